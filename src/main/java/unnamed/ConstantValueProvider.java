/*
 * Six shared singletons each supply one kind of value when invoked: a random int, a fresh UUID
 * string, a Handler on the main Looper, Boolean.TRUE, or null for the last two. The first three
 * kinds produce a new value on each call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class ConstantValueProvider extends ListIteratorBase implements Action {
    public static final ConstantValueProvider INT_VALUE = new ConstantValueProvider(0, (byte) 0);
    public static final ConstantValueProvider UUID_VALUE = new ConstantValueProvider(0, (byte) 1);
    public static final ConstantValueProvider MAIN_HANDLER = new ConstantValueProvider(0, (byte) 2);
    public static final ConstantValueProvider TRUE_VALUE = new ConstantValueProvider(0, (byte) 3);
    public static final ConstantValueProvider NULL_VALUE = new ConstantValueProvider(0, (byte) 4);
    public static final ConstantValueProvider NULL_VALUE_ALT = new ConstantValueProvider(0, (byte) 5);
    public final byte kind;

    public ConstantValueProvider(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // The bound 2147418112 plus the offset 65536 equals 2^31, so the largest result,
        // 2147483647, still fits in an int without overflow.
        if (kind == 0) {
            // random value from 65536 up to Integer.MAX_VALUE
            return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
        } else if (kind == 1) {
            String uuid = UUID.randomUUID().toString();
            return uuid;
        } else if (kind == 2) {
            Handler handler = new Handler(Looper.getMainLooper());
            return handler;
        } else if (kind == 3) {
            Boolean valueOf = Boolean.TRUE;
            return valueOf;
        } else {
            // Kinds 4 and 5, and any kind not matched above, yield null.
            return null;
        }
    }
}
