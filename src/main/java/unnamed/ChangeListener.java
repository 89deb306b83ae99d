/*
 * Listener subtype that is notified of each ChangeEvent through onEvent.
 */
package unnamed;

public interface ChangeListener extends Listener {
    void onEvent(ChangeEvent event);
}
