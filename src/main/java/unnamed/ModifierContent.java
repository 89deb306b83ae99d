/*
 * A saved composable call that re-runs one of three composables that take a single modifier. kind
 * selects the target: 0 is mk1.a, 1 is yy.a, and any other value is ff4.a. Each call gets
 * updateChangedFlags(1).
 */
package unnamed;

public final class ModifierContent implements Function2 {
    public final byte kind;
    public final Modifier modifier;

    /**
     * Only modifier and kind are stored. The flags argument is not kept, and every branch passes 1
     * instead.
     */
    public ModifierContent(Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                mk1.a(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                yy.a(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ff4.a(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
