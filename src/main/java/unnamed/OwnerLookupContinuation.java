/*
 * Keeps the suspended state of BookmarkStore.load; resuming stores the value, sets the top bit of
 * resultFlags and calls load again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerLookupContinuation extends ContinuationImpl {
  public final BookmarkStore lookup;
  public Object result;
  public int resultFlags;

  public OwnerLookupContinuation(BookmarkStore lookup, Continuation completion) {
    super(completion);
    this.lookup = lookup;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    resultFlags |= Integer.MIN_VALUE;
    return lookup.load(null, this);
  }
}
