/*
 * Runs an action on a connection session: without dispatchMode the action gets the raw connection
 * directly, otherwise it runs inside a transaction, and unless forced the change tracker is synced
 * before and refreshed after.
 */
package unnamed

class DeferredRunner(
    private val dispatchMode: Boolean,
    private val force: Boolean,
    private val gate: Database,
    private val action: (Any?) -> Any?,
    private val kind: Byte
) {

    suspend operator fun invoke(session: ConnectionSession): Any? {
        if (!dispatchMode) {
            return action((session as RawConnectionProvider).rawConnection())
        }
        var mode = TransactionMode.IMMEDIATE
        if (force) {
            mode = TransactionMode.DEFERRED
        }
        // Bring the change tracker up to date before a writable transaction starts.
        if (!force && !session.isInTransaction()) {
            gate.changeTracker().sync()
        }
        val result = session.runInTransaction(mode, TransactionBlock(kind, null, action))
        if (force) {
            return result
        }
        // Only the outermost transaction refreshes the tracker; a nested run leaves that to the
        // enclosing one.
        if (!session.isInTransaction()) {
            val tracker = gate.changeTracker()
            tracker.refresher.refresh(tracker.onScheduled, tracker.onCompleted)
        }
        return result
    }
}
