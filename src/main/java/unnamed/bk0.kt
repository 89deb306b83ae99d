package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's rememberComposableLambda for the Java composables: bk0.P(key, body, composer). */
object bk0 {
    /**
     * A composable lambda remembered under [key] whose body is a first-commit lambda
     * (a two-argument one, or a three-argument one with its scope first) receiving the composer
     * as [ax1].
     */
    @JvmStatic
    fun P(key: Int, body: Any, composer: ax1): ComposableLambda =
        RuntimeHelpers.rememberLambda(key, if (Function3::class.java.isInstance(body)) Ax1ScopedBody(body) else Ax1Body(body), composer.c)
}

// A composable lambda checks its block's arity before calling it, so each wrapper has one arity.

/** Hands the composer of a composable lambda to [body] wrapped in [ax1]. */
private class Ax1Body(private val body: Any) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? = (body as Function2<Any?, Any?, Any?>).invoke(ax1(composer), changed)

    override fun equals(other: Any?): Boolean = other is Ax1Body && other.body == body

    override fun hashCode(): Int = body.hashCode()
}

/** The same for a body that takes its scope first. */
private class Ax1ScopedBody(private val body: Any) : Function3<Any?, Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? =
        (body as Function3<Any?, Any?, Any?, Any?>).invoke(scope, ax1(composer), changed)

    override fun equals(other: Any?): Boolean = other is Ax1ScopedBody && other.body == body

    override fun hashCode(): Int = body.hashCode()
}
