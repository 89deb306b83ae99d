/*
 * Keeps the suspended state of SuspendInvoker.invoke; invokeSuspend records the resume value, sets
 * the top bit of resultFlags and re-enters invoke with itself.
 */
package unnamed;

public final class OwnerInvokeContinuation extends AbstractContinuation {
  public final SuspendInvoker invoker;
  public Object result;
  public int label;
  public int resultFlags;

  public OwnerInvokeContinuation(SuspendInvoker invoker, AbstractContinuation completion) {
    super(completion);
    this.invoker = invoker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    resultFlags |= Integer.MIN_VALUE;
    return invoker.invoke(null, null, this);
  }
}
