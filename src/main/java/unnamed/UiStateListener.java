/*
 * Listener whose state queries default to enabled, not loading and not refreshing; implementers
 * must supply onBind.
 */
package unnamed;

public interface UiStateListener extends y31 {
    default boolean isEnabled() {
        return true;
    }

    default boolean isLoading() {
        return false;
    }

    default boolean isRefreshing() {
        return false;
    }

    void onBind(ey4 receiver);
}
