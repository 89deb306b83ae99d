/*
 * Fills the theme section of a settings lazy list. Based on the theme source, the feature flags
 * and the current ThemePreferences in the observed State, it adds up to four ThemeLambda rows,
 * each wrapped in a KeyedLambda, and then always adds the shared footer. All rows share the
 * localized strings, presenter and preference state passed in. Preferences are read from the State
 * at each check, so the rows reflect the values at the time the list is built.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class MultiModeLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final byte mode;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final boolean flag;

    /**
     * The constructor always sets mode 3, so invoke always takes the default branch.
     */
    public MultiModeLambda(ThemeSource themeSource, boolean z3, androidx.compose.runtime.State observableState, LocalizedStrings routeSettingsState, SettingsListPresenter settingsListPresenter) {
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
                throw new IllegalStateException("MultiModeLambda mode 0 is out of the build: see excluded/unnamed/MultiModeLambda.cases.java");
            case 1:
                throw new IllegalStateException("MultiModeLambda mode 1 is out of the build: see excluded/unnamed/MultiModeLambda.cases.java");
            case 2:
                throw new IllegalStateException("MultiModeLambda mode 2 is out of the build: see excluded/unnamed/MultiModeLambda.cases.java");
            default:
                // The receiver is cast to LazyListScope, and rows are appended in the fixed order
                // below.
                androidx.compose.foundation.lazy.LazyListScope composeGroups2 = (androidx.compose.foundation.lazy.LazyListScope) p0;
                // FollowSystemTheme appears only for a system source, with
                // FeatureFlags.followSystemTheme set and followSystemTheme currently off in the
                // preferences.
                if ((((ThemeSource) this.first) instanceof SystemThemeSource) && FeatureFlags.followSystemTheme && !((ThemePreferences) ((androidx.compose.runtime.State) this.second).getValue()).followSystemTheme) {
                    ComposeGroups.addGroup(composeGroups2, "FollowSystemTheme", new KeyedLambda(1981491154, true, new ThemeLambda((LocalizedStrings) this.third, (SettingsListPresenter) this.fourth, (androidx.compose.runtime.State) this.second, (byte) 0)), 2);
                }
                // The dark-mode row is hidden only while the theme follows the system (useDarkMode,
                // see ThemePreferences) and the source is neither dark nor dynamic.
                if (!((ThemePreferences) ((androidx.compose.runtime.State) this.second).getValue()).useDarkMode || (((ThemeSource) this.first) instanceof DarkThemeSource) || (((ThemeSource) this.first) instanceof DynamicThemeSource)) {
                    // For example, useDarkMode true with a system source skips this row, while
                    // useDarkMode false adds it for any source.
                    ComposeGroups.addGroup(composeGroups2, "UseDarkMode", new KeyedLambda(902595337, true, new ThemeLambda((LocalizedStrings) this.third, (SettingsListPresenter) this.fourth, (androidx.compose.runtime.State) this.second, (byte) 1)), 2);
                }
                // This unkeyed row (the follow switch while following is on) needs the system source
                // plus following the system; useDarkMode is following too, so flag adds no case.
                if ((((ThemeSource) this.first) instanceof SystemThemeSource) && (((ThemePreferences) ((androidx.compose.runtime.State) this.second).getValue()).followSystemTheme || (this.flag && ((ThemePreferences) ((androidx.compose.runtime.State) this.second).getValue()).useDarkMode))) {
                    // Unlike the other optional rows, this one has no key; it needs a system
                    // source and either followSystemTheme, or flag together with useDarkMode.
                    ComposeGroups.addGroup(composeGroups2, null, new KeyedLambda(-1253532086, true, new ThemeLambda((LocalizedStrings) this.third, (SettingsListPresenter) this.fourth, (androidx.compose.runtime.State) this.second, (byte) 2)), 3);
                }
                // UseDynamicTheming depends only on a system source and
                // FeatureFlags.dynamicTheming, not on the stored preferences.
                if ((((ThemeSource) this.first) instanceof SystemThemeSource) && FeatureFlags.dynamicTheming) {
                    ComposeGroups.addGroup(composeGroups2, "UseDynamicTheming", new KeyedLambda(885307787, true, new ThemeLambda((LocalizedStrings) this.third, (SettingsListPresenter) this.fourth, (androidx.compose.runtime.State) this.second, (byte) 3)), 2);
                }
                // The footer is added on every call, with no key.
                ComposeGroups.addGroup(composeGroups2, null, ObjectUtil.footerItem, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
