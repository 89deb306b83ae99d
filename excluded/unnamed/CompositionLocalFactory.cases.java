// CompositionLocalFactory.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/CompositionLocalFactory.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates these kinds.

// ---- case 8 ----
// a library composition local's default (a function over a shapes object); DefaultShapes and ObjectFunction match no served class
                return new ObjectFunction(DefaultShapes.INSTANCE, (byte) 0);

// ---- case 13 ----
// a library composition local's default (a function over a colours object); DefaultColors and ObjectFunction match no served class
                return new ObjectFunction(DefaultColors.INSTANCE, (byte) 0);

// ---- case 21 ----
// a library composition local's default; LocalShapes matches no served class
                return LocalShapes.INSTANCE;

// ---- case 22 ----
// a library composition local's default; ContentColors matches no served class
                return ContentColors.INSTANCE;

// ---- case 27 ----
// a library owner local's default; OwnerLocal, OwnerLocals and LocalOwnerRegistry match no served class
                {
                    // Reads the owner local so its holder is initialized first.
                    OwnerLocal ownerLocal = OwnerLocals.local;
                    return LocalOwnerRegistry.INSTANCE;
                }
