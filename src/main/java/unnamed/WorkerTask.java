/*
 * Runs one of several UI actions chosen by stateTag over four untyped slots, each branch casting
 * the slots to the types it needs. Tag 6 picks the lazy layout state that matches a route's layout
 * mode, and tag 7 pops the navigation back stack when three flags are all false. Tag 8 navigates
 * to a route unless the current entry is already there, tag 16 stores an edited panel title, and
 * tag 18 sends two text values to a service after setting a flag state to true.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.brarovik.linkora.domain.model.panel.Panel;

import java.time.Instant;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;

public final class WorkerTask implements Action {
    /**
     * Chooses the branch in invoke; the slot types each branch casts to depend on it, so the tag
     * and the slots must be set together.
     */
    public final byte stateTag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameter order differs from the fields: the first argument goes to third, and the next two
     * go to first and second.
     */
    public WorkerTask(Object third, Object first, Object second, Object fourth, byte stateTag) {
        this.stateTag = stateTag;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Takes the slots in field order, with third typed as a CoroutineScope.
     */
    public WorkerTask(Object first, CoroutineScope third, Object second, Object fourth, byte stateTag) {
        this.stateTag = stateTag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        byte state = this.stateTag;
        // Most branches return Unit.INSTANCE. Tag 6 returns a LayoutStateSource, and the default branch
        // returns null.
        switch (state) {
            case 0 -> {
                throw new IllegalStateException("WorkerTask kind 0 is an app piece whose classes are not in the build yet");
            }
            case 1 -> {
                throw new IllegalStateException("WorkerTask kind 1 is an app piece whose classes are not in the build yet");
            }
            case 2 -> {
                throw new IllegalStateException("WorkerTask kind 2 is an app piece whose classes are not in the build yet");
            }

            case 3 -> {
                throw new IllegalStateException("WorkerTask kind 3 is an app piece whose classes are not in the build yet");
            }

            case 4 -> {
                throw new IllegalStateException("WorkerTask kind 4 is an app piece whose classes are not in the build yet");
            }
            case 5 -> {
                throw new IllegalStateException("WorkerTask kind 5 is an app piece whose classes are not in the build yet");
            }
            case 6 -> {
                // Expects a RouteIndex in third and the list, staggered-grid and grid states in
                // first, second and fourth.
                RouteIndex routeIndex = (RouteIndex) this.third;
                LazyListState listState = (LazyListState) this.first;
                LazyStaggeredGridState staggeredState = (LazyStaggeredGridState) this.second;
                LazyGridState gridState = (LazyGridState) this.fourth;
                // The staggered state is paired with 2, either list mode with the list state and
                // 0, and any other mode with the grid state and 1; a null layoutMode throws
                // NullPointerException at the string switch.
                return switch (routeIndex.layoutMode) {
                    case "STAGGERED_VIEW" -> new LayoutStateSource(staggeredState, (byte) 2);
                    case "REGULAR_LIST_VIEW", "TITLE_ONLY_LIST_VIEW" -> new LayoutStateSource(listState, (byte) 0);
                    default -> new LayoutStateSource(gridState, (byte) 1);
                };
            }
            case 7 -> {
                State thirdState = (MutableState) this.third;
                State firstState = (MutableState) this.first;
                NavController navigator = (NavController) this.second;
                State fourthState = (MutableState) this.fourth;
                // Pops only when all three flags are false; if any is true the back stack stays as
                // is. Unboxing throws if a flag holds null.
                if (!(Boolean) fourthState.getValue() && !(Boolean) thirdState.getValue() && !(Boolean) firstState.getValue()) {
                    navigator.popBackStack();
                }

                return Unit.INSTANCE;
            }
            case 8 -> {
                NavBackStackEntry entry = (NavBackStackEntry) this.third;
                Object route = this.first;
                NavController navigator = (NavController) this.second;
                Action onNavigate = (Action) this.fourth;
                // A null entry skips navigation; otherwise hasRoute compares the entry's
                // destination with the route object's Kotlin class, so navigating to the screen
                // already shown does nothing, and onNavigate runs only after a real navigate.
                if (entry != null) {
                    NavDestination.Companion destinations = NavDestination.Companion;
                    if (!destinations.hasRoute(entry.getDestination(), JvmClassMappingKt.getKotlinClass(route.getClass()))) {
                        navigator.navigate(route, (NavOptions) null, (Navigator.Extras) null);
                        onNavigate.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9 -> {
                throw new IllegalStateException("WorkerTask kind 9 is an app piece whose classes are not in the build yet");
            }
            case 10 -> {
                throw new IllegalStateException("WorkerTask kind 10 is an app piece whose classes are not in the build yet");
            }
            case 11 -> {
                throw new IllegalStateException("WorkerTask kind 11 is an app piece whose classes are not in the build yet");
            }
            case 12 -> {
                throw new IllegalStateException("WorkerTask kind 12 is a library fragment left out of the build");
            }
            case 13 -> {
                throw new IllegalStateException("WorkerTask kind 13 is an app piece whose classes are not in the build yet");
            }
            case 14 -> {
                throw new IllegalStateException("WorkerTask kind 14 is a library fragment left out of the build");
            }
            case 15 -> {
                throw new IllegalStateException("WorkerTask kind 15 is an app piece whose classes are not in the build yet");
            }
            case 16 -> {
                Action onSave = (Action) this.third;
                State current = (MutableState) this.first;
                String title = (String) this.second;
                MutableState editing = (MutableState) this.fourth;
                // onSave runs before the new panel is built and stored.
                onSave.invoke();
                MutableState itemState = PageStateViewModel.EMPTY_ITEM_STATE;
                // The new Panel keeps the current panel's localId, stamps the current time in
                // epoch seconds, passes null as its third argument and takes the edited title.
                Panel panel = new Panel(((Panel) current.getValue()).localId, Instant.now().getEpochSecond(), null, title);
                // The panel goes to the shared PageStateViewModel.EMPTY_ITEM_STATE rather than
                // back into current, and editing is then switched off.
                PageStateViewModel.EMPTY_ITEM_STATE.setValue(panel);
                editing.setValue(false);
                return Unit.INSTANCE;
            }
            case 17 -> {
                throw new IllegalStateException("WorkerTask kind 17 is an app piece whose classes are not in the build yet");
            }
            // Sets first to true before the call, then passes the values of second and fourth,
            // cast to String, to the view model's service along with a ProgressCallback built from
            // first and tag 3.
            case 18 -> {
                ((MutableState) this.first).setValue(true);
                ((CredentialsViewModel) this.third).service.send((String) ((MutableState) this.second).getValue(), (String) ((MutableState) this.fourth).getValue(), new ProgressCallback((MutableState) this.first, (byte) 3));
                return Unit.INSTANCE;
            }
            case 19 -> {
                throw new IllegalStateException("WorkerTask kind 19 is an app piece whose classes are not in the build yet");
            }
            case 20 -> {
                throw new IllegalStateException("WorkerTask kind 20 is an app piece whose classes are not in the build yet");
            }
            default -> {
                throw new IllegalStateException("WorkerTask default kind is a library fragment left out of the build");
            }
        }
    }
}
