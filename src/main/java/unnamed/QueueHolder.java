package unnamed;

/** What DatabaseQueryLambda's kind 25 receives instead of a connection: the holder of a queue. */
public class QueueHolder {
    public SyncQueue syncQueue;
}
