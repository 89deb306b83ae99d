/*
 * Supplies a SpacingSpec to any code that reads spacing through this interface.
 */
package unnamed;

public interface BoundsSource {
  SpacingSpec getSpacing();
}
