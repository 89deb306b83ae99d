/*
 * Declares a two-object equality test and a dispatch that takes a DiffCallback.
 */
package unnamed;

public interface Differ {
    boolean areEqual(Object a, Object b);

    void dispatch(DiffCallback callback);
}
