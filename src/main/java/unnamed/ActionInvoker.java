/*
 * Adapts an ActionHandler to Callback: invoke casts its argument to ActionReceiver, runs the
 * handler on an ActionBuilder chosen by the type byte fixed at construction, and returns a new
 * ActionResult.
 */
package unnamed;

public final class ActionInvoker implements Callback {

    public ActionInvoker(
            ActionHandler actionHandler,
            byte type
    ) {
        this.type = type;
        this.handler = actionHandler;
    }

    public final byte type;
    public final ActionHandler handler;


    @Override
    public final Object invoke(Object receiver) {

        byte type = this.type;

        ActionReceiver anArg = (ActionReceiver)(receiver);


        // Types 0 and 3 give the handler the shared ActionBuilder.EMPTY on every call, while 1, 2
        // and any other value build a new ActionBuilder per call.
        switch(type) {
            case 0: {
                // Called only so that a null receiver throws NullPointerException; the receiver is
                // not used after this.
                anArg.getClass();

                ActionBuilder builder = ActionBuilder.EMPTY;
                this.handler.handle(builder);
                return new ActionResult();
            }
            case 1: {
                anArg.getClass();

                ActionBuilder builder = new ActionBuilder();
                this.handler.handle(builder);
                return new ActionResult();
            }
            case 2: {
                anArg.getClass();

                ActionBuilder builder = new ActionBuilder();
                this.handler.handle(builder);
                return new ActionResult();
            }
            case 3: {
                anArg.getClass();

                ActionBuilder builder = ActionBuilder.EMPTY;
                this.handler.handle(builder);
                return new ActionResult();
            }
            default: {
                anArg.getClass();

                ActionBuilder builder = new ActionBuilder();
                this.handler.handle(builder);
                return new ActionResult();
            }
        }
    }
}
