/*
 * Nested-scroll connection for a pager. Before a scroll from source 1, it lets the pager absorb
 * horizontal movement while the current page is offset, limited to one page-plus-spacing span.
 * After a scroll from source 2, any leftover horizontal delta aborts by throwing
 * CancellationException. Offsets are packed longs with x in the high 32 bits and y in the low 32
 * bits.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NestedScrollHandler implements ScrollConnection {
   public final PagerController pager;
   public final Direction direction;

   public NestedScrollHandler(PagerController pager, Direction direction) {
      this.pager = pager;
      this.direction = direction;
   }

   @Override
   public final long postScroll(long consumed, int source, long available) {
      // The x component comes from the high 32 bits; any nonzero x with source 2 cancels.
      if(source == 2 && Float.intBitsToFloat((int)(available >> 32)) != 0.0F) {
         throw new CancellationException("Scroll cancelled");
      }

      return 0L;
   }

   @Override
   public final Object postFling(long consumed, long available, Continuation continuation) {
      long velocity = VelocityValue.copy(available, 0.0F, 0.0F, 1);
      return new VelocityValue(velocity);
   }

   @Override
   public final long preScroll(int source, long available) {
      if(source == 1) {
         PagerController pager = this.pager;
         // Acts only when offsetFraction is more than 1e-6 away from zero and the incoming x is
         // nonzero.
         if(Math.abs(pager.offsetFraction()) > 1e-06) {
            int xBits = (int)(available >> 32);
            if(Math.abs(Float.intBitsToFloat(xBits)) > 0.0F) {
               PagerLayout layout = pager.layoutInfo();
               // For fraction 0.25, an extent of 400, a page of 380 and spacing of 20: lower is
               // 100 and upper is 400 * -1 + 100 = -300, and the swap below turns the range into
               // -300..100.
               float lower = pager.offsetFraction() * pager.pageExtent();
               float upper = (layout.pageSize + layout.pageSpacing) * -Math.signum(pager.offsetFraction()) + lower;
               if(pager.offsetFraction() > 0.0F) {
                  float swap = lower;
                  lower = upper;
                  upper = swap;
               }

               // The incoming x is clamped so the pager cannot move past the range just computed.
               float clamped = TopBarKt.clamp(Float.intBitsToFloat(xBits), lower, upper);
               boolean rtl = this.direction == Direction.Rtl;
               ScrollDispatcher dispatcher = pager.scrollDispatcher;
               // In right-to-left layouts the clamped delta is dispatched as is; otherwise it is
               // negated going in and coming out, so the result keeps the input's sign.
               float consumedX = rtl ? dispatcher.dispatch(clamped) : -dispatcher.dispatch(-clamped);
               // The original y is copied into the result unchanged.
               float y = Float.intBitsToFloat((int)(available & 0xffffffffL));
               long xPart = Float.floatToRawIntBits(consumedX);
               // x goes into the high 32 bits, y into the low 32 bits
               return Float.floatToRawIntBits(y) & 0xffffffffL | xPart << 32;
            }
         }
      }

      return 0L;
   }
}
