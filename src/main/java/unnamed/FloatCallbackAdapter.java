/*
 * Forwards each float to one of two targets chosen by kind: kind 0 boxes it for a
 * ScopedCollector's owner, and any other kind passes the raw float to a FloatSink.
 */
package unnamed;

public final class FloatCallbackAdapter implements FloatListener {
   public final byte kind;
   public final FloatTarget target;

   public FloatCallbackAdapter(FloatTarget target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onFloat(float t) {
      byte kind = this.kind;
      FloatTarget target = this.target;
      switch (kind) {
      case 0:
         ((ScopedCollector) target).owner.invoke(Float.valueOf(t));
         return;
      default:
         ((FloatSink) target).accept(t);
         return;
      }
   }
}
