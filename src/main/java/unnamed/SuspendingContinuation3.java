/*
 * Holds the saved locals and counters of a suspended computation so it can resume. invokeSuspend
 * stores the resumed value, sets the sign bit of labelBits, and re-enters ObjectUtil.runLoop with
 * this continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends AbstractContinuation {
   public ComposeFunction owner;
   public FileCleanup delegate;
   public HeldState stateHolder;
   public Object pendingValue;
   public Throwable failure;
   public SlotCursor cursor;
   public Throwable lastError;
   public int index;
   public int count;
   public int phase;
   public int step;
   public Object result;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object arg) {
      this.result = arg;
      this.labelBits |= Integer.MIN_VALUE;
      return ObjectUtil.runLoop(null, null, null, this);
   }

   public SuspendingContinuation3(Continuation completion) {
      super(completion);
   }
}
