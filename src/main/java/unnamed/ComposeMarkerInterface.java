/*
 * Adds no members of its own; it only extends iw1.
 */
package unnamed;

public interface ComposeMarkerInterface extends iw1 {}
