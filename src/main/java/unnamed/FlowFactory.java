package unnamed;

/**
 * Builds observable flows over dao. Each observe call returns a new flow, and all of them share
 * the same two dispatchers and the context from DispatcherProvider.
 */
public final class FlowFactory {
    public final ServiceFactory dao;
    public final ContinuationFunction ioDispatcher;
    public final ContinuationFunction defaultDispatcher;

    public FlowFactory(ServiceFactory serviceFactory, ContinuationFunction ioDispatcher, ContinuationFunction defaultDispatcher) {
        this.dao = serviceFactory;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
    }

    public final DataFlow observeById(IdQuery query) {
        DispatcherContext effectContext = DispatcherProvider.dispatcher;
        // The trailing byte selects which query the block runs. It is 5, 6 and 7 here and 1 for
        // the path block, so each method must keep its own value.
        ObserveBlock queryExecutor = new ObserveBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 5);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }

    public final DataFlow observeByPath(PathQuery query) {
        DispatcherContext effectContext = DispatcherProvider.dispatcher;
        ObservePathBlock queryExecutor = new ObservePathBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 1);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }

    public final DataFlow observeByTag(TagQuery query) {
        DispatcherContext effectContext = DispatcherProvider.dispatcher;
        ObserveBlock queryExecutor = new ObserveBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 6);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }

    public final DataFlow observeByQuery(SearchQuery query) {
        DispatcherContext effectContext = DispatcherProvider.dispatcher;
        ObserveBlock queryExecutor = new ObserveBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 7);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }
}
