package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater

/**
 * Compose's [Composer] under the obfuscated member names the first commit's Java composables call
 * (a composable lambda built by [bk0.P] receives the composer wrapped in this class).
 * [S] (inserting) and [T] (the compound key hash) are read as fields, so every call that can move
 * the composer refreshes them.
 */
class ax1(@JvmField val c: Composer) {
    /** Composer.inserting, as of the last call. */
    @JvmField
    var S: Boolean = c.inserting

    /** Composer.compositeKeyHashCode, as of the last call. */
    @JvmField
    var T: Long = c.compositeKeyHashCode

    private fun sync() {
        S = c.inserting
        T = c.compositeKeyHashCode
    }

    /** shouldExecute, with the flags first as the compiled calls pass them. */
    fun R(flags: Int, parametersChanged: Boolean): Boolean = c.shouldExecute(flags, parametersChanged).also { sync() }

    /** skipToGroupEnd. */
    fun U() {
        c.skipToGroupEnd()
        sync()
    }

    /** currentCompositionLocalMap. */
    fun l(): CompositionLocalMap = c.currentLocalMap()

    /** startReusableNode. */
    fun d0() {
        c.startReusableNode()
        sync()
    }

    /** createNode. */
    @Suppress("UNCHECKED_CAST")
    fun k(factory: Function0<*>) {
        c.createNode(factory as () -> Any?)
        sync()
    }

    /** useNode. */
    fun n0() {
        c.useNode()
        sync()
    }

    /** changedInstance. */
    fun h(value: Any?): Boolean = c.changedInstance(value)

    /** changed. */
    fun f(value: Any?): Boolean = c.changed(value)

    /** rememberedValue. */
    fun O(): Any? = c.rememberedValue()

    /** updateRememberedValue. */
    fun k0(value: Any?) = c.updateRememberedValue(value)

    /** Ends a node group when [node] is true, else a replace group. */
    fun p(node: Boolean) {
        c.endGroup(node)
        sync()
    }

    /** Updater.set: runs [block] on the current node when [value] is new (xc4.G). */
    @Suppress("UNCHECKED_CAST")
    fun setNodeValue(value: Any?, block: Function2<*, *, *>) = SaveableHelpers.setNode(block as Function2<Any?, Any?, Any?>, c, value)

    /** The node's Updater over this composer (xc4.z); building it changes nothing. */
    fun nodeUpdater(): Composer = Updater<Any?>(c).let { c }

    // The same calls under the descriptive names other Java composables give them (their
    // `UiComposer` is this class: a Kotlin typealias is invisible to Java).

    /** Composer.inserting, as of the last call. */
    @JvmField
    var inserting: Boolean = c.inserting

    /** The compound key hash, as of the last call. */
    @JvmField
    var compoundKeyHash: Long = c.compositeKeyHashCode

    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = R(flags, parametersChanged).also { refresh() }

    fun skipToGroupEnd() = U().also { refresh() }

    fun changed(value: Any?): Boolean = c.changed(value)

    fun changedInstance(value: Any?): Boolean = c.changedInstance(value)

    fun rememberedValue(): Any? = c.rememberedValue()

    fun updateRememberedValue(value: Any?) = c.updateRememberedValue(value)

    fun endGroup(node: Boolean) = p(node).also { refresh() }

    fun startReusableNode() = d0().also { refresh() }

    fun createNode(factory: Function0<*>) = k(factory).also { refresh() }

    fun useNode() = n0().also { refresh() }

    fun currentLocalMap(): CompositionLocalMap = c.currentLocalMap()

    fun startReplaceGroup(key: Int) = c.startReplaceGroup(key).also { refresh() }

    fun <T> consume(local: CompositionLocal<T>): T = c.consume(local)

    private fun refresh() {
        inserting = c.inserting
        compoundKeyHash = c.compositeKeyHashCode
    }

    // members ComposeLambda2 calls

    // members StateMachineTask calls

    // members LinkPanelContent calls

    /** The compound key hash, as of the last call below. */
    @JvmField
    var compositeKeyHash: Long = c.compositeKeyHashCode

    fun startReplaceableGroup(key: Int) {
        c.startReplaceGroup(key)
        compositeKeyHash = c.compositeKeyHashCode
    }

    fun endReplaceableGroup(node: Boolean) {
        p(node)
        refresh()
        compositeKeyHash = c.compositeKeyHashCode
    }

    fun getCurrentCompositionLocalMap(): CompositionLocalMap = c.currentLocalMap()

    fun startNode() {
        d0()
        refresh()
        compositeKeyHash = c.compositeKeyHashCode
    }

    // members FormContent calls

    /** startReplaceGroup. */
    fun a0(key: Int) {
        c.startReplaceGroup(key)
        sync()
    }

    /** consume. */
    fun <T> j(local: CompositionLocal<T>): T = c.consume(local)


    // members ComposeLambda calls

    /** The compound key hash, as of the last call below. */
    @JvmField
    var contextKey: Long = c.compositeKeyHashCode

    private fun syncKey() {
        refresh()
        contextKey = c.compositeKeyHashCode
    }

    fun needsRecompose(flags: Int, parametersChanged: Boolean): Boolean = R(flags, parametersChanged).also { syncKey() }

    /** startReplaceGroup (closed by endGroup(false)). */
    fun startRestartGroup(key: Int) = c.startReplaceGroup(key).also { syncKey() }

    /** The current composition locals (set on a node as its resolved locals). */
    fun measurePolicy(): CompositionLocalMap = c.currentLocalMap()

    /** startReusableNode. */
    fun createNode() = d0().also { syncKey() }

    /** createNode(factory). */
    fun apply(factory: Function0<*>) = k(factory).also { syncKey() }
}
