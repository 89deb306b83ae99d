package unnamed;

/**
 * Row content made of an icon, an 8 spacer and a text label. The row fills the height, has 8
 * padding and is centered vertically, and the icon and text both use the current content color.
 */
public final class ComposeLabelContent implements KeyHandler {

    public final float iconSize;

    public final VectorImage icon;

    public final String label;

    public ComposeLabelContent(float iconSize, VectorImage icon, String label) {
        this.iconSize = iconSize;
        this.icon = icon;
        this.label = label;
    }

    @Override // unnamed.KeyHandler
    public final Object invoke(Object p0, Object p1, Object p2) {
        ContentScope scope = (ContentScope) p0;
        GroupComposer composer = (GroupComposer) p1;
        int changed = (Integer) p2;
        // Bit 0 forces execution. For example, changed 16 gives (16 & 17) == 16, so the group may
        // be skipped, while 0 or 17 always runs.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            ModifierChain rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxHeight(root, 1.0f), 8.0f);
            VerticalAlignment alignment = ComposeKeys.CENTER_VERTICAL;
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutKey.START, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            ModifierChain resolvedModifier = DrawKt.resolve(composer, rowModifier);
            Defaults3.DEFAULT.getClass();
            composer.startRestartGroup();
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(HeaderKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set before endProviders. The modifier is set
            // after it.
            ProvidersKt.set(ComposeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ProvidersKt.set(ComposeKeys.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ProvidersKt.set(ComposeKeys.SET_KEY_HASH, composer, keyHashValue);
            ProvidersKt.endProviders(composer);
            ProvidersKt.set(ComposeKeys.SET_MODIFIER, composer, resolvedModifier);
            LocalKey contentColorKey = ColorLocals.CONTENT_COLOR;
            long iconColor = ((ColorValue) composer.consume(contentColorKey)).argb;
            ModifierChain iconModifier = SizeModifiers.size(root, this.iconSize);
            // 48 is the composer flag set passed to the icon call, and the last 0 leaves the
            // icon's default parameters unmasked.
            IconComposables.icon(this.icon, null, iconModifier, iconColor, composer, 48, 0);
            Spacers.spacer(composer, SizeModifiers.width(root, 8.0f));
            TextStyleSpec textStyle = ((ThemeValues) composer.consume(ThemeLocals.VALUES)).textStyle;
            long textColor = ((ColorValue) composer.consume(contentColorKey)).argb;
            // 131066 is the default-parameter mask, so only label, color and style are supplied
            // explicitly.
            TextComposables.text(this.label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            // Skipping leaves the previously composed row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
