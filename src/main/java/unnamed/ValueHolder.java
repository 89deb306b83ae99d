/*
 * Adds a getValue accessor for the current value on top of ValueSource.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    Object getValue();
}
