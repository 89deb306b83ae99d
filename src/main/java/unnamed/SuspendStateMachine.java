/*
 * Resume state for CookieHelper.resolve: stores the result, sets label's sign bit and re-enters
 * resolve with a null first argument and itself.
 */
package unnamed;

public final class SuspendStateMachine extends AbstractContinuation {
   public CookieSource source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CookieHelper.resolve(null, this);
   }

   public SuspendStateMachine(Continuation continuation) {
      super(continuation);
   }
}
