/*
 * A no-argument callback for one folder whose behaviour is picked by kind, reading and writing the
 * shared selectionMode and selectedFolders in FolderSelection. Kinds 0 and 2 answer whether this
 * folder counts as selected. Kind 1 and every other value switch selection mode on and select this
 * folder. Because the state is shared, trackers for different folders see each other's changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.brarovik.linkora.domain.model.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionTracker implements Function0<Object> {
    public final byte kind;

    public final Folder item;

    public SelectionTracker(Folder folder, byte kind) {
        this.kind = kind;
        this.item = folder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        Folder folder = this.item;
        switch (b) {
            case 0:
                // True only when selection mode is on and the folder is in the set, so a folder
                // left in the set after the mode is off yields false.
                return Boolean.valueOf(((Boolean) FolderSelection.selectionMode.getValue()).booleanValue() && FolderSelection.selectedFolders.contains(folder));
            case 1:
                MutableState selectionMode = FolderSelection.selectionMode;
                // Entering selection mode also selects this folder
                if (!((Boolean) selectionMode.getValue()).booleanValue()) {
                    selectionMode.setValue(Boolean.TRUE);
                    FolderSelection.selectedFolders.add(folder);
                }
                return unit;
            case 2:
                return Boolean.valueOf(((Boolean) FolderSelection.selectionMode.getValue()).booleanValue() && FolderSelection.selectedFolders.contains(folder));
            default:
                MutableState selectionMode2 = FolderSelection.selectionMode;
                // Same as kind 1: if the mode is already on, nothing changes and the folder is not
                // added.
                if (!((Boolean) selectionMode2.getValue()).booleanValue()) {
                    selectionMode2.setValue(Boolean.TRUE);
                    FolderSelection.selectedFolders.add(folder);
                }
                return unit;
        }
    }
}
