/*
 * Continuation for a suspending select on the owner. When resumed, w stores the incoming result,
 * sets the top state bit and calls select again with itself, so select gets back both the stored
 * result and the state.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.Selector;

public final class ResumableCall extends bs0 {
    public Object result;
    public Selector selector;
    public int stateBits;
    public final ComposeOwner owner;

    public ResumableCall(ComposeOwner composeOwner, bs0 continuation) {
        super(continuation);
        this.owner = composeOwner;
    }

    @Override
    public final Object w(Object obj) throws IOException {
        this.result = obj;
        // mark the call as resumed before re-entering the suspending method
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.select(null, this);
    }
}
