package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's property setters (the update block of a layout node) and Alignment.Start, under
 * the obfuscated names the Java composables read.
 */
public final class kq4 {
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 F = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 E = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 G = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** ComposeUiNode.SetModifier. */
    public static final Function2 D = ComposeUiNode.Companion.getSetModifier();
    /** Alignment.Start. */
    public static final Alignment.Horizontal u = Alignment.Companion.getStart();
    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical s = Alignment.Companion.getCenterVertically();

    private kq4() {
    }

    /** Alignment.Center. */
    public static final Alignment p = Alignment.Companion.getCenter();
}
