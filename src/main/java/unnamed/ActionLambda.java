package unnamed;

public final class ActionLambda implements lv1 {
   public final byte kind;
   public final yw2 handlers;
   public final kx2 state;
   public final lv1 action;

   /**
    * Fixes kind 2, which takes the default branch in f.
    */
   public ActionLambda(yw2 handlers, kx2 state, lv1 action) {
      this.kind = 2;
      this.handlers = handlers;
      this.state = state;
      this.action = action;
   }

   public ActionLambda(lv1 action, yw2 handlers, kx2 state, byte kind) {
      this.kind = kind;
      this.action = action;
      this.handlers = handlers;
      this.state = state;
   }

   @Override
   public final Object f() {
      byte kind = this.kind;
      x06 unit = x06.a;
      lv1 action = this.action;
      kx2 state = this.state;
      yw2 handlers = this.handlers;
      // Kinds 0 and 1 run action before their handler, while the default runs handler o first.
      // Every handler receives state.a.e.
      switch(kind) {
      case 0:
         action.f();
         handlers.i.invoke(state.a.e);
         break;
      case 1:
         action.f();
         handlers.h.invoke(state.a.e);
         break;
      default:
         handlers.o.invoke(state.a.e);
         action.f();
      }

      return unit;
   }
}
