/*
 * Replays a stored array of nodes onto the applier, calling down once per element in array order.
 * The shared instance declares one object argument and no int arguments, which matches the single
 * object that execute reads. An empty array makes no moves.
 */
package unnamed;

public final class ArrayElementsOp extends Operation {
    public static final ArrayElementsOp INSTANCE = new ArrayElementsOp(0, 1, 1);

    public ArrayElementsOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter slots, RememberManager rememberManager, OperationContext context) {
        Object[] nodes = (Object[]) args.getObject(0);
        for (Object node : nodes) {
            applier.down(node);
        }
    }
}
