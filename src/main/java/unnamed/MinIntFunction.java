/*
 * Function reference object for min(II)I. invoke unboxes both arguments through Number.intValue
 * and returns their boxed minimum, so arguments that are not Numbers throw ClassCastException.
 */
package unnamed;

public final class MinIntFunction extends FunctionReference implements ComposeFunction {
    public static final MinIntFunction MIN_INT = new MinIntFunction(2, Dp.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
