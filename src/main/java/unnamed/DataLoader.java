/*
 * Contract for a source that exposes a Command and loads data through a transform function and a
 * continuation.
 */
package unnamed;

public interface DataLoader {
    Command getData();

    Object load(ComposeFunction transform, ContinuationState continuation);
}
