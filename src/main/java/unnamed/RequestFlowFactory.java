/*
 * Creates flows for query, paging and item requests that share one source, the IO and main
 * contexts, and the default dispatcher. Each method builds a RemoteRequestBlock with those values,
 * wraps it in a FlowBlock and converts it with LinkDataAccess.toFlow. Only the request and the
 * trailing byte differ: 0 for queries, 3 for paging and 4 for items.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class RequestFlowFactory {
   public final ServiceFactory source;
   public final ContinuationFunction ioContext;
   public final ContinuationFunction mainContext;

   public RequestFlowFactory(ServiceFactory source, ContinuationFunction ioContext, ContinuationFunction mainContext) {
      super();
      this.source = source;
      this.ioContext = ioContext;
      this.mainContext = mainContext;
   }

   public final Flow createQueryFlow(QueryRequest request) {
      RemoteRequestBlock task = new RemoteRequestBlock(this.source, this.ioContext, this.mainContext, DispatcherProvider.defaultDispatcher, request, null, (byte)0);
      return LinkDataAccess.toFlow(new FlowBlock(task));
   }

   public final Flow createPagingFlow(PagingRequest request) {
      RemoteRequestBlock task = new RemoteRequestBlock(this.source, this.ioContext, this.mainContext, DispatcherProvider.defaultDispatcher, request, null, (byte)3);
      return LinkDataAccess.toFlow(new FlowBlock(task));
   }

   public final Flow createItemFlow(ItemRequest request) {
      RemoteRequestBlock task = new RemoteRequestBlock(this.source, this.ioContext, this.mainContext, DispatcherProvider.defaultDispatcher, request, null, (byte)4);
      return LinkDataAccess.toFlow(new FlowBlock(task));
   }
}
