package unnamed

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.brarovik.linkora.LinkoraApp
import kotlinx.coroutines.CoroutineScope

/** The four destinations of the bottom navigation, in its order. */
private val rootRoutes: List<NavRoute> = listOf(HomeRoute, SearchRoute, CollectionsRoute, SettingsRoute)

/** RootScaffold's remembered initial values; kind picks which. */
class InitLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        13 -> rootRoutes
        // the add button shows until the list scrolls
        16 -> mutableStateOf<Any?>(true)
        else -> mutableStateOf<Any?>(false)
    }
}

/** The routes that count as the root: on them the bottom navigation shows. */
class ListLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = rootRoutes
}

/** A new list scroll position. */
class SaverLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = LazyListState()
}

@Suppress("UNCHECKED_CAST")
val LazyListState.Companion.saver: Saver<Any, out Any>
    get() = LazyListState.Saver as Saver<Any, out Any>

/** The top bar's slide offset: its whole height, upwards. */
class OffsetLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(height: Any?): Any? = -(height as Int)
}

/** A vertical slide: the offset for a size, from the height [offset] gives. */
class SlideLambda(@JvmField val offset: Callback, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(size: Any?): Any? = IntOffset(0, offset.invoke((size as IntSize).height) as Int)
}

/** The saved title's initial value: the section on screen, when a root route is. */
class PairLambda(@JvmField val isRootRoute: Boolean?, @JvmField val viewModel: MainViewModel, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = mutableStateOf(if (isRootRoute == true) viewModel.activeSection.value else null)
}

/** The saved title's saver: it keeps the section's place among the root routes, as a Bundle can't hold a route. */
@Suppress("UNCHECKED_CAST")
val sectionSaver: Saver<Any, out Any> = Saver<State<Any?>, Int>({ rootRoutes.indexOf(it.value) }, { mutableStateOf(rootRoutes.getOrNull(it)) }) as Saver<Any, out Any>

/** Brings the add button back in when the reload signal changes. */
class EffectLambda(
    @JvmField val fabVisible: StateHolder,
    @JvmField val fabOffset: FloatAnimator,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (fabVisible as androidx.compose.runtime.MutableState<Any?>).value = true
        fabOffset.animateTo(0.0f)
    }
}

/** Tells the system the app's night mode whenever the theme setting changes. */
class ThemeEffectLambda(
    @JvmField val themeState: StateHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dark = themeState.value as Boolean? ?: return
        if (Build.VERSION.SDK_INT >= 31) {
            val uiModes = LinkoraApp.context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiModes.setApplicationNightMode(if (dark) UiModeManager.MODE_NIGHT_YES else UiModeManager.MODE_NIGHT_AUTO)
        }
    }
}

/** Recomposes RootScaffold with the modifier and flags it last ran with. */
class RootRestartLambda(@JvmField val modifier: UiModifier, @JvmField val changed: Int, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = CommonUtils2.RootScaffold(modifier, composer, changed or 1)
}

/** Creates the main view model for the screen's lifecycle owner. */
class ModelInitializer(@JvmField val owner: ModelOwner?, @JvmField val kind: Byte) : Function1<CreationExtras, ViewModel> {
    override fun invoke(extras: CreationExtras): ViewModel = MainViewModel()
}

typealias ThemeMode = Boolean
