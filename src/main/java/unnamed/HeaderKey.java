package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the factory a Java composable hands to createNode. */
public final class HeaderKey {
    public static final Function0 W = ComposeUiNode.Companion.getConstructor();

    private HeaderKey() {
    }
}
