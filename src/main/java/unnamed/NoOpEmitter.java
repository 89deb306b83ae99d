/*
 * An operation with no int or object arguments whose execute only calls up on the applier, moving
 * it one level up.
 */
package unnamed;

public final class NoOpEmitter extends Operation {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter(0, 0, 3);

    public NoOpEmitter(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, OperationContext context) {
        applier.up();
    }
}
