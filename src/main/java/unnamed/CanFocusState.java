/*
 * Singleton over a shared static canFocus flag. b returns the flag and throws an illegal-state
 * error if nothing has set it yet. a sets the flag to false.
 */
package unnamed;

public final class CanFocusState implements uq1 {
    public static final CanFocusState INSTANCE;
    public static Boolean canFocus;

    public CanFocusState() {
    }

    @Override
    public final boolean b() {
        Boolean bool = canFocus;
        if (bool == null) {
            throw ComposerUtil.illegalState("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }

    @Override
    public final void a() {
        canFocus = Boolean.FALSE;
    }

    static {
        CanFocusState canFocusState = new CanFocusState();
        INSTANCE = canFocusState;
    }
}
