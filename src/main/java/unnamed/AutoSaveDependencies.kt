package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.service.AutoSaveLinkService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * What [AutoSaveLinkService] saves with: the repositories and settings from the app's container,
 * the strings its notification and messages read ([settingsSource]), and its toast.
 */
class AutoSaveDependencies(
    @JvmField val linkStore: BookmarkStore,
    @JvmField val folders: FolderRepository,
    @JvmField val panels: PanelRepository,
    @JvmField val tags: ExportSettings,
    @JvmField val snapshots: SnapshotRepository,
    @JvmField val preferences: ScopeProvider,
    @JvmField val settingsSource: AutoSaveSettings,
    @JvmField val toast: Function1<String, Boolean>,
) {
    /**
     * Saves [url] among the saved links with the page's title and preview image, read under the
     * settings' user agent. Text that is no URL, or a page that cannot be read, fails.
     */
    suspend fun saveLink(url: String) {
        val settings = preferences.settingsFlow.value
        val page = PageMetadata.fetch(url, settings, settingsSource.state.value)
        val target = url.trim()
        val link = Link(
            linkType = LinkType.SAVED_LINK, title = page.title, url = target, baseURL = Uri.parse(target).host ?: "",
            imgURL = page.imageUrl, note = "", idOfLinkedFolder = SAVED_LINKS, userAgent = settings.primaryJsoupUserAgent.ifBlank { null },
            mediaType = MediaType.IMAGE, lastModified = now(),
        )
        linkStore.linksDao.addMultipleLinks(listOf(link))
    }

    companion object {
        /** The folder id the saved links carry (as the link form gives them). */
        const val SAVED_LINKS = -2L

        /** The setting that sends a shared link straight to [AutoSaveLinkService] instead of the form. */
        @JvmField
        val AUTO_SAVE_ON_SHARE = booleanPreferencesKey("AUTO_SAVE_ON_SHARE_INTENT")
    }
}

/** The strings the service reads: the localization repository's settings, under the service's name for them. */
class AutoSaveSettings(@JvmField val state: StateFlow<LocalizedStrings>)

/** Builds a coroutine scope over a context. */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The dispatchers the decompiled Java names. */
object CoroutineContexts {
    /** Background work: the IO dispatcher. */
    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}

/**
 * The service's coroutine bodies, chosen by [kind]: 7 saves [url] through the service's
 * dependencies; a failure goes to the service's error handler (BackgroundTaskLambda kind 5, which
 * prints it and shows its message as a toast).
 */
class SaveLinkBlock(
    private val service: AutoSaveLinkService,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            7 -> try {
                service.container.saveLink(url)
            } catch (e: Exception) {
                unchecked<suspend (Throwable) -> Unit>(BackgroundTaskLambda(service, null, 5))(e)
            }
            else -> error("SaveLinkBlock kind $kind is in no file of the first commit")
        }
    }
}

/**
 * The service's completion handlers, chosen by [kind]: 15 ends the service when the last of its
 * running saves is done, on the main thread: the notification goes away and the service stops.
 */
class SaveLinkCallback(private val service: AutoSaveLinkService, private val startId: Int, private val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind.toInt()) {
            15 -> service.mainHandler.post {
                if (--service.running > 0) return@post
                service.finished = true
                service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf(service.lastStartId)
            }
            else -> error("SaveLinkCallback kind $kind is in no file of the first commit")
        }
    }
}
