package unnamed

/**
 * Key under which an already running text input session is looked up.
 */
internal val textInputModifier = NodeKey(ValueResolver(11), 1)

/**
 * Starts a text input session on this node that runs [block].
 *
 * Fails if the node is not attached or if a session is already running for it.
 */
internal suspend fun TextInputNode.establishTextInputSession(block: SessionBlock) {
    // Sessions need an attached node; otherwise the call fails and returns without starting one.
    if (!this.node.isAttached) {
        Preconditions.fail("establishTextInputSession called from an unattached node")
        return
    }

    val host = NodeLookup.requireSessionHost(this)
    val registry = NodeLookup.requireLayoutNode(this).registry as SessionRegistry
    if (Registries.lookup(registry, textInputModifier) != null) {
        // Only one session may run for this node.
        StateChecks.fail()
        return
    }

    // startTextInput returns Nothing, so this call never returns normally.
    host.startTextInput(block)
}

internal suspend fun SessionHost.startTextInput(block: Function2<*, *, *>): Nothing {
    return (this as PlatformSessionHost).runSession(block)
}
