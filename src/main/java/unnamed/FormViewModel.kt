package unnamed

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.domain.model.tag.Tag
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import kotlinx.coroutines.launch

/**
 * The link form's model ([FormContent]): adds a link (URL, title, note, image URL and tags) to a
 * folder, or edits one, through the links and tags repositories; and the tags its tag picker
 * offers, found by name or created from the picker's text.
 */
class FormViewModel(
    private val store: BookmarkStore,
    private val tags: ExportSettings,
    /** The folder a new link goes into: a folder's id, or -2 for saved links and -3 for important ones. */
    private val folderId: Long,
    /** The link being edited; null when the form adds one. */
    @JvmField val editing: LinkTagsPair?,
    /** The form's texts (also shown by its tag picker). */
    @JvmField val texts: LinkFormTexts,
    onClose: () -> Unit,
    /** Where the form's own screen shows its messages (the share screen's); without one they go to [UiEventBus]. */
    private val messages: SnackbarHostState? = null,
) : ViewModel() {

    /** Closes the form. */
    @JvmField
    val onClose: Function0<Unit> = onClose

    /** The tag picker's text and the tags matching it. */
    @JvmField
    val dropdownState: MutableState<TagPickerState> = mutableStateOf(TagPickerState("", emptyList(), texts))

    /** Creates a tag named by the picker's text. */
    @JvmField
    val onConfirm: Function0<Unit> = { createTag() }

    init {
        search("")
    }

    /** Shows the tags whose names hold [query]. */
    fun search(query: String) {
        dropdownState.value = dropdownState.value.copy(query = query)
        viewModelScope.launch {
            val found = tags.tagsDao.getTagsSortedByName(null, true, null, Int.MAX_VALUE)
                .filter { it.name.contains(query.trim(), ignoreCase = true) }.take(TAG_PAGE)
            if (dropdownState.value.query == query) dropdownState.value = TagPickerState(query, found, texts)
        }
    }

    private fun createTag() {
        val name = dropdownState.value.query.trim()
        if (name.isEmpty()) return
        viewModelScope.launch {
            if (tags.tagsDao.getTagsSortedByName(null, true, null, Int.MAX_VALUE).none { it.name.equals(name, ignoreCase = true) }) {
                tags.tagsDao.createATag(Tag(lastModified = now(), name = name))
            }
            search(name)
        }
    }

    /**
     * Saves the form: a new link goes into the form's folder; an edited one gets the new title and
     * note. The chosen tags not yet on the link are added. [loading] is true while it runs, and the
     * form closes when it is done. A form without a URL saves nothing; one whose URL is not a web address
     * says so.
     */
    fun save(url: String, title: String, note: String, imageUrl: String, chosen: List<Tag>, loading: MutableState<Any?>) {
        if (url.isBlank()) return
        if (!PageMetadata.isUrl(url)) {
            val message = texts.invalidUrlMessage.format(url.trim())
            if (messages != null) viewModelScope.launch { messages.showSnackbar(message) } else UiEventBus.launchSend(viewModelScope, UiMessage(message))
            return
        }
        loading.value = true
        viewModelScope.launch {
            try {
                val timestamp = now()
                val linkId: Long
                val present: Set<Long>
                val edited = editing
                if (edited != null) {
                    linkId = edited.link.localId
                    UpdateLinkFieldCoroutine(1, store, linkId, title, timestamp)()
                    UpdateLinkFieldCoroutine(0, store, linkId, note, timestamp)()
                    present = edited.tags.map { it.localId }.toSet()
                } else {
                    val type = when {
                        folderId > 0 -> LinkType.FOLDER_LINK
                        folderId == -3L -> LinkType.IMPORTANT_LINK
                        else -> LinkType.SAVED_LINK
                    }
                    val link = Link(
                        linkType = type, title = title.trim(), url = url.trim(), baseURL = Uri.parse(url.trim()).host ?: "",
                        imgURL = imageUrl.trim(), note = note, idOfLinkedFolder = folderId, userAgent = null,
                        mediaType = MediaType.IMAGE, lastModified = timestamp,
                    )
                    linkId = store.linksDao.addMultipleLinks(listOf(link)).first()
                    present = emptySet()
                }
                val added = chosen.filter { it.localId !in present }.map { LinkTag(linkId, it.localId, null, timestamp) }
                if (added.isNotEmpty()) tags.tagsDao.createLinkTags(added)
                onClose()
            } finally {
                loading.value = false
            }
        }
    }

    private companion object {
        const val TAG_PAGE = 200
    }
}

/** What the link form's tag picker shows: its text, the tags matching it, and its labels. */
data class TagPickerState(@JvmField val query: String, @JvmField val tags: List<Tag>, @JvmField val texts: LinkFormTexts)

/** The link form's texts: its heading and the labels of its fields and buttons, for adding or editing a link. */
class LinkFormTexts(
    @JvmField val title: String,
    @JvmField val optionsLabel: String,
    @JvmField val urlLabel: String,
    @JvmField val titleFieldLabel: String,
    @JvmField val noteLabel: String,
    @JvmField val imageUrlLabel: String,
    @JvmField val tagQueryLabel: String,
    @JvmField val createTagLabel: String,
    @JvmField val saveLabel: String,
    @JvmField val cancelLabel: String,
    @JvmField val invalidUrlMessage: String,
) {
    companion object {
        @JvmStatic
        fun of(strings: LocalizedStrings, editing: Boolean) = LinkFormTexts(
            if (editing) strings.editLinkLabel else strings.addNewLinkLabel, strings.tagsLabel, strings.linkUrlLabel,
            strings.linkTitleFieldLabel, strings.linkNoteFieldLabel, strings.linkImageUrlLabel, strings.tagQueryLabel,
            strings.createTagLabel, strings.saveLabel, strings.cancelLabel, strings.invalidUrlMessage,
        )
    }
}
