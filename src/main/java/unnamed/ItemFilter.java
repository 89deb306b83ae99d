/*
 * Filter contract: a validity check and a per-item matches test.
 */
package unnamed;

public interface ItemFilter {
    boolean isValid();

    boolean matches(FilterItem item);
}
