package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name DatabaseQueries uses. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
