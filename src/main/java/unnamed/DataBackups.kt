package unnamed

import com.brarovik.linkora.domain.model.Folder
import com.brarovik.linkora.domain.model.Snapshot
import com.brarovik.linkora.domain.model.link.Link
import com.brarovik.linkora.domain.model.panel.Panel
import com.brarovik.linkora.domain.model.panel.PanelFolder
import com.brarovik.linkora.domain.model.tag.Tag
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
 * written to a file of the backups directory, which FolderAction (state 1) prepares and prunes to
 * the newest [keep] files.
 */
class BackupWriter(
    private val repository: SnapshotRepository,
    private val parentDirectory: File,
    private val keep: Int = BACKUPS_KEPT
) {
    /** The file the last backup was written to. */
    @JvmField var lastFile: File? = null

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
        val snapshot = repository.snapshotDao.getASnapshot(snapshotId)
        withContext(Dispatchers.IO) {
            // loadState true keeps the directory, requestFlag false prunes it to keep - 1 files
            val directory = runLambda(FolderAction(parentDirectory, BACKUPS_DIRECTORY, true, false, keep, null, 1.toByte()), this) as File
            val file = File(directory, "backup-${System.currentTimeMillis()}.json")
            file.writeText(snapshot.content)
            lastFile = file
        }
        repository.snapshotDao.deleteASnapshot(snapshotId)
        action.invoke()
    }

    companion object {
        const val BACKUPS_DIRECTORY = "Backups"
        const val BACKUPS_KEPT = 4
    }
}

/** Backs up all data into the app's backups directory (after an import changed the data). */
suspend fun backUpData(repository: SnapshotRepository, parentDirectory: File): File? {
    val writer = BackupWriter(repository, parentDirectory)
    coroutineScope { writeExport(ExportSource(repository.bookmarkExporter, writer), Action { UnitValue.INSTANCE }) }
    return writer.lastFile
}
