/*
 * Exposes a fraction, an offset and an enabled flag.
 */
package unnamed;

public interface LayoutMetrics {
   float getFraction();

   boolean isEnabled();

   float getOffset();
}
