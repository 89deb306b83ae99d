/*
 * Optional lifecycle callbacks whose defaults do nothing; onRequest returns Unit.
 */
package unnamed;

public interface LifecycleHooks {
    default Object onRequest(RequestData request) { return Unit.INSTANCE; }
    default void onStop() {}
    default void onPause() {}
    default void start() {}
}
