/*
 * Each kind selects the object this deferred action builds when invoked. Most cases pull shared
 * pieces from CaptureLogger.getInstance() (its database DAOs, services and config) and from the
 * provider class's provide methods and lazy holders. Arguments are evaluated left to right, so the
 * lazy holders are read in the order they appear. Some cases nest another ServiceFactory with a
 * different kind as a supplier, and that supplier builds its value only when it is itself invoked.
 */
package unnamed;

import io.ktor.client.HttpClient;

public final class ServiceFactory implements Action {
    public final byte kind;

    public ServiceFactory(byte b) {
        // Kinds 0 through 28 have their own cases, and any other byte value, including a negative
        // one, falls to the default branch.
        this.kind = b;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 4, 5 and 6 each build a new state holding FALSE, so every call
                // returns a separate instance.
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 1:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 2:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 3:
                return new SettingsHolder(NONE.NONE, (byte) 0);
            case 4:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 5:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 6:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 7:
                // The scope provider wraps the application scope held by CaptureLogger.
                return new ScopeProvider(CaptureLogger.getInstance().appScope);
            case 8:
                return new SyncRepository(CaptureLogger.getInstance().database.getLinksDao(), CaptureLogger.getInstance().database.getFoldersDao(), LinkoraDatabaseProvider.provideScopeProvider(), (SyncStateStore) LinkoraDatabaseProvider.syncStateStore.getValue(), LinkoraDatabaseProvider.provideRemoteLinkSource(), LinkoraDatabaseProvider.provideFolderRepository(), LinkoraDatabaseProvider.provideExportSettings(), new SyncLogger(2, null, (byte) 6));
            case 9:
                // The HTTP client comes from casting services.module to the Ktor HttpClient.
                return new LocalizationRepository((HttpClient) CaptureLogger.getInstance().services.module, new ContinuationFunction(1, null, (byte) 3), CaptureLogger.getInstance().database.getLocalizationDao());
            case 10:
                return new LinkoraDatabaseTracker(CaptureLogger.getInstance().database.getCaptureTrackDao(), new ActionFunction(1, null, (byte) 2));
            case 11:
                return new SnapshotRepository(CaptureLogger.getInstance().database.getSnapshotDao(), LinkoraDatabaseProvider.provideBookmarkStore(), LinkoraDatabaseProvider.provideFolderRepository(), LinkoraDatabaseProvider.provideLinkRepository(), (BookmarkExporter) LinkoraDatabaseProvider.bookmarkExporter.getValue(), LinkoraDatabaseProvider.provideExportSettings(), CaptureLogger.getInstance().config, LinkoraDatabaseProvider.provideScopeProvider());
            case 12:
                return new ConnectionManager((SyncOrchestrator) LinkoraDatabaseProvider.syncOrchestrator.getValue(), (ScopedResource) LinkoraDatabaseProvider.scopedResource.getValue(), CaptureLogger.getInstance().services);
            case 13:
                return new SessionStarter(LinkoraDatabaseProvider.provideScopeProvider(), (ConnectionManager) LinkoraDatabaseProvider.connectionManager.getValue());
            case 14:
                // Kinds 14, 15, 18 and 19 pass inner factories of kinds 25, 28, 23 and 24 as
                // suppliers.
                return new ScopedResource(new ServiceFactory((byte) 25));
            case 15:
                return new RequestFlowFactory(new ServiceFactory((byte) 28), new ContinuationFunction(1, null, (byte) 4), new ContinuationFunction(1, null, (byte) 5));
            case 16:
                return new Refresher(CaptureLogger.getInstance().database);
            case 17:
                return new RefreshStore(CaptureLogger.getInstance().database.getRefreshDao());
            case 18:
                return new ItemFlowFactory(new ServiceFactory((byte) 23), new ContinuationFunction(1, null, (byte) 14), new ContinuationFunction(1, null, (byte) 15));
            case 19:
                // This case reads the most lazy holders and DAOs of any case, all in argument
                // order, including the request flow factory, the item flow factory and the sync
                // repository.
                return new SyncOrchestrator(LinkoraDatabaseProvider.provideFolderRepository(), LinkoraDatabaseProvider.provideBookmarkStore(), LinkoraDatabaseProvider.provideLinkRepository(), new ContinuationFunction(1, null, (byte) 12), new ContinuationFunction(1, null, (byte) 13), new ServiceFactory((byte) 24), LinkoraDatabaseProvider.provideRemoteLinkSource(), (RequestFlowFactory) LinkoraDatabaseProvider.requestFlowFactory.getValue(), (FlowFactory) LinkoraDatabaseProvider.flowFactory.getValue(), (SyncCoordinator) LinkoraDatabaseProvider.aggregator.getValue(), LinkoraDatabaseProvider.provideScopeProvider(), (SyncRepository) LinkoraDatabaseProvider.syncRepository.getValue(), (SyncStateStore) LinkoraDatabaseProvider.syncStateStore.getValue(), CaptureLogger.getInstance().database.getLinksDao(), CaptureLogger.getInstance().database.getFoldersDao(), LinkoraDatabaseProvider.provideExportSettings(), (ItemFlowFactory) LinkoraDatabaseProvider.itemFlowFactory.getValue(), CaptureLogger.getInstance().database.getTagsDao(), (Refresher) LinkoraDatabaseProvider.refresher.getValue(), CaptureLogger.getInstance().services);
            case 20:
                return new RemoteLinkSource(CaptureLogger.getInstance().database.getPendingSyncQueueDao());
            case 21:
                return new FolderRepository(CaptureLogger.getInstance().database.getFoldersDao(), (RequestFlowFactory) LinkoraDatabaseProvider.requestFlowFactory.getValue(), LinkoraDatabaseProvider.provideBookmarkStore(), LinkoraDatabaseProvider.provideLinkRepository(), LinkoraDatabaseProvider.provideRemoteLinkSource(), LinkoraDatabaseProvider.provideScopeProvider(), new SyncLogger(2, null, (byte) 5));
            case 22:
                return new BookmarkStore(CaptureLogger.getInstance().database.getLinksDao(), new ContinuationFunction(1, null, (byte) 1), new ContinuationFunction(1, null, (byte) 2), (HttpClient) CaptureLogger.getInstance().services.module, (FlowFactory) LinkoraDatabaseProvider.flowFactory.getValue(), CaptureLogger.getInstance().database.getFoldersDao(), LinkoraDatabaseProvider.provideRemoteLinkSource(), LinkoraDatabaseProvider.provideScopeProvider(), CaptureLogger.getInstance().database.getTagsDao(), CaptureLogger.getInstance().fileCleanup);
            case 23:
                // Kinds 23 and 25 through 28 all return services.root(), which is evaluated afresh
                // on each call.
                return CaptureLogger.getInstance().services.root();
            case 24:
                // Kind 24 supplies the secure WebSocket scheme name.
                return "wss";
            case 25:
                return CaptureLogger.getInstance().services.root();
            case 26:
                return CaptureLogger.getInstance().services.root();
            case 27:
                return CaptureLogger.getInstance().services.root();
            case 28:
                return CaptureLogger.getInstance().services.root();
            default:
                // The default builds ExportSettings from the tags DAO, the item flow factory, the
                // scope provider and the remote link source.
                return new ExportSettings(CaptureLogger.getInstance().database.getTagsDao(), (ItemFlowFactory) LinkoraDatabaseProvider.itemFlowFactory.getValue(), LinkoraDatabaseProvider.provideScopeProvider(), LinkoraDatabaseProvider.provideRemoteLinkSource());
        }
    }
}
