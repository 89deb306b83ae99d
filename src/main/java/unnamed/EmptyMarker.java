/*
 * Provides an EMPTY singleton wrapping a fresh Object that equals only itself.
 */
package unnamed;

public final class EmptyMarker extends ValueBox {
    public static final EmptyMarker EMPTY = new EmptyMarker(new Object());

    public EmptyMarker(Object value) {
        super(value);
    }
}
