package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The pieces SettingsListPresenter (the layout and theme settings' view model) calls.

/** How link cards are laid out: the values of the LAYOUT_MODE setting that the lists read. */
enum class SettingKind {
    REGULAR_LIST_VIEW, TITLE_ONLY_LIST_VIEW, GRID_VIEW, STAGGERED_VIEW;
}

/** The layouts' names, in [SettingKind]'s order. */
object TextResources {
    @JvmField val firstLabel = "Regular list view"
    @JvmField val secondLabel = "Title only list view"
    @JvmField val thirdLabel = "Grid view"
    @JvmField val fourthLabel = "Staggered view"
}

/** A text shown as a label. */
data class TextLabel(@JvmField val text: String)

/** Kotlin's collectionSizeOrDefault. */
object CollectionUtil {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** An iterator over a list (kind 0: in order). */
class EntryIterator(entries: List<*>, @JvmField val kind: Byte) : Iterator<Any?> by entries.iterator()

/** Kotlin's listOf. */
object CookieHelper {
    @JvmStatic
    fun listOf(items: Array<*>): List<Any?> = items.toList()

    /** Kotlin's listOf(element). */
    @JvmStatic
    fun listOfOne(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    /** Kotlin's listOf(vararg elements). */
    @JvmStatic
    fun listOfAll(items: Array<*>): List<Any?> = items.toList()
}

/** kotlinx.coroutines' launch, with the job's completion handler attached as [LaunchedJob.onCompletion]. */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): LaunchedJob =
        LaunchedJob(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, unchecked<suspend CoroutineScope.() -> Unit>(block)))
}

/** A launched job. */
class LaunchedJob(@JvmField val job: Job) {
    fun onCompletion(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)
}

/** Kind 22: runs the caller's callback when the update's job ends. */
class CompletionCallback(@JvmField val callback: Function0<*>, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.invoke()
    }
}

/** The callback of a submit with nothing to do afterwards (kind 23). */
class DefaultCallbacks(@JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = Unit
}

/** Stores [value] under [key] in the settings store of [presenter]. */
class UpdateSettingBlock(
    @JvmField val presenter: SettingsListPresenter,
    @JvmField val key: Preferences.Key<Any?>,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        unchecked<suspend () -> Unit>(suspend { presenter.scopeProvider.write(key, value) }).let { block ->
            unchecked<Function1<Continuation<Unit>, Any?>>(block).invoke(continuation)
        }
}
