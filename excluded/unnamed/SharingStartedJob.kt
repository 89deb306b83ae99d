package unnamed

// Starts at once while there are subscribers; otherwise stops after the delay
// and resets the replay cache after the expiration.
fun commandTransform(
    policy: SubscriptionSharingPolicy
): suspend ValueCollector<ShareCommand>.(Int) -> Unit = { count ->
    if (count > 0) {
        push(ShareCommand.START)
    } else {
        suspendFor(policy.stopDelay)
        // When this is zero, the interim STOP and its wait are skipped, and only the reset is
        // sent.
        if (policy.replayExpiration > 0L) {
            push(ShareCommand.STOP)
            suspendFor(policy.replayExpiration)
        }
        push(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
