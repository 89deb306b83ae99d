/*
 * Pairs a no-argument callback with one of three URL handlers on a LinkViewModel and runs both on
 * invoke, passing the handler the URL of the LinkTagsPair's link. The kind byte picks the handler
 * and whether the callback runs before or after it.
 */
package unnamed;

import com.brarovik.linkora.ui.domain.model.LinkTagsPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Action {
   public final byte kind;
   public final LinkViewModel handlers;
   public final LinkTagsPair state;
   public final Function0 action;

   /**
    * This constructor fixes kind at 2, which falls to the default branch and so always uses
    * openHandler.
    */
   public ActionLambda(LinkViewModel handlers, LinkTagsPair state, Function0 action) {
      this.kind = 2;
      this.handlers = handlers;
      this.state = state;
      this.action = action;
   }

   /**
    * Any kind other than 0 or 1 behaves like kind 2.
    */
   public ActionLambda(Function0 action, LinkViewModel handlers, LinkTagsPair state, byte kind) {
      this.kind = kind;
      this.action = action;
      this.handlers = handlers;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      Function0 action = this.action;
      LinkTagsPair state = this.state;
      LinkViewModel handlers = this.handlers;
      // Kinds 0 and 1 run action before their handler, while the default runs handler o first.
      // Every handler receives the link's URL.
      switch(kind) {
      case 0:
         action.invoke();
         handlers.downloadHandler.invoke(state.link.url);
         break;
      case 1:
         action.invoke();
         handlers.webCaptureHandler.invoke(state.link.url);
         break;
      default:
         handlers.openHandler.invoke(state.link.url);
         action.invoke();
      }

      // The result is Unit.INSTANCE whichever branch ran.
      return unit;
   }
}
