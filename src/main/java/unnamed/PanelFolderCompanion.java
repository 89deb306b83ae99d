package unnamed;

import com.brarovik.linkora.domain.model.panel.PanelFolder;

import kotlinx.serialization.KSerializer;

/** PanelFolder's companion: kotlinx.serialization looks up the serializer through it. */
public final class PanelFolderCompanion {
    public final KSerializer<PanelFolder> serializer() {
        return PanelFolderSerializer.INSTANCE;
    }
}
