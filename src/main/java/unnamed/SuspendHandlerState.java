/*
 * Holds the resume state of a suspended HandlerAdapter.handle call. On resume it saves the result,
 * sets the sign bit of label and calls handle again with a null first argument and itself.
 */
package unnamed;

public final class SuspendHandlerState extends AbstractContinuation {
   public Object result;
   public int label;
   public final HandlerAdapter handler;

   public SuspendHandlerState(HandlerAdapter handler, Continuation continuation) {
      super(continuation);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.handle(null, this);
   }
}
