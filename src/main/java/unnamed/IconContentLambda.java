package unnamed;

/**
 * One composable body per action byte. 0 gives an icon button, 1 and default give text buttons,
 * and 2 gives a surface holding a section.
 */
public final class IconContentLambda implements ComposeFunction {
    public final byte action;
    public final Action state;
    public final RouteSettings callback;

    public IconContentLambda(Action action, RouteSettings routeSettings, byte b) {
        this.action = b;
        this.state = action;
        this.callback = routeSettings;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        RootModifier root = RootModifier.INSTANCE;
        boolean fallback = false;
        RouteSettings callback = this.callback;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonDefaultsHolder.INSTANCE.getClass();
                    // Full-width button inside the default padding, with the resolved container
                    // color as background.
                    ModifierChain modifier = PaddingKt.fillWidth(OutlineBase.padding(root, Constants.DEFAULT_PADDING), 1.0F);
                    ThemeToken themeToken = ThemeTokens.DEFAULT;
                    ModifierChain background = BackgroundModifiers.apply(modifier, ColorResolver.resolve(TextKt.containerToken, composer), composer, 0);
                    // Each case passes its own fixed key to remember, so the labels keep separate
                    // slots.
                    ComposableBlock label = ComposableLambdas.remember(30667921, new LabelContent(callback, (byte) 14), composer);
                    TextKt.iconButton(this.state, background, false, null, null, null, null, null, label, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ButtonDefaultsHolder.INSTANCE.getClass();
                    ModifierChain modifier = PaddingKt.fillWidth(OutlineBase.padding(root, Constants.DEFAULT_PADDING), 1.0F);
                    ThemeToken themeToken = ThemeTokens.DEFAULT;
                    ModifierChain background = BackgroundModifiers.apply(modifier, ColorResolver.resolve(TextKt.containerToken, composer), composer, 0);
                    // Same layout as case 0, but with a text button and a different label variant.
                    ComposableBlock label = ComposableLambdas.remember(-996099691, new LabelContent(callback, (byte) 13), composer);
                    TextKt.textButton(this.state, background, false, null, null, null, null, label, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // fallback is always false here, so the condition reduces to (changed & 3) != 2.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    Surfaces.surface(PaddingKt.fillWidth(root, 1.0F), 0L, 0L, null, null, ComposableLambdas.remember(615620956, new SectionContent(this.state, callback, (byte) 11), composer), composer,
                            1572870);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int changed = (Integer) p2;
                // Unlike case 1, there is no padding or background, and the button gets a
                // different flag value.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    ModifierChain modifier = PaddingKt.fillWidth(root, 1.0F);
                    ComposableBlock label = ComposableLambdas.remember(2030239122, new LabelContent(callback, (byte) 28), composer);
                    TextKt.textButton(this.state, modifier, false, null, null, null, null, label, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
