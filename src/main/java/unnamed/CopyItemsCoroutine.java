/*
 * Copies one table of a LegacyExportSchema into a target list as domain objects, running as a
 * coroutine. The kind byte picks the table: 0 turns folder rows into Folder, 1 turns panel rows
 * into Panel, and any other value turns panel-folder rows into PanelFolder. invoke asks create for
 * a new instance bound to the given continuation, keeping the same kind, list and schema. It then
 * runs that instance's invokeSuspend with Unit.
 */
package unnamed;

import com.brarovik.linkora.domain.model.Folder;
import com.brarovik.linkora.domain.model.panel.Panel;
import com.brarovik.linkora.domain.model.panel.PanelFolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CopyItemsCoroutine extends CoroutineLambda implements ComposeFunction {
    public final byte kind;

    /**
     * Receives the converted objects. Every kind appends to it, so instances given one list add to
     * the same collection.
     */
    public final ArrayList target;

    public final LegacyExportSchema source;

    public CopyItemsCoroutine(ArrayList arrayList, LegacyExportSchema schema, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = arrayList;
        this.source = schema;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object unit = Unit.INSTANCE;
                // create ignores the scope argument; only the continuation binds the new instance.
                return ((CopyItemsCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 1:
                return ((CopyItemsCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CopyItemsCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {

        switch (this.kind) {
            case 0:
                return new CopyItemsCoroutine(target, source, continuation, (byte) 0);
            case 1:
                return new CopyItemsCoroutine(target, source, continuation, (byte) 1);
            default:
                return new CopyItemsCoroutine(target, source, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (this.kind) {
            case 0:
                // Rethrows if the resumed result is a failure, before any row is read.
                ResultKt.throwOnFailure(obj);
                Iterable iterable = source.foldersTable;
                // Preallocates the list with the table's size when it is a Collection, or with 10
                // otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    FolderRow folder = (FolderRow) it.next();
                    String name = folder.name;
                    String icon = folder.icon;
                    Long remoteId = folder.remoteId;
                    boolean isArchived = folder.isArchived;
                    long id = folder.id;
                    // Folder is built with null and 0L in the two positions that take no row
                    // field.
                    arrayList.add(new Folder(name, icon, remoteId, id, null, isArchived, 0L));
                }
                // Returns the boxed result of addAll: true when at least one folder was added,
                // false for an empty table.
                return target.addAll(arrayList);
            case 1:
                ResultKt.throwOnFailure(obj);
                Iterable iterable2 = source.panels;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    PanelRow panel = (PanelRow) it2.next();
                    String label = panel.label;
                    // The panel id is passed as the first Panel argument, with 0L and null for the
                    // next two.
                    long uiOrder = panel.id;
                    arrayList2.add(new Panel(uiOrder, 0L, null, label));
                }
                return target.addAll(arrayList2);
            default:
                ResultKt.throwOnFailure(obj);
                Iterable iterable3 = source.panelFolders;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    PanelFolderRow panelFolder = (PanelFolderRow) it3.next();
                    // Each PanelFolder takes the row's remote id, folder id, position, name and
                    // panel id, with null and 0L in the remaining positions.
                    arrayList3.add(new PanelFolder(panelFolder.remoteId, null, panelFolder.folderId, panelFolder.position, panelFolder.name, panelFolder.panelId, 0L));
                }
                return target.addAll(arrayList3);
        }
    }
}
