// IconContentLambda.cases.java - plain text holder, not compiled (outside the source roots).
// The four case bodies of src/main/java/unnamed/IconContentLambda.java moved here unchanged; in the class each
// now throws IllegalStateException. Nothing in the program creates an IconContentLambda: its buttons are labelled
// by LabelContent kinds 13, 14 and 28 and its surface holds SectionContent kind 11. LabelContent is a merged class
// of labels from several screens (kinds 3 and 4 label the folder dialog's fields, 21 and 22 the selection bar's
// buttons), not ScreenContentLambda (whose kind 21 is an About icon row): kinds 13, 14 and 28 and SectionContent
// are in no file, so which strings and which screen these buttons belong to is not known. They are not the About
// screen's rows (those are ScreenContentLambda's, drawn by AboutSettings.kt).

// the line of invoke's prelude that only these cases read (RootModifier is the empty Modifier):
        RootModifier root = RootModifier.INSTANCE;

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
