package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure: zf4.D(result). */
public final class zf4 {
    private zf4() {
    }

    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
