package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase;
import com.brarovik.linkora.data.local.dao.FoldersDao;
import com.brarovik.linkora.data.local.dao.LinksDao;
import com.brarovik.linkora.data.local.dao.PanelsDao;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's object graph. Each holder builds its object once, on first use, through the factory
 * kind that makes it; every repository takes its DAOs from CaptureLogger's one database.
 */
public final class LinkoraDatabaseProvider {
    private static final LinkoraDatabaseProvider INSTANCE = new LinkoraDatabaseProvider();

    public static final Lazy scopeProvider = LazyKt.lazy(new ServiceFactory((byte) 7));
    public static final Lazy remoteLinkSource = LazyKt.lazy(new ServiceFactory((byte) 20));
    public static final Lazy folderRepository = LazyKt.lazy(new ServiceFactory((byte) 21));
    public static final Lazy bookmarkStore = LazyKt.lazy(new ServiceFactory((byte) 22));
    public static final Lazy exportSettings = LazyKt.lazy(new ServiceFactory((byte) 29));
    public static final Lazy syncRepository = LazyKt.lazy(new ServiceFactory((byte) 8));
    public static final Lazy connectionManager = LazyKt.lazy(new ServiceFactory((byte) 12));
    public static final Lazy scopedResource = LazyKt.lazy(new ServiceFactory((byte) 14));
    public static final Lazy requestFlowFactory = LazyKt.lazy(new ServiceFactory((byte) 15));
    public static final Lazy refresher = LazyKt.lazy(new ServiceFactory((byte) 16));
    public static final Lazy itemFlowFactory = LazyKt.lazy(new ServiceFactory((byte) 18));
    public static final Lazy syncOrchestrator = LazyKt.lazy(new ServiceFactory((byte) 19));
    public static final Lazy flowFactory = LazyKt.lazy(new IndexedSupplier((byte) 1));
    public static final Lazy remoteState = LazyKt.lazy(new IndexedSupplier((byte) 3));
    public static final Lazy panelRepository = LazyKt.lazy(new IndexedSupplier((byte) 4));
    public static final Lazy bookmarkExporter = LazyKt.lazy(new IndexedSupplier((byte) 5));
    /** The sync coordinator over the links, folders, panels and tags repositories. */
    public static final Lazy aggregator = LazyKt.lazy(new IndexedSupplier((byte) 6));
    public static final Lazy syncStateStore = LazyKt.lazy(new IndexedSupplier((byte) 7));
    /** The repository that writes the remote ids back after a sync: the sync repository. */
    public static final Lazy remoteSync = syncRepository;

    private LinkoraDatabaseProvider() {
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

        Daos(LocalDatabase database) {
            this.linksDao = database.getLinksDao();
            this.historyDao = database.getLinksDao();
            this.foldersDao = database.getFoldersDao();
            this.panelsDao = database.getPanelsDao();
            this.panelFoldersDao = database.getPanelsDao();
        }
    }
}
