package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// The first commit's names for Compose's runtime, as the compiler's output calls it.
typealias UiComposer = Composer
typealias UiModifier = Modifier
typealias Callback = Function1<Any?, Any?>
typealias Producer = Function0<Any?>
typealias RestartScope = ScopeUpdateScope
typealias ColorValue = ComposableLambda

/** A composable lambda kept outside composition (the compiler's singleton lambdas). */
fun ColorValue(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposerConstants {
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

object RuntimeHelpers {
    /** A composable lambda remembered in the composition under [key]. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /** Sets a layout node property when the node is new or the value changed (the compiler's Updater.set). */
    @JvmStatic
    fun updateNode(setter: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) = SaveableHelpers.setNode(setter, composer, value)
}

/** Whether bit [bit] of a compiled call's defaults mask is set: that parameter takes its default. */
internal fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Closes a node group when [node] is true, else a replace group. */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The block that recomposes a restarted group. */
var ScopeUpdateScope.block: Function2<Composer, Int, Unit>?
    get() = null
    set(value) = updateScope(value!!)

/** Runs composable [content] in this composer, as the compiler's own calls do. */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(content: @Composable () -> Unit) = (content as Function2<Composer, Int, Unit>).invoke(this, 1)
