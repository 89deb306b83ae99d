/*
 * Holds one shared CollectionUtils built with kind byte 26, created once when the class loads.
 */
package unnamed;

public final class CharConstants {
    public static final CollectionUtils DEFAULT = new CollectionUtils((byte) 26);
}
