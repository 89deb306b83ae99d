/*
 * Combines Property and Callback with a single get that maps one object to a value.
 */
package unnamed;

public interface ValueGetter extends Property, Callback {
    Object get(Object obj);
}
