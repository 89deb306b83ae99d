/*
 * Supplies a StateScope to callers through its single getter.
 */
package unnamed;

public interface StateScopeProvider {
    StateScope getScope();
}
