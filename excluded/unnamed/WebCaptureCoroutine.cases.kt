// Kind 1 of WebCaptureCoroutine (src/main/java/unnamed/WebCaptureCoroutine.kt) left out of the build, moved here
// unchanged: a library fragment, Ktor CIO's "Expect: 100-continue" request send (headers first, the body after the
// server's interim answer, a resend without Expect on 417). Nothing in the program builds this kind; its
// OutgoingRequest, WriteChannel, ResponseTiming, ReadChannel, RequestIo and the request builders are Ktor internals
// under invented names. In the class, kind 1 throws.

// Imports of the first-commit file that only this kind uses:
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull

// Kind 1 constructor:
    constructor(
        request: OutgoingRequest,
        output: WriteChannel,
        flag: Boolean,
        timing: ResponseTiming,
        input: ReadChannel,
        rawInput: ReadChannel,
        callContext: CoroutineContext
    ) : this(1, request, output, timing, input, rawInput, callContext, flag)

// Kind 1 body (the `else` branch of invoke called it):
    private suspend fun sendRequest(): Any? {
        val request = subject as OutgoingRequest
        val output = primary as WriteChannel
        val timing = secondary as ResponseTiming
        val input = store as ReadChannel
        val rawInput = owner as ReadChannel
        val callContext = settings as CoroutineContext

        // Only the headers are sent at first; the body waits for the server's interim answer.
        RequestIo.writeHeaders(request, output, flag, true)

        // Wait up to one second for the server to answer before the body is sent
        val hasContent: Boolean? = withTimeoutOrNull(1000L) { input.awaitContent() }
        // A null result means the timeout expired with no reply, so the body is sent anyway.
        if (hasContent == null) {
            RequestIo.writeBody(request, output, callContext)
        } else {
            val response: ResponseData = withContext(callContext) {
                RequestIo.readResponse(input, request, rawInput, callContext, timing)
            }
            val status = response.statusCode
            if (status == ResponseStatus.EXPECTATION_FAILED) {
                // Resend the whole request without the Expect header
                val urlBuilder = RequestUrlBuilder()
                val headersBuilder = RequestHeadersBuilder()
                val job = SupervisorJob()
                val attributes = RequestAttributes()
                val method = request.method
                val body = request.body
                val bodyTypeKey = RequestAttributeKeys.BODY_TYPE
                val bodyType = attributes.getOrNull(bodyTypeKey)
                if (bodyType != null) {
                    attributes.put(bodyTypeKey, bodyType)
                } else {
                    attributes.remove(bodyTypeKey)
                }
                urlBuilder.copyFrom(request.url)
                headersBuilder.appendAll(request.headers)
                attributes.putAll(request.attributes)
                headersBuilder.remove("Expect")
                val retryRequest = OutgoingRequest(
                    urlBuilder.build(),
                    method,
                    headersBuilder.build(),
                    body,
                    job,
                    attributes
                )
                val resendFlag = flag
                withContext(callContext) {
                    RequestIo.writeRequest(retryRequest, output, resendFlag, true, callContext)
                }
            } else {
                // Any status other than 100 Continue is the final response, so the body is never
                // sent and the output is closed.
                if (status != ResponseStatus.CONTINUE) {
                    output.flushAndClose()
                    return response
                }
                RequestIo.writeBody(request, output, callContext)
            }
        }

        // Reached after a body send or a resend; this reads the final response.
        return withContext(callContext) {
            RequestIo.readResponse(input, request, rawInput, callContext, timing)
        }
    }
