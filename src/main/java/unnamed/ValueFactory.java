/*
 * Returns one of several preset values chosen by id: a boxed color, six boolean states, Unit, an
 * unspecified color, null, two Room databases, a fixed message string or a new LinkedHashMap. The
 * constants FIRST to FOURTEENTH carry ids 0 to 13. Id 13 and any id outside 0 to 12 fall through
 * to the map case.
 */
package unnamed;

import com.brarovik.linkora.WebCaptureDatabase;
import com.brarovik.linkora.data.local.LocalDatabase;

import java.util.LinkedHashMap;

import androidx.room3.RoomDatabase;

import kotlin.Unit;

public final class ValueFactory implements Action {
    public final byte id;
    /**
     * The constants share no result. States, databases and the map are produced by a call made
     * inside invoke each time, not cached in the constant.
     */
    public static final ValueFactory FIRST = new ValueFactory((byte) 0);
    public static final ValueFactory SECOND = new ValueFactory((byte) 1);
    public static final ValueFactory THIRD = new ValueFactory((byte) 2);
    public static final ValueFactory FOURTH = new ValueFactory((byte) 3);
    public static final ValueFactory FIFTH = new ValueFactory((byte) 4);
    public static final ValueFactory SIXTH = new ValueFactory((byte) 5);
    public static final ValueFactory SEVENTH = new ValueFactory((byte) 6);
    public static final ValueFactory EIGHTH = new ValueFactory((byte) 7);
    public static final ValueFactory NINTH = new ValueFactory((byte) 8);
    public static final ValueFactory TENTH = new ValueFactory((byte) 9);
    public static final ValueFactory ELEVENTH = new ValueFactory((byte) 10);
    public static final ValueFactory TWELFTH = new ValueFactory((byte) 11);
    public static final ValueFactory THIRTEENTH = new ValueFactory((byte) 12);
    public static final ValueFactory FOURTEENTH = new ValueFactory((byte) 13);

    public ValueFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch ((int) id) {
            case 0: {
                long color = CoroutineUtils.toColor(1308617531);
                return CoroutineUtils.boxColor(color);
            }
            case 1: {
                // Ids 1, 2 and 4 start their state as true; ids 3, 5 and 6 start as false.
                return CaptureHelper.mutableStateOf(Boolean.TRUE);
            }
            case 2: {
                return CaptureHelper.mutableStateOf(Boolean.TRUE);
            }
            case 3: {
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            }
            case 4: {
                return CaptureHelper.mutableStateOf(Boolean.TRUE);
            }
            case 5: {
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            }
            case 6: {
                return CaptureHelper.mutableStateOf(Boolean.FALSE);
            }

            case 7: {
                return Unit.INSTANCE;
            }

            case 8: {
                long color = CoroutineUtils.UNSPECIFIED_COLOR;
                return CoroutineUtils.boxColor(color);
            }

            // Id 9 yields null, so callers must accept a null result.
            case 9: {
                return null;
            }
            case 10: {
                // Ids 10 and 11 each call createDatabase for one of the two imported database
                // classes, once per invoke.
                return (RoomDatabase) DrawKt.createDatabase(LocalDatabase.class);
            }
            case 11: {
                return (RoomDatabase) DrawKt.createDatabase(WebCaptureDatabase.class);
            }
            case 12: {
                return "There is more input to consume";
            }

            // Id 13 and any unlisted id return a new, empty LinkedHashMap, which keeps insertion
            // order.
            default: {
                return new LinkedHashMap<>();
            }
        }
    }
}
