/*
 * Holds the state of the panel and folder pages and runs their work in viewModelScope. The
 * constructor wires the repositories, two state flows starting at EmptyState with read-only views,
 * an empty URL state and a PageSyncOwner over the links DAO, and then launches InitCoroutine with
 * two loaders. onEvent maps each page event to its own coroutine. For the panel, sync and rename
 * events it attaches a PanelEventDone, so the event's onDone runs when that coroutine completes.
 * Title events are stored synchronously.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import com.brarovik.linkora.domain.model.panel.Panel;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class PageStateViewModel extends ViewModel {
    /**
     * Static and shared by every instance: a panel with zero ids, null in the third position and
     * an empty label. DEFAULT_ITEM_STATE is the same object, so a write through either one is seen
     * through both.
     */
    public static final MutableState<Panel> EMPTY_ITEM_STATE = PanelStateKt.stateOf(new Panel(0L, 0L, null, ""));
    public static final MutableState<Panel> DEFAULT_ITEM_STATE = PageStateViewModel.EMPTY_ITEM_STATE;
    public final FolderRepository repository;
    public final PanelRepository settings;
    public final ScopeProvider scope;
    public final LocalizationRepository store;

    /**
     * primaryFlow and secondaryFlow are the writable flows; primaryState and secondaryState are
     * views of them built by Flows.asState.
     */
    public final StateFlow primaryFlow;

    public final StateFlow primaryState;

    public final StateFlow secondaryFlow;

    public final StateFlow secondaryState;
    public final MutableState<String> urlState;
    /**
     * Not assigned in this class, so it starts as null.
     */
    public PanelFolderPage currentItem;
    /** The panels, for the home tabs: the panels table as Loader1 last read it. */
    public final MutableState<List<Panel>> panels = PanelStateKt.stateOf(java.util.Collections.emptyList());
    /** The link pages of the chosen panel's folders. */
    public final PageSyncOwner pages;

    public PageStateViewModel(FolderRepository repository, PanelRepository settings, ScopeProvider scopeProvider, LocalizationRepository storeHolder, Flow initial, boolean enabled) {
        super();
        // getClass throws NullPointerException for any missing dependency before any field is
        // assigned.
        repository.getClass();
        settings.getClass();
        scopeProvider.getClass();
        storeHolder.getClass();
        this.repository = repository;
        this.settings = settings;
        this.scope = scopeProvider;
        this.store = storeHolder;
        EmptyState item = EmptyState.INSTANCE;
        StateFlow mutableFlow = MutableStateFlowFactory.create(item);
        this.primaryFlow = mutableFlow;
        this.primaryState = Flows.asState(mutableFlow);
        this.secondaryFlow = MutableStateFlowFactory.create(item);
        this.secondaryState = Flows.asState(this.secondaryFlow);
        this.urlState = PanelStateKt.stateOf("");
        // Built on the links DAO from the app database and scoped to this view model.
        this.pages = new PageSyncOwner(ViewModelKt.viewModelScope(this), LinkoraDatabaseProvider.getDatabase().linksDao);
        List loaders = Listings.listOf(new Loader[]{Loader1.INSTANCE, Loader2.INSTANCE});
        // Launched last, after every field is assigned, because the coroutine receives this view
        // model and may read those fields.
        CoroutineUtils.launch(ViewModelKt.viewModelScope(this), null, null, new InitCoroutine(null, initial, this, loaders, enabled), 3);
    }

    public final void onEvent(PageEvent viewEvent) {
        // Event types are checked in order with instanceof. The first matching type wins, and each
        // branch returns after launching.
        if (viewEvent instanceof EventWithLink) {
            EventWithLink linkEvent = (EventWithLink) viewEvent;
            // Loads the event's panel. Its onDone is wrapped so it runs on completion, whether the
            // coroutine finished, failed or was cancelled.
            CoroutineUtils.launch(ViewModelKt.viewModelScope(this), null, null, new ItemCoroutine(this, linkEvent.panel, null, (byte) 28), 3)
                    .invokeOnCompletion(new PanelEventDone(linkEvent.onDone, (byte) 22));
            return;
        }
        if (viewEvent instanceof EventItem) {
            CoroutineUtils.launch(ViewModelKt.viewModelScope(this), null, null, new ItemCoroutine(this, ((EventItem) viewEvent).folder, null, (byte) 29), 3);
            return;
        }
        if (viewEvent instanceof EventSync) {
            EventSync syncEvent = (EventSync) viewEvent;
            long parentFolderId = syncEvent.folderId;
            CoroutineUtils.launch(ViewModelKt.viewModelScope(this), null, null, new ItemLoadCoroutine(this, parentFolderId, null, (byte) 3), 3)
                    .invokeOnCompletion(new PanelEventDone(syncEvent.onDone, (byte) 21));
            return;
        }
        if (viewEvent instanceof EventMove) {
            EventMove moveEvent = (EventMove) viewEvent;
            // Moves get no completion callback.
            CoroutineUtils.launch(ViewModelKt.viewModelScope(this), null, null, new MoveCoroutine(this, moveEvent.itemId, moveEvent.targetId, null, (byte) 1), 3);
            return;
        }
        if (viewEvent instanceof EventCopy) {
            EventCopy copyEvent = (EventCopy) viewEvent;
            CoroutineUtils.launch(ViewModelKt.viewModelScope(this), null, null, new PanelRenameCoroutine(this, copyEvent.name, copyEvent.id, null, (byte) 4), 3)
                    .invokeOnCompletion(new PanelEventDone(copyEvent.onDone, (byte) 23));
            return;
        }
        if (viewEvent instanceof EventTitle) {
            // Title events update urlState directly, without a coroutine.
            this.urlState.setValue(((EventTitle) viewEvent).title);
        } else {
            // Unknown event types are reported and otherwise ignored.
            ErrorUtil.report();
        }
    }

    public final LocalizedStrings getUiState() {
        // Casts the repository's current settings value; any other type there throws
        // ClassCastException.
        return (LocalizedStrings) this.store.settings.getValue();
    }

    /** The panels repository, as the panel coroutines name it. */
    public final PanelRepository getPanelsRepository() {
        return this.settings;
    }
}
