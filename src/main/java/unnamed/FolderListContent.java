/*
 * A composable page-content lambda that receives the pager scope, page index, composer and change
 * flags, and renders one folder page. It reads the folder id at the index from itemsState, looks
 * up that folder's page data in the map held by selectionState, and builds a set of callbacks.
 * Each callback is cached in the composer's remembered slots and rebuilt only when the objects it
 * captures change. Everything is handed to CaptureFileStore.FolderList with zero padding and the
 * FOLDERS_AND_LINKS content type.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.brarovik.linkora.domain.model.panel.PanelFolder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class FolderListContent implements Function4 {
    public final CoroutineScope onOpenFolder;
    public final ScreenNavigator onLinkClick;
    public final PageSyncOwner onSelect;
    public final Function1 onMove;
    public final LocalizedStrings navigation;
    public final State itemsState;
    public final State selectionState;
    public final State menuItemsState;

    public FolderListContent(State observableState, LocalizedStrings routeSettings, CoroutineScope taskScope, ScreenNavigator sidebarNavigator, PageSyncOwner selectHandler, Function1 moveHandler, State observableState2, State observableState3) {
        this.itemsState = observableState;
        this.navigation = routeSettings;
        this.onOpenFolder = taskScope;
        this.onLinkClick = sidebarNavigator;
        this.onSelect = selectHandler;
        this.onMove = moveHandler;
        this.selectionState = observableState2;
        this.menuItemsState = observableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope itemScope = (PagerScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        // When the caller has set neither bit of mask 48 for the index, the composer is asked and
        // records 32 for changed or 16 for unchanged.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // If shouldExecute, given whether the flags masked with 145 differ from 144 and given the
        // low bit, declines, the group is skipped and the earlier output is kept.
        if (!composer.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object[] keys = new Object[1];
        State items = this.itemsState;
        // The folder id at this index is the key for rememberLambda, so a different folder
        // appearing at the same index produces a fresh value.
        keys[0] = ((PanelFolder) ((List) items.getValue()).get(index)).folderId;
        // (changedFlags & 112) == 32 is true when the index was flagged as changed, so the lookup
        // is rebuilt when either the items State object or the index changes.
        boolean keyChanged = composer.changed(items) | ((changedFlags & 112) == 32);
        Object idProvider = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (keyChanged || idProvider == empty) {
            idProvider = new FolderIdLookup(index, items);
            composer.updateRememberedValue(idProvider);
        }
        // rememberLambda yields the id from FolderIdLookup, which is read through Number as a
        // long.
        long folderId = ((Number) Dispatcher3.rememberLambda(398795216, (Action) idProvider, composer, Arrays.copyOf(keys, 1))).longValue();
        // Map.get returns null when the map has no entry for this id, and that null is passed on
        // as the page summary.
        PanelFolderPage folderSummary = (PanelFolderPage) ((Map) this.selectionState.getValue()).get(Long.valueOf(folderId));
        PaddingValues padding = PaddingDefaults.of(0.0f, 0.0f, 0.0f, 0.0f);
        LocalizedStrings navigation = this.navigation;
        String str = navigation.folderLabel;
        RouteIndex routeIndex = (RouteIndex) this.menuItemsState.getValue();
        // Each rememberedValue call reads the next slot in sequence, so the remember blocks below
        // must run in the same order on every call.
        CoroutineScope taskScope = this.onOpenFolder;
        boolean scopeChanged = composer.changedInstance(taskScope);
        Object remembered = composer.rememberedValue();
        if (scopeChanged || remembered == empty) {
            remembered = new ScopedAction(taskScope, (byte) 3);
            composer.updateRememberedValue(remembered);
        }
        Function1 action = (Function1) remembered;
        Object remembered2 = composer.rememberedValue();
        // Marker actions capture nothing, so each is created once and then reused from its slot.
        if (remembered2 == empty) {
            remembered2 = new MarkerAction((byte) 26);
            composer.updateRememberedValue(remembered2);
        }
        Function1 action2 = (Function1) remembered2;
        ScreenNavigator sidebarNavigator = this.onLinkClick;
        boolean navigatorChanged = composer.changedInstance(sidebarNavigator);
        Object remembered3 = composer.rememberedValue();
        if (navigatorChanged || remembered3 == empty) {
            remembered3 = new SidebarActionHandler(sidebarNavigator, (byte) 5);
            composer.updateRememberedValue(remembered3);
        }
        Function1 action3 = (Function1) remembered3;
        boolean scopeChanged2 = composer.changedInstance(taskScope);
        Object remembered4 = composer.rememberedValue();
        if (scopeChanged2 || remembered4 == empty) {
            remembered4 = new ScopedAction(taskScope, (byte) 4);
            composer.updateRememberedValue(remembered4);
        }
        Function1 action4 = (Function1) remembered4;
        PageSyncOwner selectHandler = this.onSelect;
        // The non-short-circuit | makes every changed check run, so the composer records each
        // input even after the first change is found.
        boolean selectChanged = composer.changedInstance(selectHandler) | composer.changedInstance(taskScope);
        Function1 moveHandler = this.onMove;
        boolean moveChanged = selectChanged | composer.changedInstance(moveHandler) | composer.changedInstance(navigation);
        Object remembered5 = composer.rememberedValue();
        if (moveChanged || remembered5 == empty) {
            SelectMoveAction selectMoveAction = new SelectMoveAction(selectHandler, taskScope, moveHandler, navigation, (byte) 5);
            composer.updateRememberedValue(selectMoveAction);
            remembered5 = selectMoveAction;
        }
        Function1 action5 = (Function1) remembered5;
        Object remembered6 = composer.rememberedValue();
        if (remembered6 == empty) {
            remembered6 = new MarkerAction((byte) 27);
            composer.updateRememberedValue(remembered6);
        }
        Function1 action6 = (Function1) remembered6;
        boolean navigatorChanged2 = composer.changedInstance(sidebarNavigator);
        Object remembered7 = composer.rememberedValue();
        if (navigatorChanged2 || remembered7 == empty) {
            remembered7 = new SidebarActionHandler(sidebarNavigator, (byte) 6);
            composer.updateRememberedValue(remembered7);
        }
        Function1 action7 = (Function1) remembered7;
        Object remembered8 = composer.rememberedValue();
        if (remembered8 == empty) {
            remembered8 = new MarkerAction((byte) 28);
            composer.updateRememberedValue(remembered8);
        }
        Function1 action8 = (Function1) remembered8;
        // The toggle and select actions also key on folderId, so they are rebuilt when the page
        // shows a different folder.
        boolean toggleChanged = composer.changedInstance(selectHandler) | composer.changed(folderId);
        Object remembered9 = composer.rememberedValue();
        if (toggleChanged || remembered9 == empty) {
            remembered9 = new ToggleSelectAction(selectHandler, folderId, (byte) 1);
            composer.updateRememberedValue(remembered9);
        }
        Action toggleAction = (Action) remembered9;
        boolean selectFolderChanged = composer.changedInstance(selectHandler) | composer.changed(folderId);
        Object remembered10 = composer.rememberedValue();
        if (selectFolderChanged || remembered10 == empty) {
            remembered10 = new SelectFolderAction(selectHandler, folderId);
            composer.updateRememberedValue(remembered10);
        }
        Function1 selectFolderAction = (Function1) remembered10;
        // Passes the menu route index, the page summary, zero padding, the folder label and ten
        // callbacks to FolderList.
        CaptureFileStore.FolderList(routeIndex, ExportContentType.FOLDERS_AND_LINKS, folderSummary, null, null, padding, action, action2, action3, action4, action5, action6, action7, action8, str, null, toggleAction, selectFolderAction, composer, 12807216, 199728);
        return Unit.INSTANCE;
    }
}
