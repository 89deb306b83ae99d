/*
 * Operation with three object slots that applies a recorded fixup list to a separate source target
 * through that target's writer. It then moves the written content into the current command at the
 * anchor of the given location, bracketed by beginInsert and endInsert.
 */
package unnamed;

public final class InsertNodeOperation extends NodeOperation {
    public static final InsertNodeOperation INSTANCE = new InsertNodeOperation(0, 3, 1);

    public InsertNodeOperation(int intCount, int objectCount, int typeId) {
        super(intCount, objectCount, typeId);
    }

    @Override
    public final void execute(OperationScope operationScope, NodeApplier nodeApplier, Command command, FixupContext fixupContext, Keyed composeObserverHolder) {
        SourceTarget sourceTarget = (SourceTarget) operationScope.getObject(1);
        SourceLocation2 sourceLocation2 = (SourceLocation2) operationScope.getObject(0);
        FixupState fixupState = (FixupState) operationScope.getObject(2);
        Command writer = sourceTarget.openWriter();
        try {
            // An observer is built only when a holder is supplied; otherwise executeAll receives
            // null.
            ScopedObserver observer = composeObserverHolder != null ? new ScopedObserver(composeObserverHolder, command, (byte) 1) : null;
            if (!fixupState.pendingOperations.isEmpty()) {
                ErrorUtils.runtimeError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupState.operations.executeAll(nodeApplier, writer, fixupContext, observer);
        } catch (Throwable th) {
            // The writer is closed on both paths, false when applying fails and true once it
            // succeeds, and only after that is content moved.
            writer.close(false);
            throw th;
        }
        writer.close(true);
        command.beginInsert();
        command.moveFrom(sourceTarget, sourceTarget.anchorIndex(sourceLocation2));
        command.endInsert();
    }
}
