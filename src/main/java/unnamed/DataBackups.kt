package unnamed

import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.Snapshot
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.Tag
import android.provider.DocumentsContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** What an automatic backup reads (the exporter's tables) and the writer writeExport hands them to. */
class ExportSource(@JvmField val exporter: BookmarkExporter, @JvmField val writer: BackupWriter) {
    suspend fun getLinks(): List<Link> = exporter.getLinks()
    suspend fun getFolders(): List<Folder> = exporter.getFolders()
    suspend fun getPanels(): List<Panel> = exporter.getPanels()
    suspend fun getPanelFolders(): List<PanelFolder> = exporter.getPanelFolders()
    suspend fun getTags(): List<Tag> = exporter.getTags()
    suspend fun getLinkTags(): List<LinkTagEntry> = exporter.getLinkTags()
}

/**
 * Writes an automatic backup: all tables as one JSON export, kept as a snapshot row until it is
 * written to a file of the backups directory under [parentDirectory], which FolderAction prepares
 * and prunes to the newest [keep] files: state 1 for a directory of the app's files (a File),
 * state 0 for a directory the user granted (a Target of the storage access framework).
 */
class BackupWriter(
    private val repository: SnapshotRepository,
    private val parentDirectory: Any,
    private val keep: Int = BACKUPS_KEPT
) {
    /** The file (a File or a Target) the last backup was written to. */
    @JvmField var lastFile: Any? = null

    suspend fun write(
        linkEntries: List<Link>,
        folderEntries: List<Folder>,
        panelEntries: List<Panel>,
        panelFolders: List<PanelFolder>,
        tagEntries: List<Tag>,
        linkTagEntries: List<LinkTagEntry>,
        action: Action
    ) {
        val payload = ExportPayload(13, linkEntries, folderEntries, PanelBundle(panelEntries, panelFolders), tagEntries, linkTagEntries)
        val snapshotId = repository.snapshotDao.addASnapshot(Snapshot(content = ExportJson.encodeToString(ExportPayload.serializer(), payload)))
        try {
            val snapshot = repository.snapshotDao.getASnapshot(snapshotId)
            val name = "backup-${System.currentTimeMillis()}.json"
            withContext(Dispatchers.IO) {
                // loadState true keeps the directory, requestFlag false prunes it to keep - 1 files
                if (parentDirectory is Target) {
                    val directory = runLambda(FolderAction(parentDirectory, BACKUPS_DIRECTORY, true, false, keep, null, 0.toByte()), this) as Target?
                        ?: throw IllegalStateException("The backups directory could not be created")
                    val uri = DocumentsContract.createDocument(directory.context.contentResolver, directory.uri, "application/json", name)
                        ?: throw IllegalStateException("The backup file could not be created")
                    directory.context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(snapshot.content.toByteArray()) }
                    lastFile = Target(directory.context, uri)
                } else {
                    val directory = runLambda(FolderAction(parentDirectory as File, BACKUPS_DIRECTORY, true, false, keep, null, 1.toByte()), this) as File
                    val file = File(directory, name)
                    file.writeText(snapshot.content)
                    lastFile = file
                }
            }
        } finally {
            repository.snapshotDao.deleteASnapshot(snapshotId)
        }
        action.invoke()
    }

    companion object {
        const val BACKUPS_DIRECTORY = "Backups"
        const val BACKUPS_KEPT = 4
    }
}

/**
 * Backs up all data into the backups directory under [parentDirectory] (a File of the app's
 * storage or a Target the user granted); returns the backup's file.
 */
suspend fun backUpData(repository: SnapshotRepository, parentDirectory: Any): Any? {
    val writer = BackupWriter(repository, parentDirectory)
    coroutineScope { writeExport(ExportSource(repository.bookmarkExporter, writer), Action { Unit }) }
    return writer.lastFile
}
