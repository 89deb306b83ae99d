package unnamed

/** Brings the links, folders, panels and tags repositories together for a sync. */
class SyncCoordinator(
    @JvmField val links: BookmarkStore,
    @JvmField val folders: FolderRepository,
    @JvmField val panels: PanelRepository,
    @JvmField val tags: ExportSettings,
    @JvmField val remoteSync: SyncRepository,
    @JvmField val logger: SyncLogger,
    @JvmField val databaseProvider: ContinuationFunction,
    @JvmField val preferences: ScopeProvider
)
