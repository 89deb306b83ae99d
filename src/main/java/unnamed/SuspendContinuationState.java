/*
 * Keeps owner, block, label and result across a suspension; resuming records the value, sets the
 * top bit of resultFlags and calls CookieHelper.runSuspending again.
 */
package unnamed;

public final class SuspendContinuationState extends AbstractContinuation {
  public TaskOwner owner;
  public TaskBlock block;
  public int label;
  public Object result;
  public int resultFlags;

  public SuspendContinuationState(as0 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    resultFlags |= Integer.MIN_VALUE;
    return CookieHelper.runSuspending(null, 0, this);
  }
}
