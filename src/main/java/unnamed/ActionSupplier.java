/*
 * Runs a stored callback along with updates to two shared Compose state holders, and kind picks
 * the variant. Kind 0 copies a selected Folder from stateRef into valueRef and then runs source.
 * Kind 2 runs source and then resets both holders.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.brarovik.linkora.domain.model.Folder;
import com.brarovik.linkora.domain.model.panel.Panel;

import kotlin.Unit;

public final class ActionSupplier implements Action {
    public final byte kind;
    public final Action source;
    public final MutableState stateRef;
    public final MutableState valueRef;

    /**
     * This constructor always builds the kind 2 variant; the other constructor takes the kind
     * explicitly.
     */
    public ActionSupplier(Action source, MutableState stateRef, MutableState valueRef) {
        this.kind = 2;
        this.source = source;
        this.stateRef = stateRef;
        this.valueRef = valueRef;
    }

    public ActionSupplier(MutableState stateRef, MutableState valueRef, Action source, byte kind) {
        this.kind = kind;
        this.stateRef = stateRef;
        this.valueRef = valueRef;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (kind == 0) {
            Folder folder = (Folder) this.stateRef.getValue();
            // A null Folder makes the call do nothing, so source runs only when a Folder is held.
            if (folder != null) {
                this.valueRef.setValue(folder);
                this.source.invoke();
            }
            return unit;
        } else if (kind == 1) {
            throw new IllegalStateException("ActionSupplier kind 1 is a library fragment left out of the build");
        } else {
            // Every kind other than 0 or 1 lands here; source runs while stateRef and valueRef
            // still hold their old values, and the reset follows.
            this.source.invoke();
            this.stateRef.setValue(new Panel(-45L, 0L, null, ""));
            this.valueRef.setValue(Boolean.FALSE);
            return unit;
        }
    }
}
