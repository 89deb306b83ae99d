/*
 * Adds no members of its own and only extends Lifecycle under another type.
 */
package unnamed;

public interface Stoppable extends Lifecycle {
}
