package unnamed

import com.brarovik.linkora.data.local.dao.SnapshotDao
import kotlinx.serialization.json.Json

/** Automatic backups: snapshots of all links, folders, panels and tags. */
class SnapshotRepository(
    @JvmField val snapshotDao: SnapshotDao,
    @JvmField val bookmarkStore: BookmarkStore,
    @JvmField val folderRepository: FolderRepository,
    @JvmField val linkRepository: PanelRepository,
    @JvmField val bookmarkExporter: BookmarkExporter,
    @JvmField val exportSettings: ExportSettings,
    @JvmField val json: Json,
    @JvmField val preferences: ScopeProvider
)
