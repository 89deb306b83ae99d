/*
 * Lets a single vy1 callback be stored and read back.
 */
package unnamed;

public interface CallbackHolder {
    void setCallback(vy1 callback);

    vy1 getCallback();
}
