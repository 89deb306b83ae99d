package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function type (a composable lambda with a scope: scope, composer, changed). */
public interface KeyHandler extends Function3<Object, Object, Object, Object> {
}
