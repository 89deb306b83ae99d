package unnamed

import androidx.compose.runtime.MutableState
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.Tag
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.launch

// The pieces of the layout settings' preview cards (StateMachineTask state 21).

/**
 * One preview link card: the link with its tags, its selection and highlight states, and its
 * clicks (the card's menu, open, open outside the app, long press; the tag and share listeners);
 * [compact] says whether the card is drawn in its compact form.
 */
class LinkCardState(
    @JvmField val link: Link,
    @JvmField val tags: List<Tag>?,
    @JvmField val isSelectionMode: MutableState<*>,
    @JvmField val onMenuClick: Function0<*>,
    @JvmField val onLinkClick: Function0<*>,
    @JvmField val onOpenOutside: Function0<*>,
    @JvmField val isSelected: MutableState<*>,
    @JvmField val onLongClick: Function0<*>,
    @JvmField val onTagClick: Function1<Any?, *>,
    @JvmField val onShare: Function1<Any?, *>,
    @JvmField val compact: Boolean,
)

/** The preview cards' clicks other than opening the link: a preview card does nothing on them. */
class PreviewCallbacks(@JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = Unit
}

/** The preview cards' clicks other than opening the link (the later cards' kinds): nothing happens. */
class PreviewHandlers(@JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = Unit
}

/** The preview cards' tag and share listeners: nothing happens. */
class PreviewListeners(@JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = Unit
}

/** A preview card's click: opens the preview link [index] (openLinkCoroutine) from [presenter]'s scope. */
class PreviewLinkOpener(
    @JvmField val presenter: SettingsListPresenter,
    @JvmField val opener: UriHandler,
    @JvmField val index: Byte,
) : Function0<Unit> {
    override fun invoke() {
        ViewModelScopes.scopeOf(presenter).launch { openLinkCoroutine(index, opener, presenter) }
    }
}

/** The preview cards' order (kind 29): by the link's title. */
class LinkOrder(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as LinkCardState).link.title, (b as LinkCardState).link.title)
}

/** Kotlin's collection calls under the names StateMachineTask uses. */
object ListUtils {
    /** One element picked at random. */
    @JvmStatic
    fun random(items: Collection<*>): Any? = items.random()

    /** The elements sorted by [comparator]. */
    @JvmStatic
    fun sortedWith(items: Iterable<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)
}
