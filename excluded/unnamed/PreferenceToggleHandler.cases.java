// PreferenceToggleHandler.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/PreferenceToggleHandler.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates these actions.

// ---- case 0 ----
// app action whose pieces are in no file of the first commit: GlobalFlags (ignoreUpdates), PreferenceCoroutine
// (kind 2) and CompletionListener (kind 3); which setting it toggles is not known, and no General row names it.
            case 0:
                ((Boolean) obj).booleanValue();
                // The global flag is set before the coroutine launches. A listener is attached for
                // when it completes.
                GlobalFlags.ignoreUpdates = true;
                CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, null, new PreferenceCoroutine(vm, null, (byte) 2), 3).invokeOnCompletion(new CompletionListener((byte) 3));
                return unit;

// ---- case 1 ----
// app action whose coroutine ConditionalDispatchCoroutine (kind 0) is in no file of the first commit; what it
// dispatches is not known.
            case 1:
                boolean checked = ((Boolean) obj).booleanValue();
                CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, null, new ConditionalDispatchCoroutine(vm, checked, null, (byte) 0), 3);
                return unit;

// ---- default ----
// app action whose coroutine PreferenceCoroutine (kind 0) is in no file of the first commit.
            // Any other byte launches coroutine variant 0, with no completion listener.
            default:
                CoroutineUtils.launch(ViewModelScopes.scopeOf(vm), null, null, new PreferenceCoroutine(vm, null, (byte) 0), 3);
                return unit;
