/*
 * Implements a KeyHandler whose invoke runs one of several composable bodies, chosen by the kind
 * byte, and casts the six captured Objects to the types that body needs. Kind 7 walks a List of
 * NavRoute panels and emits one navigation item per shown panel into a RowScope. It marks as
 * selected the panel that matches the current destination. Click actions are cached in the
 * composer's remembered slot and rebuilt only when a captured input changes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

// Composable lambda bodies selected by kind, each reading up to six captured values.
public final class ComposeSwitchLambda implements KeyHandler {
    /**
     * Set once in the constructor and read by invoke to pick the branch.
     */
    public final byte kind;
    /**
     * For kind 7 this is the SettingsHolder. The second to sixth captures are the
     * NavHostController, the current NavDestination (may be null), a Function1, the MainViewModel
     * and the List of panels.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                throw new IllegalStateException("ComposeSwitchLambda kind 0 is an app piece whose classes are not in the build yet");
            }
            case 1: {
                throw new IllegalStateException("ComposeSwitchLambda kind 1 is an app piece whose classes are not in the build yet");
            }
            case 2: {
                throw new IllegalStateException("ComposeSwitchLambda kind 2 is an app piece whose classes are not in the build yet");
            }
            case 3: {
                throw new IllegalStateException("ComposeSwitchLambda kind 3 is an app piece whose classes are not in the build yet");
            }
            case 4: {
                throw new IllegalStateException("ComposeSwitchLambda kind 4 is an app piece whose classes are not in the build yet");
            }
            case 5: {
                throw new IllegalStateException("ComposeSwitchLambda kind 5 is an app piece whose classes are not in the build yet");
            }
            case 6: {
                throw new IllegalStateException("ComposeSwitchLambda kind 6 is an app piece whose classes are not in the build yet");
            }
            // Here scope is the RowScope, composer is the ax1 and changed is the Integer
            // change-flag set passed by the caller.
            case 7: {
                List panelDataClass = (List) sixthCapture;
                SettingsHolder settingsHolder = (SettingsHolder) firstCapture;
                NavDestination lazyHolder = (NavDestination) thirdCapture;
                NavHostController onPanelIndexChange = (NavHostController) secondCapture;
                Function1 onSequentialTool = (Function1) fourthCapture;
                MainViewModel userSettingsHolderProvider = (MainViewModel) fifthCapture;
                RowScope rowScope = (RowScope) scope;
                ax1 c = (ax1) composer;
                int flags = (Integer) changed;
                // Throws NullPointerException right away when scope is null.
                rowScope.getClass();
                // The bits under mask 6 describe the scope argument. When neither bit is set, the
                // composer is asked and stores 4 if the RowScope changed or 2 if it is the same.
                if ((flags & 6) == 0) {
                    flags |= c.changed(rowScope) ? 4 : 2;
                }
                // The body runs unless (flags & 19) equals 18. For example, flags 18 (scope same,
                // bit 16 set, bit 1 clear) lets the composer skip, and skipToGroupEnd then keeps
                // the earlier output.
                if (c.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    for (NavRoute panel : (Iterable<NavRoute>) panelDataClass) {
                        // The home screen entry is only listed when the settings allow it
                        if (settingsHolder.homeScreenVisible || !ObjectUtil.areEqual(panel.toString(), "HomeScreen")) {
                            boolean isSelected = false;
                            // With a null destination no item is selected.
                            if (lazyHolder != null) {
                                NavDestination.Companion selectedIndex = NavDestination.Companion;
                                // RouteMatcher decides selection from the destination and the
                                // Kotlin class of the panel's runtime type.
                                isSelected = RouteMatcher.matches(lazyHolder, Reflection.getOrCreateKotlinClass(panel.getClass()));
                            }
                            Modifier tabButtonModifier = AlignModifiers.align(Modifier.Companion, LayoutDefaults.CENTER);
                            // Uses | rather than || so each check runs and records its current
                            // value even after an earlier one reports a change.
                            boolean stateChanged = c.changedInstance(onPanelIndexChange)
                                    | c.changedInstance(panel)
                                    | c.changed(onSequentialTool)
                                    | c.changed(isSelected)
                                    | c.changedInstance(userSettingsHolderProvider);
                            Object rememberedState = c.rememberedValue();
                            // A new TabClickLambda is built on first composition (the slot holds
                            // EMPTY) or when any of the five inputs changed. Otherwise the cached
                            // action is reused.
                            if (stateChanged || rememberedState == ComposerConstants.EMPTY) {
                                rememberedState = new TabClickLambda(onPanelIndexChange, panel, isSelected, userSettingsHolderProvider, onSequentialTool);
                                c.updateRememberedValue(rememberedState);
                            }
                            Action tabButtonAction = (Action) rememberedState;
                            // Passes two TabContentLambda bodies, of kinds 2 and 3, as composable
                            // lambdas. flags & 14 forwards the scope's change bits to the item.
                            LazyListHelper.navigationItem(rowScope, isSelected, tabButtonAction,
                                    ComposeLambdas.composableLambda(1883656633, new TabContentLambda(isSelected, panel, (byte) 2), c),
                                    tabButtonModifier, false,
                                    ComposeLambdas.composableLambda(1732170198, new TabContentLambda(panel, isSelected, (byte) 3), c),
                                    false, null, c, flags & 14 | 0x180c00);
                        }
                    }
                } else {
                    c.skipToGroupEnd();
                }
                // Kind 7 returns Unit.INSTANCE; every other kind throws IllegalStateException.
                return Unit.INSTANCE;
            }
            case 8: {
                throw new IllegalStateException("ComposeSwitchLambda kind 8 is an app piece whose classes are not in the build yet");
            }
            default: {
                throw new IllegalStateException("ComposeSwitchLambda kind 9 (or any kind outside 0 to 8) is an app piece whose classes are not in the build yet");
            }
        }
    }

    /**
     * Argument order differs from field order: the sixth capture comes first and kind comes last,
     * so callers must follow this order.
     */
    public ComposeSwitchLambda(Object sixth, Object first, Object third, Object second, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.sixthCapture = sixth;
        this.firstCapture = first;
        this.thirdCapture = third;
        this.secondCapture = second;
        this.fourthCapture = fourth;
        this.fifthCapture = fifth;
    }
}
