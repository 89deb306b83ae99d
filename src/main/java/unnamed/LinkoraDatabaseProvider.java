package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase;
import com.brarovik.linkora.data.local.dao.FoldersDao;
import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.data.local.dao.PanelsDao;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's object graph. Each holder builds its object once, on first use, through the factory
 * kind that makes it; every repository takes its DAOs from CaptureLogger's one database. The
 * holders belong to the container that started last.
 */
public final class LinkoraDatabaseProvider {
    private static final LinkoraDatabaseProvider INSTANCE = new LinkoraDatabaseProvider();

    public static Lazy scopeProvider;
    public static Lazy remoteLinkSource;
    public static Lazy folderRepository;
    public static Lazy bookmarkStore;
    public static Lazy exportSettings;
    public static Lazy syncRepository;
    public static Lazy connectionManager;
    public static Lazy scopedResource;
    public static Lazy requestFlowFactory;
    public static Lazy refresher;
    public static Lazy itemFlowFactory;
    public static Lazy syncOrchestrator;
    public static Lazy flowFactory;
    public static Lazy remoteState;
    public static Lazy panelRepository;
    public static Lazy bookmarkExporter;
    /** The sync coordinator over the links, folders, panels and tags repositories. */
    public static Lazy aggregator;
    public static Lazy syncStateStore;
    /** The import and export repository over the snapshots and all other repositories. */
    public static Lazy importRepository;
    /** The repository that writes the remote ids back after a sync: the sync repository. */
    public static Lazy remoteSync;
    /** The localization repository, whose settings hold the strings the UI shows. */
    public static Lazy localizationRepository;

    private LinkoraDatabaseProvider() {
    }

    /** Makes a new set of holders; the container calls it when it starts. */
    public static void start() {
        scopeProvider = LazyKt.lazy(new ServiceFactory((byte) 7));
        remoteLinkSource = LazyKt.lazy(new ServiceFactory((byte) 20));
        folderRepository = LazyKt.lazy(new ServiceFactory((byte) 21));
        bookmarkStore = LazyKt.lazy(new ServiceFactory((byte) 22));
        exportSettings = LazyKt.lazy(new ServiceFactory((byte) 29));
        syncRepository = LazyKt.lazy(new ServiceFactory((byte) 8));
        connectionManager = LazyKt.lazy(new ServiceFactory((byte) 12));
        scopedResource = LazyKt.lazy(new ServiceFactory((byte) 14));
        requestFlowFactory = LazyKt.lazy(new ServiceFactory((byte) 15));
        refresher = LazyKt.lazy(new ServiceFactory((byte) 16));
        itemFlowFactory = LazyKt.lazy(new ServiceFactory((byte) 18));
        syncOrchestrator = LazyKt.lazy(new ServiceFactory((byte) 19));
        flowFactory = LazyKt.lazy(new IndexedSupplier((byte) 1));
        remoteState = LazyKt.lazy(new IndexedSupplier((byte) 3));
        panelRepository = LazyKt.lazy(new IndexedSupplier((byte) 4));
        bookmarkExporter = LazyKt.lazy(new IndexedSupplier((byte) 5));
        aggregator = LazyKt.lazy(new IndexedSupplier((byte) 6));
        syncStateStore = LazyKt.lazy(new IndexedSupplier((byte) 7));
        importRepository = LazyKt.lazy(new ServiceFactory((byte) 11));
        remoteSync = syncRepository;
        localizationRepository = LazyKt.lazy(new ServiceFactory((byte) 9));
    }

    public static LinkoraDatabaseProvider getInstance() {
        return INSTANCE;
    }

    /** The DAOs of the container's database, read when called. */
    public static Daos getDatabase() {
        return new Daos(CaptureLogger.getInstance().database);
    }

    public static ScopeProvider provideScopeProvider() {
        return (ScopeProvider) scopeProvider.getValue();
    }

    public static RemoteLinkSource provideRemoteLinkSource() {
        return (RemoteLinkSource) remoteLinkSource.getValue();
    }

    public static FolderRepository provideFolderRepository() {
        return (FolderRepository) folderRepository.getValue();
    }

    public static BookmarkStore provideBookmarkStore() {
        return (BookmarkStore) bookmarkStore.getValue();
    }

    public static PanelRepository provideLinkRepository() {
        return (PanelRepository) panelRepository.getValue();
    }

    public static ExportSettings provideExportSettings() {
        return (ExportSettings) exportSettings.getValue();
    }

    public static ScopeProvider getScopeProvider() {
        return provideScopeProvider();
    }

    public static BookmarkStore getBookmarkStore() {
        return provideBookmarkStore();
    }

    public static FolderRepository getFolderRepository() {
        return provideFolderRepository();
    }

    public static PanelRepository getLinkRepository() {
        return provideLinkRepository();
    }

    public static ExportSettings getExportSettings() {
        return provideExportSettings();
    }

    public static SnapshotRepository getImportRepository() {
        return (SnapshotRepository) importRepository.getValue();
    }

    public static BookmarkStore links() {
        return provideBookmarkStore();
    }

    public static FolderRepository folders() {
        return provideFolderRepository();
    }

    public static PanelRepository panels() {
        return provideLinkRepository();
    }

    public static ExportSettings tags() {
        return provideExportSettings();
    }

    public static ScopeProvider preferences() {
        return provideScopeProvider();
    }

    public static RemoteLinkSource pendingActions() {
        return provideRemoteLinkSource();
    }

    /** The strings the auto-save service reads: the localization repository's settings. */
    public static AutoSaveSettings getAutoSaveSettings() {
        return new AutoSaveSettings(((LocalizationRepository) localizationRepository.getValue()).settings);
    }

    /**
     * The DAOs as fields. Panel folders are rows that PanelsDao reads and writes; history entries
     * are links of type HISTORY_LINK, kept by LinksDao.
     */
    public static final class Daos {
        public final LinksDao linksDao;
        public final LinksDao historyDao;
        public final FoldersDao foldersDao;
        public final PanelsDao panelsDao;
        public final PanelsDao panelFoldersDao;
        /** The container's localization repository. */
        public final LocalizationRepository holder;

        Daos(LocalDatabase database) {
            this.linksDao = database.getLinksDao();
            this.historyDao = database.getLinksDao();
            this.foldersDao = database.getFoldersDao();
            this.panelsDao = database.getPanelsDao();
            this.panelFoldersDao = database.getPanelsDao();
            this.holder = (LocalizationRepository) localizationRepository.getValue();
        }
    }

    /** The local database of the running container (the web capture marks processed links in it). */
    public static LocalDatabase database() {
        return CaptureLogger.getInstance().database;
    }
}
