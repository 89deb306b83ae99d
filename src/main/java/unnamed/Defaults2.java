/*
 * Holds one shared CollectionUtils, built with byte 0, as DEFAULT.
 */
package unnamed;

public abstract class Defaults2 {
    public static final CollectionUtils DEFAULT = new CollectionUtils((byte) 0);
}
