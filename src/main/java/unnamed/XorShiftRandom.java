/*
 * Generates ints by XOR-shifting five state words and adding a counter that grows by 362437 on
 * each call.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends RandomBase implements Serializable {
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    @Override
    public final int next(int i) {
        // -i >> 31 is all ones for i from 1 to 32 and 0 for i = 0, where >>> 32 shifts by 0, so
        // next(0) returns 0.
        return nextInt() >>> (32 - i) & (- i >> 31);
    }

    @Override
    public final int nextInt() {
        int i = state0;
        int i2 = i ^ (i >>> 2);
        state0 = state1;
        state1 = state2;
        state2 = state3;
        int i3 = state4;
        state3 = i3;
        int i4 = i2 ^ (i2 << 1) ^ (i3 ^ (i3 << 4));
        state4 = i4;
        int i5 = counter + 362437;
        counter = i5;
        return i4 + i5;
    }

    public XorShiftRandom() {
        super(0);
    }
}
