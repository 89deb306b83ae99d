/*
 * Supplies one of many values, picked by a type byte fixed at construction. The values include
 * service and repository objects wired from the database provider and platform, a Ktor HttpClient,
 * an attribute key, drawable and font resource descriptors, a sort-order list and simple
 * constants. Each call runs the chosen case again, so cases that create objects return a new
 * instance every time.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class IndexedSupplier implements Action {
    /**
     * Values 0 to 28 select their own case; any other value falls through to the default font
     * descriptor.
     */
    public final byte type;

    public IndexedSupplier(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Calls provide on the platform object on every invocation; case 7 wraps a
                // supplier of this case.
                return CaptureLogger.instance().platform.provide();
            case 1:
                // The bytes 26, 6 and 7 pick behaviours inside those classes.
                return new FlowFactory(new ServiceFactory((byte) 26), new ContinuationFunction(1, null, (byte) 6), new ContinuationFunction(1, null, (byte) 7));
            case 2:
                // The engine comes from the shared platform object and is cast to
                // HttpClientEngine; each call builds a new client with a default config.
                return new HttpClient((HttpClientEngine) CaptureLogger.instance().platform.engine, new HttpClientConfig());
            case 3:
                return new RemoteStateStore(new ServiceFactory((byte) 27), new ContinuationFunction(1, null, (byte) 10), new ContinuationFunction(1, null, (byte) 11));
            case 4:
                // Takes DAOs from the shared database, and the remote state, pending actions and
                // preferences from the provider.
                return new PanelRepository(CaptureLogger.instance().database.getPanelsDao(), (RemoteStateStore) LinkoraDatabaseProvider.remoteState.getValue(), CaptureLogger.instance().database.getFoldersDao(), LinkoraDatabaseProvider.pendingActions(), LinkoraDatabaseProvider.preferences());
            case 5:
                return new BookmarkExporter(LinkoraDatabaseProvider.links(), LinkoraDatabaseProvider.folders(), LinkoraDatabaseProvider.panels(), LinkoraDatabaseProvider.tags());
            case 6: {
                BookmarkStore links = LinkoraDatabaseProvider.links();
                FolderRepository folders = LinkoraDatabaseProvider.folders();
                PanelRepository panels = LinkoraDatabaseProvider.panels();
                SyncRepository remoteSync = (SyncRepository) LinkoraDatabaseProvider.remoteSync.getValue();
                ExportSettings tags = LinkoraDatabaseProvider.tags();
                ScopeProvider preferences = LinkoraDatabaseProvider.preferences();
                // Assembles a coordinator over every repository from the provider, plus a
                // SyncLogger and a continuation function.
                return new SyncCoordinator(links, folders, panels, tags, remoteSync, new SyncLogger(2, null, (byte) 4), new ContinuationFunction(1, null, (byte) 0), preferences);
            }
            case 7:
                // Gives the store a fresh type 0 supplier, so the store reads the platform value
                // each time it invokes that supplier.
                return new SyncStateStore(new IndexedSupplier((byte) 0), new ContinuationFunction(1, null, (byte) 8), new ContinuationFunction(1, null, (byte) 9));
            case 8:
                // Attribute key named after the Ktor SaveBody plugin.
                return AttributeKeyFactory.create("io.ktor.client.plugins.SaveBody");
            case 9:
                return Boolean.TRUE;
            case 10:
                // Cases 10 through 18 each return a drawable descriptor with an id and a single
                // resource file path.
                return new DrawableRes("drawable:LOLCATpl_logo", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/LOLCATpl_logo.jpg")));
            case 11:
                return new DrawableRes("drawable:discord", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/discord.xml")));
            case 12:
                return new DrawableRes("drawable:github", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/github.xml")));
            case 13:
                return new DrawableRes("drawable:legacy_logo", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/legacy_logo.png")));
            case 14:
                return new DrawableRes("drawable:mondstern_logo", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/mondstern_logo.png")));
            case 15:
                return new DrawableRes("drawable:new_logo", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/new_logo.png")));
            case 16:
                return new DrawableRes("drawable:oh_arthur", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/oh_arthur.jpg")));
            case 17:
                return new DrawableRes("drawable:twitter", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/twitter.xml")));
            case 18:
                return new DrawableRes("drawable:weather_logo", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/drawable/weather_logo.png")));
            case 19:
                // Returns null, so callers of this type must accept a null value.
                return null;
            case 20:
                // A new two-char array per call, so holders never share a buffer.
                return new char[2];
            case 21:
                // Lists four sort orders in this fixed order: newest, oldest, A to Z, Z to A.
                return CollectionsKt.listOf(new SortingType[]{SortByNewest.INSTANCE, SortByOldest.INSTANCE, SortByAToZ.INSTANCE, SortByZToA.INSTANCE});
            case 22:
                return Boolean.FALSE;
            case 23:
                // Cases 23 and 24 each create a separate state, starting at false, on every call.
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 24:
                return CaptureHelper.stateOf(Boolean.FALSE);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new SelectionHolder(EmptySelection.INSTANCE, (byte) 0);
            case 27:
                // Cases 27 and 28 and the default return font descriptors built the same way as
                // the drawables.
                return new FontRes("font:googleSansFlex", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/font/googleSansFlex.ttf")));
            case 28:
                return new FontRes("font:medium", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/font/medium.ttf")));
            default:
                return new FontRes("font:momo_signature", CaptureHelper.singleSet(new ResourceEntry("composeResources/com.exampledev.linkora.shared.generated.resources/font/momo_signature.ttf")));
        }
    }
}
