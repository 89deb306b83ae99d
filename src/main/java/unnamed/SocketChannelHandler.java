/*
 * Base for objects holding a SocketChannel, a closed flag, an rf2 listener holder and an int
 * bitmask of interested operations. The bitmask is read through its volatile field and changed by
 * updateInterestedOps, which swaps it through wd.a using the offset found in the static
 * initializer.
 */
package unnamed;

import java.io.Closeable;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SocketChannelHandler implements Closeable, n81 {
   public static final long INTERESTED_OPS_OFFSET;
   public final rf2 listeners;
   private volatile int _interestedOps;
   public final AtomicBoolean closed;

   static {
      try {
         // The field is looked up by its string name, so renaming _interestedOps makes class
         // initialization fail.
         INTERESTED_OPS_OFFSET = wd.a.objectFieldOffset(SocketChannelHandler.class.getDeclaredField("_interestedOps"));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public void a() {
      try {
         // a() delegates to close and rethrows any failure unchecked.
         this.close();
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public final int getInterestedOps() {
      return this._interestedOps;
   }

   // Sets or clears the interest's bit with a compare-and-swap loop
   public final void updateInterestedOps(tw4 interest, boolean enabled) {
      byte flag = interest.g;
      int current;
      int updated;
      do {
         current = this._interestedOps;
         // For current 0b0101 and flag 0b0100, enabling keeps 0b0101 and disabling gives 0b0001;
         // the loop retries from a fresh read until compareAndSwapInt reports success.
         updated = enabled ? current | flag : ~flag & current;
      } while(!wd.a.compareAndSwapInt(this, INTERESTED_OPS_OFFSET, current, updated));
   }

   public abstract SocketChannel getChannel();

   public SocketChannelHandler() {
      AtomicBoolean closed = new AtomicBoolean(false);
      this.closed = closed;
      rf2 listeners = new rf2();
      this.listeners = listeners;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
