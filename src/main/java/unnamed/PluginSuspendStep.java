/*
 * Keeps the state of a suspended ensurePending call on TrackPlaybackController. On resume it
 * records the result, sets the sign bit of label and calls ensurePending again with itself.
 */
package unnamed;

public final class PluginSuspendStep extends AbstractContinuation {
   public PlaybackRequest request;
   public Object result;
   public int label;
   public final TrackPlaybackController controller;

   public PluginSuspendStep(TrackPlaybackController controller, AbstractContinuation continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.ensurePending(this);
   }
}
