package unnamed;

import kotlin.ResultKt;

/** Kotlin's runtime checks under the name the decompiled classes use. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Rethrows the exception if obj is a failed kotlin.Result. */
    public static void throwOnFailure(Object obj) {
        ResultKt.throwOnFailure(obj);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
