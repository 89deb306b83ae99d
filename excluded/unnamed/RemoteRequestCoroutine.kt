/*
 * Returns a result flow for one remote request task. The task is built from the repository's
 * client and both configs, the standard request type, and parameters made from pageId, the timeout
 * and the archive quality. The variant is passed through to the task. A null pageId reports a
 * failed requirement instead.
 */
package unnamed

/**
 * Builds the flow that runs the remote request for [pageId].
 * */
private class RemoteRequestCoroutine(
    private val variant: Byte,
    private val env: FolderRepository,
    private val pageId: Long?,
    private val timeoutMillis: Long,
    private val config: CaptureSettings,
) {

    public suspend operator fun invoke(): Any? {
        return if (pageId != null) {
            val remote = env.remote
            val requestParams = RequestParams(pageId, timeoutMillis, config.archiveQuality)
            TaskFlow(
                RemoteRequestTask(
                    remote.client,
                    remote.primaryConfig,
                    remote.secondaryConfig,
                    RequestTypes.standard,
                    requestParams,
                    null,
                    variant
                )
            ).toResultFlow()
        } else {
            Preconditions.fail("Failed requirement.")
            // Reached only if Preconditions.fail returns, in which case the caller gets null
            // rather than a flow.
            null
        }
    }

}
