/*
 * A shared singleton whose a() and cancel() both do nothing.
 */
package unnamed;

public final class NoOpCallback implements kr2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void a() {
    }

    @Override
    public final void cancel() {
    }
}
