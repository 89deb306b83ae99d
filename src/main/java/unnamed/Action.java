package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> Any? as the decompiled classes name it; its method is invoke(). */
public interface Action extends Function0<Object> {
}
