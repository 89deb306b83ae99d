/*
 * Builds observable flows for four query types over one shared service factory and two
 * continuation functions. Each method pairs its query with the global
 * DispatcherProvider.dispatcher in a RemoteRequestBlock, runs that block as a BlockFlow and hands
 * the result to LinkDataAccess.wrapFlow. The methods differ only in the query type and the byte
 * selector given to the block.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class FlowFactory {
    public final ServiceFactory dao;
    public final ContinuationFunction ioDispatcher;
    public final ContinuationFunction defaultDispatcher;

    public FlowFactory(ServiceFactory serviceFactory, ContinuationFunction ioDispatcher, ContinuationFunction defaultDispatcher) {
        this.dao = serviceFactory;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
    }

    public final Flow observeById(IdQuery query) {
        // The dispatcher is read from the shared provider on every call, so a later value there
        // applies to flows built afterwards.
        CoroutineDispatcher effectContext = DispatcherProvider.dispatcher;
        // Byte 5 is this method's selector; the sibling methods pass 1, 6 and 7 in the same
        // position with their own query types.
        RemoteRequestBlock queryExecutor = new RemoteRequestBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 5);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }

    public final Flow observeByPath(PathQuery query) {
        CoroutineDispatcher effectContext = DispatcherProvider.dispatcher;
        RemoteRequestBlock queryExecutor = new RemoteRequestBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 1);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }

    public final Flow observeByTag(TagQuery query) {
        CoroutineDispatcher effectContext = DispatcherProvider.dispatcher;
        RemoteRequestBlock queryExecutor = new RemoteRequestBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 6);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }

    public final Flow observeByQuery(SearchQuery query) {
        CoroutineDispatcher effectContext = DispatcherProvider.dispatcher;
        RemoteRequestBlock queryExecutor = new RemoteRequestBlock(dao, ioDispatcher, defaultDispatcher, effectContext, query, null, (byte) 7);
        return LinkDataAccess.wrapFlow(new BlockFlow(queryExecutor));
    }
}
