package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion, which the inlined layouts touch before emitting a node. */
public final class NodeDefaults {
    public static final Object DEFAULT = ComposeUiNode.Companion;

    private NodeDefaults() {
    }
}
