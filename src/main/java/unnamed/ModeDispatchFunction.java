/*
 * Composable wrapper that forwards its modifier and nested content to one of two dispatchers,
 * chosen by the mode byte. The incoming integer is only null-checked through getClass, and both
 * dispatchers receive ComposeFlags.of(1).
 */
package unnamed;

public final class ModeDispatchFunction implements ComposeFunction {

    public final byte mode;

    public final ModifierChain modifier;

    public final ComposeFunction content;

    public ModeDispatchFunction(ModifierChain modifier, ComposeFunction nestedFunction, int changed, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.content = nestedFunction;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        GroupComposer composer = (GroupComposer) p0;
        ((Integer) p1).getClass();
        // Mode 0 selects ModeDispatcher; any other value selects ModeDispatcherAlt.
        switch (this.mode) {
            case 0:
                ModeDispatcher.dispatch(this.modifier, this.content, composer, ComposeFlags.of(1));
                return unit;
            default:
                ModeDispatcherAlt.dispatch(this.modifier, this.content, composer, ComposeFlags.of(1));
                return unit;
        }
    }
}
