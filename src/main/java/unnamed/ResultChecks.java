package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure, which Kotlin code cannot call: a coroutine resumed with a failure rethrows it. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
