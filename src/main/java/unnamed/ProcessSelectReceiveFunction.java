/*
 * Singleton three-argument function that wraps a select-receive result in a ResultWrapper. The
 * CLOSED marker is replaced by a ClosedException built from the channel's receive exception, and
 * only the first and third arguments are read.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessSelectReceiveFunction extends FunctionRefBase implements KeyHandler {
    public static final ProcessSelectReceiveFunction INSTANCE = new ProcessSelectReceiveFunction(3, ChannelCore.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelCore receiver = (ChannelCore) obj;
        AtomicLongFieldUpdater updater = ChannelCore.COUNTER_UPDATER;
        // getClass throws NullPointerException on a null channel before the marker check.
        receiver.getClass();
        if (obj3 == SelectUtils.CLOSED) {
            obj3 = new ClosedException(receiver.getReceiveException());
        }
        return new ResultWrapper(obj3);
    }
}
