package unnamed;

/** The queue that DatabaseQueryLambda's kind 25 updates with its id; its owner decides how. */
public abstract class SyncQueue {
    public Object state;

    public abstract void update(Object state, long id, int count);
}
