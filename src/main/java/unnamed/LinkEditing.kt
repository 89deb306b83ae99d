package unnamed

import androidx.lifecycle.ViewModel
import com.brarovik.linkora.data.local.LocalDatabase
import com.brarovik.linkora.domain.model.tag.LinkTag
import com.brarovik.linkora.ui.domain.model.LinkTagsPair
import java.net.URI
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The pieces the edit-link form's save (RequestSender) calls.

/**
 * The edit-link form's model: [RequestSender] saves the edited link with its tags in this model's
 * scope. The screen that shows the form creates one over the local database.
 */
class SenderScope(@JvmField val database: LocalDatabase) : ViewModel()

/** The host part of a URL, the links table's base URL ("" when [url] has none and [strict] is false). */
object LinkUrls {
    @JvmStatic
    fun normalize(url: String, strict: Boolean): String =
        runCatching { URI(url.trim()).host }.getOrElse { if (strict) throw it else null } ?: ""
}

/**
 * Writes an edited link over its row and gives it exactly [LinkTagsPair.tags] (a tag the form made
 * and that is not stored yet, local id 0, is created first).
 */
class LinkSaveTask(
    private val owner: SenderScope,
    private val edited: LinkTagsPair,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = owner.database
        val link = edited.link
        val tagIds = edited.tags.map { if (it.localId == 0L) db.tagsDao.createATag(it.copy(lastModified = now())) else it.localId }
        val time = now()
        val writes = listOf(
            SqlWrite(
                "UPDATE links SET title = ?, url = ?, baseURL = ?, imgURL = ?, note = ?, lastModified = ? WHERE localId = ?",
                link.title, link.url, link.baseURL, link.imgURL, link.note, time, link.localId,
            ),
            SqlWrite("DELETE FROM link_tags WHERE linkId = ?", link.localId),
        )
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            RoomUtils.execute(continuation, { connection: Any?, c: Any? -> writes.forEach { it.invoke(connection, c) } }, db, false, true)
        }
        db.tagsDao.createLinkTags(tagIds.map { LinkTag(link.localId, it, lastModified = time) })
    }
}

/** Runs the form's callback and then its after-save action (kind 1, the edit form's pair). */
class ResultCallback(private val callback: Function0<*>, private val afterCapture: Function0<*>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        callback()
        afterCapture()
    }
}

/** Runs [callbacks] once the edited link's save has ended. */
class LinkSavedHandler(private val callbacks: Function0<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callbacks()
    }
}
