/*
 * Single shared instance of an empty Serializable class with no state.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
    public static final SerializableMarker INSTANCE = new SerializableMarker();
}
