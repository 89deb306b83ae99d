package unnamed;

import kotlin.Unit;

/** Kotlin's Unit: x06.a is Unit.INSTANCE. */
public final class x06 {
    public static final Unit a = Unit.INSTANCE;

    private x06() {
    }
}
