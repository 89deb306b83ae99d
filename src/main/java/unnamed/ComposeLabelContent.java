/*
 * Emits one row: an icon sized by iconSize and tinted with the current content color, an 8 dp
 * spacer, then the label in the theme's labelLarge style and the same color. invoke runs as a
 * composable lambda that receives the row scope, the composer and a change bitmask. It builds the
 * row node by hand: it starts a reusable node, creates or reuses it, applies the measure policy,
 * locals, hash and modifier, emits the children, and then ends the group.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class ComposeLabelContent implements KeyHandler {

    public final float iconSize;

    public final ImageVector icon;

    public final String label;

    public ComposeLabelContent(float iconSize, ImageVector icon, String label) {
        this.iconSize = iconSize;
        this.icon = icon;
        this.label = label;
    }

    @Override // unnamed.KeyHandler
    public final Object invoke(Object p0, Object p1, Object p2) {
        RowScope scope = (RowScope) p0;
        ax1 composer = (ax1) p1;
        int changed = (Integer) p2;
        // The body runs only if shouldExecute agrees, and a skipped call jumps to the group end;
        // the second argument is false only when changed & 17 equals 16, e.g. changed = 16 gives
        // false while 0 or 17 give true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier root = Modifier.Companion;
            // The row fills the full available height and is padded by 8 before the measure policy
            // lays out the children.
            Modifier rowModifier = ModifierKt.padding(SizeKt.fillMaxHeight(root, 1.0f), 8.0f);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer.c, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier resolvedModifier = ul0.S(composer, rowModifier);
            NodeDefaults.DEFAULT.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(HeaderKey.W);
            } else {
                composer.useNode();
            }
            xc4.G(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            xc4.G(ComposeKeys.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            xc4.G(ComposeKeys.setCompositeHash, composer, keyHashValue);
            xc4.z(composer);
            xc4.G(ComposeKeys.setModifier, composer, resolvedModifier);
            ProvidableCompositionLocal contentColorKey = ContentColorKt.getLocalContentColor();
            // The content color is read from LocalContentColor once for the icon and again for the
            // text.
            long iconColor = ContentSizes.argb(composer.consume(contentColorKey));
            Modifier iconModifier = ContentSizes.size(root, this.iconSize);
            IconComposables.icon(this.icon, null, iconModifier, iconColor, composer, 48, 0);
            Spacers.spacer(composer, ContentSizes.width(root, 8.0f));
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            long textColor = ContentSizes.argb(composer.consume(contentColorKey));
            TextKt.text(this.label, Modifier.Companion, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // endGroup closes the node opened by startReusableNode, so the two calls must stay
            // paired on this branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
