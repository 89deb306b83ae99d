/*
 * Starts FolderWork for the stored Folder inside the stored bu0 scope through ScopeHelper.launch,
 * then returns Unit so the call fits the Action contract.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Action {

    public final byte kind;
    public final Folder callback;
    public final bu0 scope;

    public ActionRunner(bu0 coroutineScope, Folder folder, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.callback = folder;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Folder folder = this.callback;
        bu0 coroutineScope = this.scope;
        // Every value of kind, 0 or any other byte, takes the same path and launches the same
        // FolderWork with the same scope and folder.
        switch (b) {
            case 0:
                l00 cancellableContinuation = ScopeHelper.INSTANCE;
                ScopeHelper.launch(coroutineScope, new FolderWork(folder));
                return unit;
            default:
                l00 cancellableContinuation2 = ScopeHelper.INSTANCE;
                ScopeHelper.launch(coroutineScope, new FolderWork(folder));
                return unit;
        }
    }

}
