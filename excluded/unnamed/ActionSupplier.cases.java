// ActionSupplier.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/ActionSupplier.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates these kinds.

// ---- kind 1 ----
// a library fragment: Compose foundation's pager item-provider state (derivedStateOf building the
// interval content from the latest page content, the latest key function and the page count);
// TransitionState and TriCallback match no app class, and the program's pagers come from the library.
            // Kind 1 truncates the number that source returns to an int.
            return new TransitionState((TriCallback) this.stateRef.getValue(), (Callback) this.valueRef.getValue(), ((Number) this.source.invoke()).intValue());
