/*
 * Turns a stored kind code into one pager action: provide launches a PagerScrollTask on the stored
 * CoroutineScope against the stored PagerState, then attaches a CompletionCallback wrapping the
 * stored listener to the launched job. invoke just forwards to provide. The call returns Unit as
 * soon as the launch is made, so the listener is reached only through the handler registered with
 * invokeOnCompletion.
 */
package unnamed;

public final class ActionRunnerProvider implements Action {
    public final byte kind;
    public final ActionListener callback;
    public final CoroutineScope scope;
    public final PagerState state;

    public ActionRunnerProvider(CoroutineScope coroutineScope, PagerState pagerState, ActionListener listener, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.state = pagerState;
        this.callback = listener;
    }

    @Override
    public final Object invoke() {
        return provide();
    }

    public final Object provide() {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        ActionListener listener = this.callback;
        PagerState pagerState = this.state;
        CoroutineScope coroutineScope = this.scope;
        // Kind 0 pairs task code 11 with callback code 7, and kind 1 pairs 6 with 5. Every other
        // kind, negative bytes included, takes the default pair 7 and 0.
        switch (b) {
            case 0:
                CoroutineUtils.launch(coroutineScope, null, null, new PagerScrollTask(pagerState, null, (byte) 11), 3).invokeOnCompletion(new CompletionCallback(listener, (byte) 7));
                break;
            case 1:
                CoroutineUtils.launch(coroutineScope, null, null, new PagerScrollTask(pagerState, null, (byte) 6), 3).invokeOnCompletion(new CompletionCallback(listener, (byte) 5));
                break;
            default:
                CoroutineUtils.launch(coroutineScope, null, null, new PagerScrollTask(pagerState, null, (byte) 7), 3).invokeOnCompletion(new CompletionCallback(listener, (byte) 0));
                break;
        }
        return unit;
    }
}
