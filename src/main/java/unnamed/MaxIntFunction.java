/*
 * A function reference to IntMath.max with signature max(II)I, exposed as the shared MAX instance.
 */
package unnamed;

public final class MaxIntFunction extends FunctionReference implements ComposeFunction {

    public static final MaxIntFunction MAX = new MaxIntFunction(2, IntMath.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments are unboxed with intValue, so (3, 7.9) truncates 7.9 to 7 and returns 7.
        int intValue = ((Number) p1).intValue();
        int intValue2 = ((Number) p2).intValue();
        return Integer.valueOf(Math.max(intValue, intValue2));
    }

    public MaxIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
