/*
 * Callback that maps an action byte to one SettingsViewModel preference and writes the incoming
 * value there. Actions 2 to 9 each call setPreference with a RouteIndex key, the converted value
 * and a new ToggleCallback of kind 23, then return Unit. Action 2 expects a Float and actions 3 to
 * 9 a Boolean. Actions 0 and 1 and any byte outside 0 to 9 throw IllegalStateException without
 * touching the view model.
 */
package unnamed;

import kotlin.Unit;

public final class PreferenceToggleHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte action;
    public final SettingsViewModel viewModel;

    public PreferenceToggleHandler(SettingsViewModel settingsViewModel, byte b) {
        this.action = b;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.action;
        SettingsViewModel vm = this.viewModel;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                throw new IllegalStateException("PreferenceToggleHandler action 0 is out of the build: see excluded/unnamed/PreferenceToggleHandler.cases.java");
            case 1:
                throw new IllegalStateException("PreferenceToggleHandler action 1 is out of the build: see excluded/unnamed/PreferenceToggleHandler.cases.java");
            case 2:
                // The (int) cast truncates toward zero, so 1.9f is stored as 1 and -1.9f as -1.
                vm.setPreference(RouteIndex.TEXT_SCALE, Integer.valueOf((int) ((Float) obj).floatValue()), new ToggleCallback((byte) 23));
                return unit;
            case 3:
                // An argument that is not a Boolean fails with ClassCastException before
                // setPreference runs; the same holds for cases 4 to 9.
                vm.setPreference(RouteIndex.SHOW_LINKS, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            case 4:
                vm.setPreference(RouteIndex.SHOW_TAGS, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            case 5:
                vm.setPreference(RouteIndex.SHOW_FOLDERS, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            case 6:
                vm.setPreference(RouteIndex.COMPACT_MODE, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            case 7:
                vm.setPreference(RouteIndex.OPEN_IN_APP, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            case 8:
                vm.setPreference(RouteIndex.SYNC_ENABLED, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            case 9:
                vm.setPreference(RouteIndex.DARK_MODE, (Boolean) obj, new ToggleCallback((byte) 23));
                return unit;
            default:
                throw new IllegalStateException("PreferenceToggleHandler's default action is out of the build: see excluded/unnamed/PreferenceToggleHandler.cases.java");
        }
    }
}
