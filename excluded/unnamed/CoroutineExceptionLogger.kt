/*
 * Wraps the next sender step so that any thrown failure is written to the call's logger, the call
 * log is closed, and the same exception is rethrown.
 */
package unnamed

class CoroutineExceptionLogger(private val enabled: Boolean, private val logger: LogLevel) :
    suspend (SendContext, OutgoingRequest) -> Any? {

    override suspend fun invoke(scope: SendContext, request: OutgoingRequest): Any? {
        if (enabled || logger == LogLevel.NONE || request.attributes.contains(DisableLoggingKey)) return Unit
        try {
            scope.sender.proceed()
            return Unit
        } catch (cause: Throwable) {
            val builder = StringBuilder()
            val callLogger = request.attributes.get(CallLoggerKey)
            appendRequestException(logger, builder, request.url, cause)
            callLogger.logRequestException(builder.toString())
            callLogger.closeRequestLog()
            // Rethrowing keeps the failure visible to the caller after it has been logged.
            throw cause
        }
    }
}
