package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Top-level helpers the decompiled classes reach under one name. */
public final class LinkDataAccess {
    private LinkDataAccess() {
    }

    /** The observe flow as built; it runs its block when collected. */
    public static Flow wrapFlow(Flow flow) {
        return flow;
    }

    /** The request flow as built; it runs its block when collected. */
    public static Flow toFlow(Flow flow) {
        return flow;
    }

    /** The database's DAOs, as the sync coordinator reads them. */
    public static Object from(Object database) {
        return database;
    }

    /** [state] as the read-only flow a screen observes, shared in the view model's scope while observed. */
    public static StateFlow exposeState(ViewModel viewModel, Flow state, Object initial) {
        return FlowKt.stateIn(state, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), initial);
    }

    /** A paged list's page failed: [state] keeps its rows and shows the error. */
    public static void onError(MutableStateFlow state, Throwable error) {
        PagedLists.failed(state, error);
    }

    /** A paged list asks for a page. */
    public static void onRetrieving(MutableStateFlow state) {
        PagedLists.retrieving(state);
    }

    /** A paged list's last page has arrived. */
    public static void onPagesFinished(MutableStateFlow state) {
        PagedLists.finished(state);
    }

    /** The text [template] with [args] put in its placeholders. */
    public static String formatLinkText(String template, Object[] args) {
        return String.format(template, args);
    }

    /** String.format with one argument (ComposeLambda's form title). */
    public static String format(String template, Object arg) {
        return String.format(template, arg);
    }

    /** The form's icon button content: a close icon. */
    public static final Object iconContent = ServerFormNames.closeIcon;

    /** Modifier.background(color), the colour packed as a long. */
    public static androidx.compose.ui.Modifier withBackground(androidx.compose.ui.Modifier modifier, long color, ax1 composer, int changed) {
        return ServerFormNames.background(modifier, color);
    }
}
