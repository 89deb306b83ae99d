package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Top-level helpers the decompiled classes reach under one name. */
public final class LinkDataAccess {
    private LinkDataAccess() {
    }

    /** The observe flow as built; it runs its block when collected. */
    public static Flow wrapFlow(Flow flow) {
        return flow;
    }

    /** The request flow as built; it runs its block when collected. */
    public static Flow toFlow(Flow flow) {
        return flow;
    }

    /** The database's DAOs, as the sync coordinator reads them. */
    public static Object from(Object database) {
        return database;
    }
}
