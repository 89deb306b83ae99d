package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, read before a layout node is emitted. */
public final class nl0 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private nl0() {
    }
}
