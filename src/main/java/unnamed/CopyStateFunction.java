/*
 * Builds a new RouteIndex from an existing one with one slot replaced, the slot picked by the byte
 * variant fixed at construction. invoke casts its first argument to RouteIndex and its second to
 * the Boolean, Integer, Long or String its case expects. It then calls RouteIndex.copy$default
 * with that value in one of 69 slots, plus three int masks whose single cleared bit marks that
 * slot. Variants 0 to 4 throw IllegalStateException, and 6 and 26 throw NotImplementedError after
 * their casts. Variants 23 to 28, except 26, go to private helpers built the same way; every other
 * byte reaches the default case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlinx.serialization.json.Json;

public final class CopyStateFunction implements ComposeFunction {
    /**
     * Selects the branch of invoke: bytes 0 to 28 have their own cases, and any other value,
     * negatives included, takes the default.
     */
    public final byte variant;

    /**
     * The int argument is accepted but not stored, so both constructors build the same object for
     * the same byte.
     */
    public CopyStateFunction(int i, byte b) {
        this.variant = b;
    }

    public CopyStateFunction(byte b) {
        this.variant = b;
    }

    /**
     * Sets slot 10 to the given string: the first mask -1025 is all ones except 1024, which is bit
     * 10, so that is the one slot this call supplies.
     */
    private final Object withLabel(Object obj, Object obj2) {
        RouteIndex $this$copy = (RouteIndex) obj;
        String it = (String) obj2;
        // Calling getClass on each value throws NullPointerException for null, so a null receiver
        // or a null string fails before any copy is built.
        $this$copy.getClass();
        it.getClass();
        // copy$default receives 69 slot values and then three masks covering slots 0 to 31, 32 to
        // 63 and 64 to 68. A set bit leaves its slot to the default, so the null, false and 0 in
        // the other positions are not read; the third mask 31, binary 11111, defaults all five of
        // slots 64 to 68.
        return RouteIndex.copy$default($this$copy, null, false, false, false, false, false, false, false, false, false, it, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1025, -1, 31);
    }

    /**
     * Sets slot 35 from a Boolean: the second mask -9 is all ones except 8, bit 3 of the word for
     * slots 32 to 63, and 32 + 3 = 35; the first mask -1 defaults slots 0 to 31.
     */
    private final Object withEnabled(Object obj, Object obj2) {
        Object obj3;
        RouteIndex $this$copy = (RouteIndex) obj;
        // Unboxing a null Boolean throws NullPointerException, so only the receiver needs the
        // explicit getClass check.
        boolean it = (Boolean) obj2;
        $this$copy.getClass();
        obj3 = RouteIndex.copy$default($this$copy, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, it, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1, -9, 31);
        return obj3;
    }

    /**
     * Sets slot 36 to a string: the second mask -17 clears 16, bit 4, and 32 + 4 = 36.
     */
    private final Object withTitle(Object obj, Object obj2) {
        Object obj3;
        RouteIndex $this$copy = (RouteIndex) obj;
        String it = (String) obj2;
        $this$copy.getClass();
        it.getClass();
        obj3 = RouteIndex.copy$default($this$copy, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, it, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1, -17, 31);
        return obj3;
    }

    /**
     * Sets slot 20 from a Boolean: the first mask -1048577 is all ones except 1048576, which is 1
     * shifted left by 20.
     */
    private final Object withVisible(Object obj, Object obj2) {
        Object obj3;
        RouteIndex $this$copy = (RouteIndex) obj;
        boolean it = (Boolean) obj2;
        $this$copy.getClass();
        obj3 = RouteIndex.copy$default($this$copy, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, it, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1048577, -1, 31);
        return obj3;
    }

    /**
     * Sets slot 37 from a Boolean: the second mask -33 clears 32, bit 5, and 32 + 5 = 37.
     */
    private final Object withFocusable(Object obj, Object obj2) {
        Object obj3;
        RouteIndex $this$copy = (RouteIndex) obj;
        boolean it = (Boolean) obj2;
        $this$copy.getClass();
        obj3 = RouteIndex.copy$default($this$copy, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, it, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1, -33, 31);
        return obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive as Object, so a value of the wrong type for the chosen case throws
        // ClassCastException at its cast.
        switch (variant) {
            case 0:
                // Variants 0 to 4 never build a copy; each one throws at once, whatever the
                // arguments.
                throw new IllegalStateException("CopyStateFunction variant 0 restarts a composable that is in no file");
            case 1:
                throw new IllegalStateException("CopyStateFunction variant 1 restarts a composable that is in no file");
            case 2:
                throw new IllegalStateException("CopyStateFunction variant 2 restarts a composable that is in no file");
            case 3:
                throw new IllegalStateException("CopyStateFunction variant 3 restarts a composable that is in no file");
            case 4:
                throw new IllegalStateException("CopyStateFunction variant 4 restarts a composable that is in no file");
            case 5:
                // Slot 5 from a Boolean, with mask -33 clearing bit 5. Each later case has the
                // same shape: the index of the cleared mask bit equals the slot that holds the
                // value.
                RouteIndex $this$copy = (RouteIndex) obj;
                boolean it = (Boolean) obj2;
                $this$copy.getClass();
                return RouteIndex.copy$default($this$copy, null, false, false, false, false, it, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -33, -1, 31);
            case 6:
                // The Boolean is unboxed and the receiver null-checked, so bad input still fails
                // with those errors. A valid call then throws NotImplementedError and no copy is
                // made.
                RouteIndex $this$copy2 = (RouteIndex) obj;
                ((Boolean) obj2).booleanValue();
                $this$copy2.getClass();
                throw new NotImplementedError("DID_AUTO_FORCE_STRICT_FOLDER_IDS_ON_DEFAULT_FOLDERS is supposed to be written only to the disk, not to current state, and no implementation exists for it");
            case 7:
                // Slot 6 from a Boolean; -65 clears 64, bit 6.
                RouteIndex $this$copy3 = (RouteIndex) obj;
                boolean it3 = (Boolean) obj2;
                $this$copy3.getClass();
                return RouteIndex.copy$default($this$copy3, null, false, false, false, false, false, it3, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -65, -1, 31);
            case 8:
                // Slot 15 from a String; -32769 clears 32768, bit 15, and the string is
                // null-checked like the receiver.
                RouteIndex $this$copy4 = (RouteIndex) obj;
                String it4 = (String) obj2;
                $this$copy4.getClass();
                it4.getClass();
                return RouteIndex.copy$default($this$copy4, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, it4, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -32769, -1, 31);
            case 9:
                // Slot 16 from a Boolean; -65537 is all ones but 65536, bit 16.
                RouteIndex $this$copy5 = (RouteIndex) obj;
                boolean it5 = (Boolean) obj2;
                $this$copy5.getClass();
                return RouteIndex.copy$default($this$copy5, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, it5, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -65537, -1, 31);
            case 10:
                // Slot 17 from a Boolean; -131073 clears bit 17.
                RouteIndex $this$copy6 = (RouteIndex) obj;
                boolean it6 = (Boolean) obj2;
                $this$copy6.getClass();
                return RouteIndex.copy$default($this$copy6, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, it6, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -131073, -1, 31);
            case 11:
                // Slot 18 from a Boolean; -262145 clears bit 18.
                RouteIndex $this$copy7 = (RouteIndex) obj;
                boolean it7 = (Boolean) obj2;
                $this$copy7.getClass();
                return RouteIndex.copy$default($this$copy7, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, it7, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -262145, -1, 31);
            case 12:
                // Slot 19 from a Boolean; -524289 clears bit 19.
                RouteIndex $this$copy8 = (RouteIndex) obj;
                boolean it8 = (Boolean) obj2;
                $this$copy8.getClass();
                return RouteIndex.copy$default($this$copy8, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, it8, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -524289, -1, 31);
            case 13:
                // Slot 23 takes an int: the Integer is unboxed, and -8388609 clears 8388608, bit
                // 23.
                RouteIndex $this$copy9 = (RouteIndex) obj;
                int it9 = (Integer) obj2;
                $this$copy9.getClass();
                return RouteIndex.copy$default($this$copy9, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, it9, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -8388609, -1, 31);
            case 14:
                // Slot 24 from a String; -16777217 clears bit 24.
                RouteIndex $this$copy10 = (RouteIndex) obj;
                String it10 = (String) obj2;
                $this$copy10.getClass();
                it10.getClass();
                return RouteIndex.copy$default($this$copy10, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, it10, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -16777217, -1, 31);
            case 15:
                // Slot 26 gets the result of SyncType.valueOf on the string rather than the string
                // itself; -67108865 clears bit 26.
                RouteIndex $this$copy11 = (RouteIndex) obj;
                String it11 = (String) obj2;
                $this$copy11.getClass();
                it11.getClass();
                return RouteIndex.copy$default($this$copy11, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, SyncType.valueOf(it11), false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -67108865, -1, 31);
            case 16:
                // Slot 7 from a Boolean; -129 clears 128, bit 7.
                RouteIndex $this$copy12 = (RouteIndex) obj;
                boolean it12 = (Boolean) obj2;
                $this$copy12.getClass();
                return RouteIndex.copy$default($this$copy12, null, false, false, false, false, false, false, it12, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -129, -1, 31);
            case 17:
                // Slot 25 from a String; -33554433 clears bit 25.
                RouteIndex $this$copy13 = (RouteIndex) obj;
                String it13 = (String) obj2;
                $this$copy13.getClass();
                it13.getClass();
                return RouteIndex.copy$default($this$copy13, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, it13, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -33554433, -1, 31);
            case 18:
                // Slot 27 from a Boolean; -134217729 clears bit 27.
                RouteIndex $this$copy14 = (RouteIndex) obj;
                boolean it14 = (Boolean) obj2;
                $this$copy14.getClass();
                return RouteIndex.copy$default($this$copy14, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, it14, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -134217729, -1, 31);
            case 19:
                // The string is JSON. Json.Default decodes it into a Correlation with that class's
                // serializer, and the result fills slot 0, which mask -2 (all ones but bit 0)
                // selects. Text that does not decode makes decodeFromString throw, so no copy is
                // made.
                RouteIndex $this$copy15 = (RouteIndex) obj;
                String encodedAppContext = (String) obj2;
                $this$copy15.getClass();
                encodedAppContext.getClass();
                Json.Default.getClass();
                Correlation appContext = Json.Default.decodeFromString(Correlation.Companion.serializer(), encodedAppContext);
                return RouteIndex.copy$default($this$copy15, appContext, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -2, -1, 31);
            case 20:
                // Slot 30 from a Boolean; -1073741825 clears bit 30.
                RouteIndex $this$copy16 = (RouteIndex) obj;
                boolean it15 = (Boolean) obj2;
                $this$copy16.getClass();
                return RouteIndex.copy$default($this$copy16, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, it15, false, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1073741825, -1, 31);
            case 21:
                // Slot 31, the top bit of the first word: Integer.MAX_VALUE is every bit set
                // except bit 31, so it plays the same role as the negative masks.
                RouteIndex $this$copy17 = (RouteIndex) obj;
                boolean it16 = (Boolean) obj2;
                $this$copy17.getClass();
                return RouteIndex.copy$default($this$copy17, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, it16, false, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, Integer.MAX_VALUE, -1, 31);
            case 22:
                // Slot 32, the first slot of the second word: the second mask -2 clears its bit 0,
                // and the first mask -1 defaults all of slots 0 to 31.
                RouteIndex $this$copy18 = (RouteIndex) obj;
                boolean it17 = (Boolean) obj2;
                $this$copy18.getClass();
                return RouteIndex.copy$default($this$copy18, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, it17, false, false, false, null, false, null, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1, -2, 31);
            case 23:
                // Variants 23, 24, 25, 27 and 28 delegate to the helpers above, which fill slots
                // 35, 36, 20, 10 and 37 in that order with the same mask scheme.
                return withEnabled(obj, obj2);
            case 24:
                return withTitle(obj, obj2);
            case 25:
                return withVisible(obj, obj2);
            case 26:
                // Like variant 6: the second argument must be a Long and the receiver non-null,
                // and then NotImplementedError is thrown without a copy.
                RouteIndex $this$copy19 = (RouteIndex) obj;
                ((Long) obj2).longValue();
                $this$copy19.getClass();
                throw new NotImplementedError("LAST_SAVED_FOLDER_WHEN_SAVING_LINK_ID is supposed to be written only to the disk, not to current state, and no implementation exists for it");
            case 27:
                return withLabel(obj, obj2);
            case 28:
                return withFocusable(obj, obj2);
            default:
                // Every byte without its own case lands here: slot 38 takes a String, with the
                // second mask -65 clearing bit 6, and 32 + 6 = 38.
                RouteIndex $this$copy20 = (RouteIndex) obj;
                String it18 = (String) obj2;
                $this$copy20.getClass();
                it18.getClass();
                return RouteIndex.copy$default($this$copy20, null, false, false, false, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, false, null, 0, null, null, null, false, null, null, false, false, false, false, false, false, null, false, it18, null, 0, false, 0, null, false, false, false, false, null, null, 0, false, false, null, false, false, false, false, false, false, false, null, null, false, false, 0, 0, false, false, -1, -65, 31);
        }
    }
}
