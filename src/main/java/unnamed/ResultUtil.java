package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure for the resume value of a coroutine body. */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
