package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.brarovik.linkora.domain.LinkType
import com.brarovik.linkora.domain.MediaType
import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.LinkTag
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/** The directory picker the data settings' exports ask (an ActivityResult document-tree request). */
class ExportTarget(@JvmField val launcher: ActivityResultLauncher<Uri?>)

/** Reports an export's end: sets the status state to [code] (1 HTML done, 2 HTML failed, 3 JSON done, 4 JSON failed). */
class ExportCallback(@JvmField val status: MutableState<Any?>, @JvmField val code: Byte) {
    fun invoke() {
        status.value = code
    }
}

/**
 * Runs the data settings' exports: asks for a directory through the [ExportTarget], creates the
 * export document there (LinkExportCoroutine label 0) and writes all data into it, as JSON
 * (exportData) or as an HTML bookmarks file (the HTML export flow). [progress] shows each progress
 * line.
 */
class Exporter(
    private val context: Context,
    private val repository: SnapshotRepository,
    private val scope: CoroutineScope,
    private val progress: MutableState<String>
) {
    private var pending: Triple<ExportFormat, ExportCallback, ExportCallback>? = null

    fun export(target: ExportTarget, format: ExportFormat, onSuccess: ExportCallback, onFailure: ExportCallback) {
        pending = Triple(format, onSuccess, onFailure)
        target.launcher.launch(null)
    }

    /** The picker's answer: the directory to export into, or null when the user cancelled. */
    fun onDirectoryPicked(directory: Uri?) {
        val (format, onSuccess, onFailure) = pending ?: return
        pending = null
        if (directory == null) return
        onSuccess.status.value = null
        progress.value = ""
        scope.launch {
            try {
                val stamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(Date())
                val name = "links-export-$stamp" + if (format == ExportFormat.HTML) ".html" else ".json"
                val created = runLambda(LinkExportCoroutine(context, directory, format, name, null), this) as Pair<*, *>
                val document = created.first as Target? ?: throw IllegalStateException("The export document could not be created")
                val text = if (format == ExportFormat.HTML) htmlText() else jsonText()
                withContext(Dispatchers.IO) {
                    context.contentResolver.openOutputStream(document.uri, "wt")!!.use { it.write(text.toByteArray()) }
                }
                onSuccess.invoke()
            } catch (e: Exception) {
                progress.value = e.message ?: e.toString()
                onFailure.invoke()
            }
        }
    }

    private suspend fun jsonText(): String {
        var json: String? = null
        coroutineScope {
            exportData(ExportCollector { value ->
                when (value) {
                    is StatusMessage -> progress.value = value.message
                    is LanguageQuery<*> -> json = value.data as String
                }
            }, repository.bookmarkExporter)
        }
        return json!!
    }

    private suspend fun htmlText(): String {
        var html: String? = null
        htmlExportFlow(repository.bookmarkExporter).collect { value ->
            when (value) {
                is ProgressMessage -> progress.value = value.message
                is String -> html = value
            }
        }
        return html!!
    }
}

/**
 * Runs the data settings' imports: reads the file the user picked and adds its data. A JSON file is
 * a current export (ExportPayload) or a legacy one (LegacyExportSchema, whose folders, panels and
 * panel folders CopyItemsCoroutine converts); an HTML file is a bookmarks file. Before an import the
 * data is backed up automatically (backUpData). A file that is neither gives the decoder's error.
 */
class DataImporter(
    private val context: Context,
    private val repository: SnapshotRepository,
    private val scope: CoroutineScope,
    private val status: MutableState<Any?>,
    private val progress: MutableState<String>
) {
    fun import(uri: Uri?, html: Boolean) {
        if (uri == null) return
        status.value = null
        progress.value = ""
        scope.launch {
            try {
                val text = withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
                }
                // the data as it was before the import is backed up automatically
                backUpData(repository, context.filesDir)
                if (html) importHtml(text) else importJson(text)
                status.value = IMPORT_DONE
            } catch (e: Exception) {
                progress.value = e.message ?: e.toString()
                status.value = IMPORT_FAILED
            }
        }
    }

    suspend fun importJson(text: String) {
        val payload = try {
            ExportJson.decodeFromString(ExportPayload.serializer(), text)
        } catch (current: kotlinx.serialization.SerializationException) {
            // not a current export: a legacy one, or the legacy decoder's error
            val legacy = ExportJson.decodeFromString(SerialDescriptorHolder, text)
            progress.value = "Importing a version ${legacy.schemaVersion} export"
            importLegacy(legacy)
            return
        }
        importPayload(payload)
    }

    /** Adds an export's entries under new ids, keeping how they point at each other. */
    suspend fun importPayload(payload: ExportPayload) {
        val foldersDao = repository.folderRepository.foldersDao
        val linksDao = repository.bookmarkStore.linksDao
        val panelsDao = repository.linkRepository.panelsDao
        val tagsDao = repository.exportSettings.tagsDao
        progress.value = "Importing folders"
        val folderIds = HashMap<Long, Long>()
        val known = payload.folderEntries.map { it.localId }.toSet()
        var remaining = payload.folderEntries
        // parents go in before their children
        while (remaining.isNotEmpty()) {
            val ready = remaining.filter { it.parentFolderId == null || it.parentFolderId !in known || it.parentFolderId in folderIds }
            if (ready.isEmpty()) break
            ready.forEach { folder ->
                folderIds[folder.localId] = foldersDao.insertANewFolder(
                    folder.copy(localId = 0, remoteId = null, parentFolderId = folder.parentFolderId?.let { folderIds[it] ?: it })
                )
            }
            remaining = remaining - ready.toSet()
        }
        progress.value = "Importing links"
        val links = payload.linkEntries
        val newLinkIds = linksDao.addMultipleLinks(links.map {
            it.copy(localId = 0, remoteId = null, idOfLinkedFolder = it.idOfLinkedFolder?.let { id -> folderIds[id] ?: id })
        })
        val linkIds = links.map { it.localId }.zip(newLinkIds).toMap()
        progress.value = "Importing tags"
        val tagIds = payload.tagEntries.associate { it.localId to tagsDao.createATag(it.copy(localId = 0, remoteId = null)) }
        val linkTags = payload.linkTagEntries.mapNotNull { entry ->
            val linkId = linkIds[entry.linkId] ?: return@mapNotNull null
            val tagId = tagIds[entry.tagId] ?: return@mapNotNull null
            LinkTag(linkId, tagId, null, System.currentTimeMillis())
        }
        if (linkTags.isNotEmpty()) tagsDao.createLinkTags(linkTags)
        progress.value = "Importing panels"
        val panelIds = payload.panelData.panels.associate { it.localId to panelsDao.addANewPanel(it.copy(localId = 0, remoteId = null)) }
        payload.panelData.folders.forEach { entry ->
            val panelId = panelIds[entry.connectedPanelId] ?: return@forEach
            panelsDao.addANewFolderInAPanel(
                PanelFolder(0, null, folderIds[entry.folderId] ?: entry.folderId, entry.panelPosition, entry.folderName, panelId, entry.lastModified)
            )
        }
    }

    /** A legacy export: CopyItemsCoroutine converts its folders, panels and panel folders; its links go into the folders by their old ids. */
    suspend fun importLegacy(schema: LegacyExportSchema) {
        val folders = ArrayList<Any?>()
        val panels = ArrayList<Any?>()
        val panelFolders = ArrayList<Any?>()
        coroutineScope {
            runLambda(CopyItemsCoroutine(folders, schema, null, 0.toByte()), this)
            runLambda(CopyItemsCoroutine(panels, schema, null, 1.toByte()), this)
            runLambda(CopyItemsCoroutine(panelFolders, schema, null, 2.toByte()), this)
        }
        @Suppress("UNCHECKED_CAST")
        importPayload(
            ExportPayload(
                schema.schemaVersion,
                LegacyLinks.convert(schema),
                folders as List<Folder>,
                PanelBundle(panels as List<com.brarovik.linkora.domain.model.panel.Panel>, panelFolders as List<PanelFolder>),
                emptyList(),
                emptyList()
            )
        )
    }

    /**
     * A bookmarks file: each heading with a list is a folder (nested lists are subfolders), each
     * entry a link of its folder. The sections the HTML export names (saved, important, history
     * and archived links) go back to their link types; entries outside any folder are saved links.
     */
    suspend fun importHtml(text: String) {
        val document = Jsoup.parse(text)
        val foldersDao = repository.folderRepository.foldersDao
        val linksDao = repository.bookmarkStore.linksDao
        val now = System.currentTimeMillis()
        val links = ArrayList<Link>()

        fun link(anchor: Element, type: LinkType, folderId: Long?) = Link(
            type, 0, null, anchor.text(), anchor.attr("href"), Uri.parse(anchor.attr("href")).host ?: "", "", "", folderId, null, MediaType.IMAGE, now
        )

        suspend fun readList(list: Element, type: LinkType, folderId: Long?) {
            for (entry in list.children()) {
                if (entry.tagName() != "dt") continue
                val anchor = entry.children().firstOrNull { it.tagName() == "a" }
                val heading = entry.children().firstOrNull { it.tagName() == "h3" }
                if (anchor != null) {
                    links.add(link(anchor, type, folderId))
                } else if (heading != null) {
                    val sublist = entry.children().firstOrNull { it.tagName() == "dl" }
                        ?: heading.nextElementSiblings().firstOrNull { it.tagName() == "dl" } ?: continue
                    val section = HTML_SECTIONS[heading.text()]
                    if (section != null && folderId == null) {
                        readList(sublist, section, null)
                    } else {
                        val id = foldersDao.insertANewFolder(Folder(heading.text(), "", folderId, lastModified = now))
                        readList(sublist, LinkType.FOLDER_LINK, id)
                    }
                }
            }
        }

        val top = document.select("dl").firstOrNull() ?: throw IllegalArgumentException("Not a bookmarks file: it has no bookmark list")
        readList(top, LinkType.SAVED_LINK, null)
        progress.value = "Importing ${links.size} links"
        if (links.isNotEmpty()) linksDao.addMultipleLinks(links)
    }

    companion object {
        const val IMPORT_DONE: Byte = 5
        const val IMPORT_FAILED: Byte = 6

        /** The section headings of the HTML export and the link types they hold. */
        val HTML_SECTIONS = mapOf(
            "SAVED_LINKS__LINKORA_EXPORT" to LinkType.SAVED_LINK,
            "IMPORTANT_LINKS__LINKORA_EXPORT" to LinkType.IMPORTANT_LINK,
            "HISTORY_LINKS__LINKORA_EXPORT" to LinkType.HISTORY_LINK,
            "ARCHIVED_LINKS__LINKORA_EXPORT" to LinkType.ARCHIVE_LINK,
        )
    }
}
