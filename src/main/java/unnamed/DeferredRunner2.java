/*
 * Adapts a Composer into a no-argument action chosen by a mode byte: mode 0 calls launch with two
 * null strings and returns Unit, and every other mode returns the composer's current state.
 */
package unnamed;

public final class DeferredRunner2 implements Action {
   public final byte mode;
   public final Composer composer;

   public DeferredRunner2(Composer composer, Owner owner) {
      this.mode = 0;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         this.composer.launch((String)null, (String)null);
         return Unit.INSTANCE;
      case 1:
         return this.composer.currentState();
      default:
         return this.composer.currentState();
      }
   }

   public DeferredRunner2(Composer composer, byte mode) {
      this.mode = mode;
      this.composer = composer;
   }
}
