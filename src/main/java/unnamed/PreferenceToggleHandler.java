package unnamed;

/**
 * Callback whose action byte picks which preference change runs. The type of obj depends on that
 * byte.
 */
public final class PreferenceToggleHandler implements Callback {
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The global flag is set before the coroutine launches. A listener is attached for
                // when it completes.
                GlobalFlags.ignoreUpdates = true;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, null, new PreferenceCoroutine(vm, null, (byte) 2), 3).invokeOnCompletion(new CompletionListener((byte) 3));
                return unit;
            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, null, new ConditionalDispatchCoroutine(vm, checked, null, (byte) 0), 3);
                return unit;
            case 2:
                // The slider float is truncated toward zero, so 1.9 becomes 1.
                vm.setPreference(RouteIndex.TEXT_SCALE, Integer.valueOf((int) ((Float) obj).floatValue()), new ToggleCallback((byte) 23));
                return unit;
            case 3:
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
            // Any other byte launches coroutine variant 0, with no completion listener.
            default:
                CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, null, new PreferenceCoroutine(vm, null, (byte) 0), 3);
                return unit;
        }
    }
}
