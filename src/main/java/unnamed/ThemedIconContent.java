/*
 * Compose function that emits a single layout node with a centered box measure policy. The node's
 * modifier is padded with 40, 24 and the stored size, then made clickable. The stored content runs
 * inside that node with the stored tint provided as the content color and the BODY text style
 * provided as the text style. When the composer declines to execute, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedIconContent implements ComposeFunction {
    public final float size;
    public final long tint;
    public final ComposableBlock content;

    public ThemedIconContent(float size, long tint, ComposableBlock content) {
        this.size = size;
        this.tint = tint;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2; for
        // example changed = 2 passes 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain modifier = TextKt.clickable(PaddingKt.padded(RootModifier.INSTANCE, 40.0F, 24.0F, this.size, 8), ClickCallbacks.INSTANCE);
            BoxPolicy policy = ColorSchemeKt.rememberBoxMeasurePolicy(ComposeKeys.center, false);
            int keyHash = CompositeKeys.currentHash(composer);
            LocalValueMap locals = composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ProvidersKt.set(ComposeKeys.setMeasurePolicy, composer, policy);
            ProvidersKt.set(ComposeKeys.setLocals, composer, locals);
            NodeUpdater hashUpdater = ComposeKeys.setCompositeHash;
            // The composite hash is applied only when inserting or when the remembered value
            // differs from the current key hash.
            if (composer.inserting || !ObjectUtil.equal(composer.rememberedValue(), keyHash)) {
                ComposerUtil.applyCompositeHash(keyHash, composer, keyHash, hashUpdater);
            }
            ProvidersKt.set(ComposeKeys.setModifier, composer, materialized);
            ProvidedLocal[] values = new ProvidedLocal[2];
            // The tint is wrapped in Colors and the BODY text style is resolved before both are
            // provided to the content.
            TextStyleSpec textStyle = ThemeStyles.textStyleFor(TextStyleToken.BODY, composer);
            values[0] = ContentColorHolder.LOCAL.provides(new Colors(this.tint));
            values[1] = TextStyleHolder.LOCAL.provides(textStyle);
            CaptureLogger.provide(values, this.content, composer, 8);
            // endNode closes the node opened by startReusableNode above, so the two calls must
            // stay paired.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
