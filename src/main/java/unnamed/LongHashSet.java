/*
 * Open-addressing set of primitive longs whose lookups scan 8 control bytes at a time, packed into
 * longs. control holds one byte per slot: 0x80 marks a free slot, a value below 128 marks a used
 * slot and holds the low 7 bits of its element's hash, and 0xFF sits after the last slot. Probing
 * starts where the remaining hash bits, masked by mask, point and moves by 8, 16, 24 and more
 * slots per round. The constructor sizes the table through setCapacity; equals, hashCode and
 * toString walk the control words group by group and read only used slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    public long[] control = HashSizes.EMPTY_CONTROL;
    public long[] slots = EmptySlots.EMPTY_SLOTS;
    /**
     * Highest slot index, used to wrap probe offsets; slots has mask entries and control byte mask
     * is the sentinel.
     */
    public int mask;
    public int size;
    /**
     * How many more elements fit before the growth limit for mask is reached.
     */
    public int growthLeft;

    /**
     * Creates HashSet with specified initial [capacity].
     */
    public LongHashSet(int capacity) {
        // Only negative capacities are rejected; zero passes.
        if (capacity < 0) {
            ScaleContext.fail("Capacity must be a positive value.");
            throw null;
        }
        setCapacity(HashSizes.tableSize(capacity));
    }

    public final boolean contains(long element) {
        // The hash is scrambled by a multiply and by xoring in its low half shifted up; the low 7
        // bits become the control byte to match, and the bits above them pick the first probe
        // slot.
        int hash0 = Long.hashCode(element) * -862048943;
        int hash = hash0 ^ (hash0 << 16);
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int offset = (hash >>> 7) & mask;
        int stride = 0;
        while (true) {
            long[] control = this.control;
            int index = offset >> 3;
            int shift = (offset & 7) << 3;
            long currentMetadata = control[index] >>> shift;
            // the mask drops the next word when shift is 0, since a shift by 64
            // would leave it whole
            long slice = (control[index + 1] << (64 - shift)) & (-(long) shift >> 63) | currentMetadata;
            // A byte equal to h2 becomes zero after the xor, and zeros gets the high bit of each
            // such byte. Example: h2 0x25 against control byte 0x25 gives 0, which is flagged; the
            // slot value is then compared, so a flag that is not a true match costs only one
            // comparison.
            long match = h2 * 0x0101010101010101L ^ slice;
            long zeros = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;
            while (zeros != 0L) {
                int index2 = ((Long.numberOfTrailingZeros(zeros) >> 3) + offset) & mask;
                if (slots[index2] == element) {
                    return true;
                }
                zeros &= (zeros - 1L);
            }
            // A group holding a byte with its high bit set and bit 6 clear, such as the 0x80 free
            // marker, ends the search; the 0xFF sentinel has bit 6 set and does not.
            if ((slice & (~slice << 6) & 0x8080808080808080L) != 0L) {
                return false;
            }
            // The stride grows by 8 each round, so offsets advance 8, 16, 24 and more slots,
            // wrapped by mask.
            stride += 8;
            offset = (offset + stride) & mask;
        }
    }

    /**
     * Returns the first slot on the probe path whose control byte has its high bit set and low bit
     * clear, which 0x80 meets and the 0xFF sentinel does not. hash is used as the probe start as
     * given, so it must take the hash >>> 7 form that contains derives for both to follow one
     * path.
     */
    public final int findIndex(int hash) {
        int mask = this.mask;
        int offset = hash & mask;
        int stride = 0;
        while (true) {
            long[] control = this.control;
            int index = offset >> 3;
            int shift = (offset & 7) << 3;
            long currentMetadata = control[index] >>> shift;
            // the mask drops the next word when shift is 0, since a shift by 64
            // would leave it whole
            long slice = (control[index + 1] << (64 - shift)) & (-(long) shift >> 63) | currentMetadata;
            long zeros = slice & (~slice << 7) & 0x8080808080808080L;
            if (zeros != 0L) {
                return (offset + (Long.numberOfTrailingZeros(zeros) >> 3)) & mask;
            }
            stride += 8;
            offset = (offset + stride) & mask;
        }
    }

    public final void setCapacity(int capacity) {
        // Non-zero sizes are raised to at least 7 slots.
        int max = capacity > 0 ? Math.max(7, HashSizes.capacityFor(capacity)) : 0;
        mask = max;
        long[] control;
        if (max == 0) {
            control = HashSizes.EMPTY_CONTROL;
        } else {
            // Control gets max + 1 bytes plus a trailing group, so the 8-byte read at any offset
            // stays in bounds, rounded to whole longs: max 7 gives (7 + 15) & ~7 = 16 bytes, two
            // longs.
            int length = (max + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, 0x8080808080808080L);
        }
        this.control = control;
        // write the sentinel byte after the last slot
        int sentinelIndex = max >> 3;
        long metadata = control[sentinelIndex];
        // Byte max & 7 of word max >> 3 is forced to 0xFF; for max 7 that is the top byte of word
        // 0.
        long sentinel = 255L << ((max & 7) << 3);
        control[sentinelIndex] = metadata & ~sentinel | sentinel;
        this.growthLeft = HashSizes.growthLimit(mask) - size;
        this.slots = new long[max];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LongHashSet)) return false;
        LongHashSet set = (LongHashSet) other;
        if (set.size != this.size) return false;

        long[] slots = this.slots;
        long[] control = this.control;
        // For max 7, control has two words and only word 0 is walked, since word 1 lies past the
        // sentinel.
        for (int groupIndex = 0, last = control.length - 2; groupIndex <= last; groupIndex++) {

            long metadata = control[groupIndex];
            // Skips a word in which every byte has its high bit set and its low bit clear, so none
            // holds an element.
            if ((~metadata << 7 & metadata & 0x8080808080808080L) == 0x8080808080808080L) continue;

            // steps is 8 for each word but the last one walked, where it is 7 so the sentinel byte
            // is not read; for max 7 that leaves slots 0 to 6.
            int steps = 8 - (~(groupIndex - last) >>> 31);
            for (int inGroupIndex = 0; inGroupIndex < steps; inGroupIndex++) {
                // A used slot whose value the other set lacks means inequality; with equal sizes,
                // finding every value present proves equality.
                if ((metadata & 0xFFL) < 128L && !set.contains(slots[(groupIndex << 3) + inGroupIndex])) {
                    return false;
                }
                metadata >>= 8;
            }
            if (steps != 8) return true;

        }

        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int result = 0;

        for (int groupIndex = 0, last = control.length - 2; groupIndex <= last; groupIndex++) {
            long metadata = control[groupIndex];
            if ((~metadata << 7 & metadata & 0x8080808080808080L) == 0x8080808080808080L) continue;

            int steps = 8 - (~(groupIndex - last) >>> 31);
            for (int inGroupIndex = 0; inGroupIndex < steps; inGroupIndex++) {
                if ((metadata & 0xFFL) < 128L) {
                    // Summing element hashes gives the same result for equal sets whatever their
                    // slot layout.
                    result += (Long.hashCode(slots[(groupIndex << 3) + inGroupIndex]));
                }
                metadata >>= 8;
            }
            if (steps != 8) return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        int count = 0;
        long[] slots = this.slots;
        long[] control = this.control;
        for (int groupIndex = 0, last = control.length - 2; groupIndex <= last; groupIndex++) {
            long metadata = control[groupIndex];
            if ((~metadata << 7 & metadata & 0x8080808080808080L) == 0x8080808080808080L) continue;

            int steps = 8 - (~(groupIndex - last) >>> 31);
            for (int inGroupIndex = 0; inGroupIndex < steps; inGroupIndex++) {
                if ((metadata & 0xFFL) < 128L) {
                    long element = slots[(groupIndex << 3) + inGroupIndex];
                    if (count == -1) {
                        sb.append("...");
                        return sb.toString();
                    }
                    // Elements are joined with a comma and a space inside brackets, such as [3,
                    // 7].
                    if (count != 0) sb.append(", ");
                    sb.append(element);

                    count++;
                }
                metadata >>= 8;
            }
            if (steps != 8) break;
        }
        sb.append("]");
        return sb.toString();
    }
}
