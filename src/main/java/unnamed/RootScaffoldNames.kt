package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlin.reflect.KClass
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.CircleShape

// The names RootScaffold gives the Compose, lifecycle and navigation calls it makes, each pointing
// at the library's own.
typealias StateHolder = State<Any?>
typealias SheetController = SheetState
typealias NavEntry = NavBackStackEntry
typealias Destination = NavDestination
typealias ScrollPosition = LazyListState
typealias TaskScope = CoroutineScope
typealias SuspendBlock = suspend (CoroutineScope) -> Unit
typealias FloatAnimator = Animatable<Float, AnimationVector1D>
typealias AnimSpec = FiniteAnimationSpec<IntOffset>
typealias EnterAnim = EnterTransition
typealias ExitAnim = ExitTransition
typealias LayoutPolicy = MeasurePolicy
typealias LocalMap = CompositionLocalMap
typealias ModelOwner = LifecycleOwner
typealias ModelFactory = ViewModelProvider.Factory
typealias ModelFactoryBuilder = InitializerViewModelFactoryBuilder
typealias AppPreferences = ScopeProvider

/**
 * [value] as a function type without the arity check of a cast: a composable lambda is every
 * FunctionN at once, and that check only sees the first.
 */
@Suppress("UNCHECKED_CAST")
fun <T> unchecked(value: Any): T = value as T

/** Runs composable [content] in this composer and hands back what it returns. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.composeValue(content: @Composable () -> T): T = (content as Function2<Composer, Int, T>).invoke(this, 1)

@Suppress("UNUSED_PARAMETER")
fun ModelFactoryBuilder(defaults: Byte) = InitializerViewModelFactoryBuilder()

@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> InitializerViewModelFactoryBuilder.addInitializer(modelClass: KClass<T>, initializer: ModelInitializer) =
    addInitializer(modelClass) { initializer.invoke(this) as T }

fun IntOffsetValue(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

/** A slide: its animation and the offset it starts from (or ends at) for a given size. */
class SlideSpec(@JvmField val animationSpec: AnimSpec, @JvmField val slideOffset: SlideLambda)

/** What an enter transition is made of; only the slide is set by the callers. */
class TransitionData(
    @JvmField val fade: Any?,
    @JvmField val slide: SlideSpec?,
    @JvmField val changeSize: Any?,
    @JvmField val scale: Any?,
    @JvmField val effects: Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

@Suppress("UNCHECKED_CAST")
fun EnterAnim(data: TransitionData): EnterTransition =
    data.slide?.let { slide -> slideIn(slide.animationSpec) { size -> slide.slideOffset.invoke(size) as IntOffset } } ?: EnterTransition.None

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}

object ColumnScopeImpl {
    @JvmField
    val instance: ColumnScope = ComposeUiNodes.columnScope as ColumnScope
}

object NodeFactories {
    @JvmField
    val nodeConstructor: () -> Any? = ComposeUiNodes.constructor

    @JvmField
    val layoutNode: () -> Any? = ComposeUiNodes.constructor
}

/** The layout node's setters, typed loosely because Kotlin sources may not name the node type. */
object LayoutDefaults {
    @JvmField
    val centerAlignment: Alignment = Alignment.Center

    @JvmField
    val startAlignment: Alignment.Horizontal = Alignment.Start

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Any?> = ComposeUiNodes.setMeasurePolicy

    @JvmField
    val setLocalMap: Function2<Any?, Any?, Any?> = ComposeUiNodes.setLocalMap

    @JvmField
    val setCompositeKeyHash: Function2<Any?, Any?, Any?> = ComposeUiNodes.setCompositeKeyHash

    @JvmField
    val setModifier: Function2<Any?, Any?, Any?> = ComposeUiNodes.setModifier

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val top: Alignment.Vertical = Alignment.Top

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** Centre on the horizontal axis, as a Column's align takes it. */
    @JvmField
    val CENTER: Alignment.Horizontal = Alignment.CenterHorizontally
}

object OwnerLocals {
    @JvmField
    val localModelOwner = LocalLifecycleOwner
}

object DefaultModelFactory {
    @JvmField
    val instance: ModelFactory = ViewModelProvider.NewInstanceFactory()
}

object SizeModifiers {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ComposeUiNodes.columnPolicy(arrangement, alignment, composer, changed) as MeasurePolicy

    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnPolicy(arrangement, alignment, composer, changed)
}

object SaveableHelpers {
    @JvmStatic
    fun rememberSaveable(changed: Int, init: Producer, composer: Composer, inputs: Array<Any?>): Any =
        composer.composeValue { rememberSaveable(*inputs) { init.invoke()!! } }

    @JvmStatic
    fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: Saver<Any, out Any>, init: Producer, composer: Composer, changed: Int): Any =
        composer.composeValue { rememberSaveable(*inputs, saver = saver) { init.invoke()!! } }

    /** Sets a node property when the node is new or the value changed: the compiler's Updater.set. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setNode(setter: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

    /** The compiler's step between the node's key hash and its modifier; this version has none. */
    @JvmStatic
    fun finishNodeSetup(composer: Composer) = Unit
}

object RememberHelpers {
    @JvmStatic
    fun rememberKeyed(key: Int, init: Producer, composer: Composer, changed: Int): Any? =
        composer.composeValue { remember { init.invoke() } }
}

object StateCollectors {
    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, composer: Composer, changed: Int): StateHolder =
        composer.composeValue { flow.collectAsState() }

    @JvmStatic
    fun matchesRoute(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route)
}

object NavHelpers {
    @JvmStatic
    fun currentEntryState(navigator: Navigator, composer: Composer): State<NavBackStackEntry?> =
        composer.composeValue { navigator.currentBackStackEntryAsState() }

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ModelProviders {
    @JvmStatic
    fun getModel(modelClass: KClass<out ViewModel>, key: String?, factory: ModelFactory?, owner: ViewModelStoreOwner?, composer: Composer, changed: Int): ViewModel =
        composer.composeValue {
            viewModel(modelClass, owner ?: LocalViewModelStoreOwner.current!!, key, factory)
        }
}

object DrawHelpers {
    /** A background; a null shape fills a rectangle. */
    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape?): Modifier =
        modifier.background(color, shape ?: RectangleShape)

    @JvmStatic
    fun animatable(initial: Float): FloatAnimator = Animatable(initial)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object EffectHelpers {
    /** rememberCoroutineScope's scope without its own remember: the caller's slot keeps it, and its leaving cancels it. */
    @JvmStatic
    fun createScope(composer: Composer): TaskScope = ComposedScope(composer.applyCoroutineContext)

    /** Starts [block] when it enters the composition, and again each time [key] changes. */
    @JvmStatic
    fun launchedEffect(block: SuspendBlock, composer: Composer, key: Any?) =
        composer.compose { LaunchedEffect(key) { block(this) } }
}

class ComposedScope(context: CoroutineContext) : CoroutineScope by CoroutineScope(context + Job(context[Job])), RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

object UiHelpers {
    /** A border; a null shape draws a rectangle. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape?): Modifier =
        modifier.border(width.dp, color, shape ?: RectangleShape)

    /** A spring; bit 0 of [defaults] keeps the default (no-bounce) damping. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: IntOffset, defaults: Int): AnimSpec =
        spring(if (defaults and 1 != 0) 1.0f else dampingRatio, stiffness, visibilityThreshold)

    /** [pattern] with its `%s` filled in by [value]. */
    @JvmStatic
    fun format(pattern: String, value: String): String = pattern.format(value)

    /** Pads [modifier] by the navigation bars' insets not yet consumed by an enclosing layout. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun bottomInset(composer: Composer, modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Draws [border] around [modifier]'s content in the outlined button's shape. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun tinted(modifier: Modifier, border: BorderStroke, composer: Composer, changed: Int): Modifier =
        modifier.border(border, CircleShape)
}

object Transitions {
    @JvmStatic
    fun slideOutVertically(animationSpec: AnimSpec, targetOffsetY: Callback): ExitTransition =
        androidx.compose.animation.slideOutVertically(animationSpec) { height -> targetOffsetY.invoke(height) as Int }
}

object ImeHelpers {
    // Closed while the keyboard's insets have no height. Where no insets reach the view (as under Robolectric in a window
    // without an action bar), WindowInsets.isImeVisible would stay at its initial true and hide the bar for good.
    @JvmStatic
    fun isKeyboardClosed(composer: Composer): Boolean = composer.composeValue { WindowInsets.ime.getBottom(androidx.compose.ui.platform.LocalDensity.current) == 0 }
}

object VisibilityHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animatedVisibility(
        scope: ColumnScope, visible: Boolean, modifier: Modifier?, exit: ExitTransition, enter: EnterTransition, label: String?,
        content: ColorValue, composer: Composer, changed: Int,
    ) = composer.compose {
        scope.AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility",
            unchecked<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }
}

object ScaffoldHelpers {
    /** Material's scaffold, in the order the compiler passes its slots; null slots keep their defaults. */
        @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(
        modifier: Modifier, topBar: ColorValue?, bottomBar: ColorValue, snackbarHost: ColorValue, floatingActionButton: ColorValue,
        fabPosition: Int, containerColor: Long, contentColor: Long, insets: WindowInsets?, content: ColorValue,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Scaffold(
            modifier = modifier,
            topBar = (topBar as (@Composable () -> Unit)?) ?: {},
            bottomBar = bottomBar as @Composable () -> Unit,
            snackbarHost = snackbarHost as @Composable () -> Unit,
            floatingActionButton = floatingActionButton as @Composable () -> Unit,
            content = unchecked<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}

object SheetStates {
    @JvmStatic
    fun rememberSheet(confirmValueChange: Callback?, composer: Composer, changed: Int, defaults: Int): SheetController =
        composer.composeValue { rememberModalBottomSheetState() }
}
