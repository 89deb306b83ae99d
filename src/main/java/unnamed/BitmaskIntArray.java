/*
 * Holds ten int slots, and a bit in mask records which of them have been set.
 */
package unnamed;

public final class BitmaskIntArray {
    public int mask;
    public final int[] slots = new int[10];

    public final int getSlotFour() {
        int i = 1 << 4;
        if ((this.mask & i) != 0) {
            return this.slots[4];
        }
        // If bit 16 of mask is clear because slot 4 was never set, the result is 65535.
        return 65535;
    }

    public final void setSlot(int slot, int value) {
        // An index outside 0..9 is ignored and leaves mask unchanged.
        if (slot < 0 || slot >= this.slots.length) {
            return;
        }
        this.mask = (1 << slot) | this.mask;
        this.slots[slot] = value;
    }
}
