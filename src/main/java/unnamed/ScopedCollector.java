/*
 * Flow whose collect runs a CollectBlock over this flow and the sink inside
 * ScopeLauncher.runScoped. It passes on the suspension marker when the block suspends and returns
 * Unit otherwise. Each instance owns its own callback adapter and state holder.
 */
package unnamed;

public final class ScopedCollector implements AsyncFlow {
   public final UpstreamFlow upstream;
   public final FloatCallbackAdapter callbackAdapter;
   public final StateHolder stateHolder;

   public ScopedCollector(UpstreamFlow upstream) {
      this.upstream = upstream;
      this.callbackAdapter = new FloatCallbackAdapter(this, (byte)0);
      this.stateHolder = new StateHolder();
   }

   @Override
   public final Object collect(FlowSink sink, FlowContinuation continuation) {
      Object result = ScopeLauncher.runScoped(continuation, new CollectBlock(this, sink, null, (byte)1));
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }
}
