// CopyStateFunction.cases.java - plain text holder, not compiled (outside the source roots).
// Variants 0 to 4 of src/main/java/unnamed/CopyStateFunction.java moved here unchanged; in the class each of these
// variants now throws IllegalStateException. Each is the restart lambda of a parameterless composable
// (render(changedFlags(1), composer), the Integer argument ignored: the first constructor's unstored int is the
// composable's $changed). Nothing in the first commit creates variants 0 to 4 (no `new CopyStateFunction` anywhere),
// and the five composables they restart (ScreenContent, CoroutineUtils, Dispatcher3, AppThemeUtils and Dispatcher
// `.render`) are in no file: AppThemeUtils.SettingsScreen restarts through RestartLambda (kind 3), not through this
// class, and the settings destinations now in the build are Kotlin composables with their own restart lambdas, so
// which screen each variant restarts cannot be told.

            case 0:
                ((Integer) obj2).getClass();
                // The Integer argument is only type-checked; the render always gets
                // changedFlags(1), whatever value was passed.
                ScreenContent.render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                CoroutineUtils.render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                Dispatcher3.render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                AppThemeUtils.render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                Dispatcher.render(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
