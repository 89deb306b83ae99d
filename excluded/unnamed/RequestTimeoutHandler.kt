/*
 * Adds timeouts to an outgoing request before passing it down the sender chain. The handler's
 * three defaults fill in only the values not already set in the request's timeout config. Each
 * value is checked and then written back to that config. When a finite request timeout applies, a
 * separate task is launched to enforce it, and that task is cancelled when the request's execution
 * job completes.
 */
package unnamed

class RequestTimeoutHandler(private val requestTimeout: Long?, private val readTimeout: Long?, private val writeTimeout: Long?) :
    suspend (SenderChain, RequestBuilder) -> Any? {

    override suspend fun invoke(sender: SenderChain, request: RequestBuilder): Any? {
        val attributes = request.attributes
        // The request timeout does not apply to WebSocket or upgrade requests.
        val supportsRequestTimeout = !isWebSocket(request.url.protocol) && request.body !is UpgradeContent
        val capabilities = attributes.getOrNull(EngineCapabilitiesKey)
        var config = capabilities?.get(TimeoutCapability) as TimeoutConfig?
        var writeTimeoutMillis = writeTimeout
        var readTimeoutMillis = readTimeout
        var requestTimeoutMillis = requestTimeout
        // A config is created only if the engine capabilities hold none and at least one timeout
        // would apply; a request timeout counts only when it is supported.
        if (config == null && (supportsRequestTimeout && requestTimeoutMillis != null || readTimeoutMillis != null || writeTimeoutMillis != null)) {
            config = TimeoutConfig()
            attributes.computeIfAbsent(EngineCapabilitiesKey, MapSupplier(18)).put(TimeoutCapability, config)
        }
        if (config != null) {
            readTimeoutMillis = config.readTimeoutMillis ?: readTimeoutMillis
            TimeoutConfig.checkTimeout(readTimeoutMillis)
            config.readTimeoutMillis = readTimeoutMillis
            writeTimeoutMillis = config.writeTimeoutMillis ?: writeTimeoutMillis
            TimeoutConfig.checkTimeout(writeTimeoutMillis)
            config.writeTimeoutMillis = writeTimeoutMillis
            if (supportsRequestTimeout) {
                requestTimeoutMillis = config.requestTimeoutMillis ?: requestTimeoutMillis
                TimeoutConfig.checkTimeout(requestTimeoutMillis)
                config.requestTimeoutMillis = requestTimeoutMillis
                // Long.MAX_VALUE means no limit, so no timeout task is launched.
                if (requestTimeoutMillis != null && requestTimeoutMillis != Long.MAX_VALUE) {
                    val executionJob = request.executionJob
                    val timeoutJob = sender.launchTask(
                        TaskName("request-timeout"),
                        block = RequestTimeoutBlock(requestTimeoutMillis, request, executionJob, null, 26)
                    )
                    // Stops the timeout job once the request has finished.
                    request.executionJob.onCompletion(JobCancelHandler(timeoutJob, 1))
                }
            }
        }
        // The request always continues down the chain, whether or not a timeout was set.
        return sender.next.execute(request)
    }
}
