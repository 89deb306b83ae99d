package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One callback type with four behaviors. The constructor used sets mode, and the meaning of first
 * through fourth depends on it. Mode 0 returns an EventContext; every other mode returns Unit.
 */
public final class MultiModeLambda implements Callback {

    public final byte mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final boolean flag;

    public MultiModeLambda(ThemeSource themeSource, boolean z3, ObservableState observableState, RouteSettings routeSettingsState, SettingsListPresenter settingsListPresenter) {
        this.mode = 3;
        this.first = themeSource;
        this.flag = z3;
        this.second = observableState;
        this.third = routeSettingsState;
        this.fourth = settingsListPresenter;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                EventSource eventSource = (EventSource) p0;
                MutableValue sharedState = EventState.sharedState;
                // Selection starts from whether this source is already in selectedSources.
                MutableValue selectedState = StateFactory.mutableOf(EventState.selectedSources.contains(eventSource));
                return new EventContext(eventSource.key, eventSource.entries, sharedState, new SourceCallback((Callback) this.first, eventSource, (byte) 0), new SourceCallback((Callback) this.second, eventSource, (byte) 1), new ConstantLambda((byte) 19),
                        selectedState, new SourceLambda(eventSource, (byte) 15), new CallbackAdapter((Callback) this.third, (byte) 4), new CallbackAdapter((Callback) this.fourth, (byte) 5), this.flag);
            case 1:
                // Both flags are set before dispatch runs, so the dispatch already sees them as
                // true.
                PoolConnection poolConnection = (PoolConnection) p0;
                ((PointerFlag) this.first).value = true;
                ((PointerFlag) this.second).value = true;
                ((PointerDispatch) this.third).dispatch(poolConnection, this.flag, (EntryDeque) this.fourth);
                break;
            case 2:
                ComposeGroups composeGroups = (ComposeGroups) p0;
                // The leading item and the group header are always added, even when the group body
                // is skipped.
                ComposeGroups.addGroup(composeGroups, null, CookieHelper.leadingItem, 3);
                ComposeGroups.addGroup(composeGroups, null, new KeyedLambda(-886101993, true, new RouteGroupLambda((GroupSpec) this.second, this.flag, (RouteSettings) this.third)), 3);
                // When flag is set, an empty group shows only its leading item and header.
                if (((GroupSpec) this.second).hasItems || !this.flag) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((GroupSpec) this.second).groups).entrySet()) {
                        RoutePair routePair = (RoutePair) entry.getKey();
                        List list = (List) entry.getValue();
                        composeGroups.addItems(list.size(), new RouteLambda(new RouteKeyLambda(routePair, (byte) 11), list, (byte) 24), new RouteItemLambda(list, (byte) 1), new KeyedLambda(802480018, true, new RouteContentLambda(list, (List) this.fourth, (Callback) this.first, (byte) 1)));
                    }
                    // The separator is left out after the last group. The trailing item is always
                    // added.
                    if (!((GroupSpec) this.second).isLast) {
                        ComposeGroups.addGroup(composeGroups, null, CookieHelper.separatorItem, 3);
                    }
                    ComposeGroups.addGroup(composeGroups, null, CookieHelper.trailingItem, 3);
                    break;
                }
                break;
            default:
                ComposeGroups composeGroups2 = (ComposeGroups) p0;
                // The follow-system row appears only for the system theme source, with the feature
                // on, while following is still off.
                if ((((ThemeSource) this.first) instanceof SystemThemeSource) && FeatureFlags.followSystemTheme && !((ThemePreferences) ((ObservableState) this.second).getValue()).followSystemTheme) {
                    ComposeGroups.addGroup(composeGroups2, "FollowSystemTheme", new KeyedLambda(1981491154, true, new ThemeLambda((RouteSettings) this.third, (SettingsListPresenter) this.fourth, (ObservableState) this.second, (byte) 0)), 2);
                }
                // The dark-mode row is hidden only when dark mode is on and the source is neither
                // dark nor dynamic.
                if (!((ThemePreferences) ((ObservableState) this.second).getValue()).useDarkMode || (((ThemeSource) this.first) instanceof DarkThemeSource) || (((ThemeSource) this.first) instanceof DynamicThemeSource)) {
                    ComposeGroups.addGroup(composeGroups2, "UseDarkMode", new KeyedLambda(902595337, true, new ThemeLambda((RouteSettings) this.third, (SettingsListPresenter) this.fourth, (ObservableState) this.second, (byte) 1)), 2);
                }
                // This unkeyed row needs the system source plus either following the system, or
                // flag together with dark mode.
                if ((((ThemeSource) this.first) instanceof SystemThemeSource) && (((ThemePreferences) ((ObservableState) this.second).getValue()).followSystemTheme || (this.flag && ((ThemePreferences) ((ObservableState) this.second).getValue()).useDarkMode))) {
                    ComposeGroups.addGroup(composeGroups2, null, new KeyedLambda(-1253532086, true, new ThemeLambda((RouteSettings) this.third, (SettingsListPresenter) this.fourth, (ObservableState) this.second, (byte) 2)), 3);
                }
                if ((((ThemeSource) this.first) instanceof SystemThemeSource) && FeatureFlags.dynamicTheming) {
                    ComposeGroups.addGroup(composeGroups2, "UseDynamicTheming", new KeyedLambda(885307787, true, new ThemeLambda((RouteSettings) this.third, (SettingsListPresenter) this.fourth, (ObservableState) this.second, (byte) 3)), 2);
                }
                // The footer is always added last, after any optional rows.
                ComposeGroups.addGroup(composeGroups2, null, ObjectUtil.footerItem, 3);
                break;
        }
        return Unit.INSTANCE;
    }

    public MultiModeLambda(boolean z3, Callback tap, Callback change, Callback receive, Callback send) {
        this.mode = 0;
        this.flag = z3;
        this.first = tap;
        this.second = change;
        this.third = receive;
        this.fourth = send;
    }

    public MultiModeLambda(GroupSpec group, boolean selectable, RouteSettings settings, List items, Callback onSelectionChanged) {
        this.mode = 2;
        this.second = group;
        this.flag = selectable;
        this.third = settings;
        this.fourth = items;
        this.first = onSelectionChanged;
    }

    public MultiModeLambda(PointerFlag syncCoroutineDispatcher, PointerFlag syncMainLooper, PointerDispatch syncMainThreadDispatch, boolean multiDex, EntryDeque verboseLogging) {
        this.mode = 1;
        this.first = syncCoroutineDispatcher;
        this.second = syncMainLooper;
        this.third = syncMainThreadDispatch;
        this.flag = multiDex;
        this.fourth = verboseLogging;
    }
}
