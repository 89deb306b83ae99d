package unnamed;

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

   /**
    * The three flow builders differ only in the request and the trailing byte that selects the
    * task variant. All three run on the default dispatcher.
    */
   public final DataStream createQueryFlow(QueryRequest request) {
      RequestFlowTask task = new RequestFlowTask(this.source, this.ioContext, this.mainContext, DispatcherProvider.defaultDispatcher, request, null, (byte)0);
      return LinkDataAccess.toFlow(new FlowBlock(task));
   }

   public final DataStream createPagingFlow(PagingRequest request) {
      RequestFlowTask task = new RequestFlowTask(this.source, this.ioContext, this.mainContext, DispatcherProvider.defaultDispatcher, request, null, (byte)3);
      return LinkDataAccess.toFlow(new FlowBlock(task));
   }

   public final DataStream createItemFlow(ItemRequest request) {
      RequestFlowTask task = new RequestFlowTask(this.source, this.ioContext, this.mainContext, DispatcherProvider.defaultDispatcher, request, null, (byte)4);
      return LinkDataAccess.toFlow(new FlowBlock(task));
   }
}
