/*
 * Builds, during composition, a widget that routes key events into a KeyEventProcessor. An
 * InteractionTracker and a PressTracker are each created once and kept in composer slots across
 * recompositions. A new processor is built on every call. The method reference to its process
 * function is replaced only when the composer reports that the processor changed. The slots are
 * read in a fixed order inside one group, so that order must stay the same.
 */
package unnamed;

public final class KeyEventBinder implements KeyHandler {

    public final EventScope scope;
    public final EventState state;
    public final TextInputState handler;
    public final boolean enabled;
    public final boolean consumeEvents;
    public final FocusTarget focus;
    public final ChunkedTextBuffer shortcuts;
    public final Callback onEvent;
    public final int maxSize;

    public KeyEventBinder(EventScope scope, EventState state, TextInputState handler, 
                          boolean enabled, boolean consumeEvents, FocusTarget focus, 
                          ChunkedTextBuffer shortcuts, Callback onEvent, int maxSize) {
        this.scope = scope;
        this.state = state;
        this.handler = handler;
        this.enabled = enabled;
        this.consumeEvents = consumeEvents;
        this.focus = focus;
        this.shortcuts = shortcuts;
        this.onEvent = onEvent;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object widgetArg, Object composerArg, Object flagsArg) {
        Widget p = (Widget) widgetArg;
        GroupComposer c = (GroupComposer) composerArg;
        int $dirty = ((Integer) flagsArg).intValue();

        // Must be matched by endGroup before returning. Otherwise the composer's group structure
        // is left unbalanced.
        c.startGroup(851809892);

        // Sentinels.EMPTY marks a slot that has never been written, which is the first
        // composition. Later passes get back the same tracker instance.
        Object slot = c.nextSlot();
        if (slot == Sentinels.EMPTY) {
            slot = new InteractionTracker();
            c.updateSlot(slot);
        }
        InteractionTracker interactionSource = (InteractionTracker) slot;

        slot = c.nextSlot();
        if (slot == Sentinels.EMPTY) {
            slot = new PressTracker();
            c.updateSlot(slot);
        }
        PressTracker trackedState = (PressTracker) slot;

        // Combines the captured configuration with the two remembered trackers, so the processor
        // always sees the same interaction and press state objects.
        KeyEventProcessor processor = new KeyEventProcessor(
            this.scope, this.state, this.handler, this.enabled, this.consumeEvents,
            interactionSource, this.focus, this.shortcuts, trackedState, this.onEvent, this.maxSize
        );

        // changed compares the new processor with the value recorded at this position and records
        // it. The following nextSlot then reads the cached reference.
        boolean changed = c.changed(processor);
        Object targetRef = c.nextSlot();

        // The reference is rebuilt when the processor differs or none has been stored yet.
        // Otherwise the cached reference, still bound to an earlier processor instance, is reused.
        if (changed || targetRef == Sentinels.EMPTY) {
            ProcessReference method = new ProcessReference(
                1,
                processor, 
                KeyEventProcessor.class, 
                "process", 
                "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 
                0,
                (byte) 28
            );
            c.updateSlot(method);
            targetRef = method;
        }

        Invokable functionRef = (Invokable) targetRef;
        // The returned widget comes from the companion wrapped with the cached reference.
        p = LinkDataAccess.wrap(WidgetCompanion.INSTANCE, (Callback) functionRef);

        c.endGroup(false);
        return p;
    }
}
