// Case bodies moved out of src/main/java/unnamed/ComposableBlock.java unchanged (a plain text holder,
// not compiled). Each is a piece whose composable or classes are in no file of the first commit; its
// case in ComposableBlock now throws IllegalStateException.

// ComposableBlock kind 0: the restart lambda of a tile composable, TileModeConverter.render(onClick, modifier, enabled, shape, style, content), which is in no file of the first commit; nothing in the program constructs kind 0.

                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = ComposerHelper.changedBits(1572865);
                    Action action = (Action) this.first;
                    ModifierChain modifierChain = (ModifierChain) this.second;
                    Style style = (Style) this.fourth;
                    ComposableSlot composableSlot = (ComposableSlot) this.fifth;
                    TileModeConverter.render(action, modifierChain, this.flag, (Shape) this.third, style, composableSlot, composer, updateChangedFlags);
                    return unit;

// ComposableBlock kind 2: the restart lambda of ModifierLocal.install(settings, state, action, content, flag, action), a settings composable in no file of the first commit; nothing in the program constructs kind 2.

                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // As in kind 0, the incoming changed value is ignored in favour of fixed
                    // flags.
                    int updateChangedFlags = ComposerHelper.changedBits(1);
                    ModifierLocal.install((RouteIndex) this.second, (StateHolder) this.third, (Action) this.first, (ContentSlot) this.fourth, this.flag, (Action) this.fifth, composer, updateChangedFlags);
                    return unit;

// ComposableBlock kind 3: a two-text list item whose ListItem (19 parameters), ItemColors, LinkDataAccess.resolve, CallbackLambda and TextLambda are in no file of the first commit, and whose screen cannot be told; nothing in the program constructs kind 3.

                    ItemColors itemColors = (ItemColors) this.first;
                    String label = (String) this.second;
                    Callback callback = (Callback) this.third;
                    String firstText = (String) this.fourth;
                    String secondText = (String) this.fifth;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // This is the same skip test as kind 1.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The item fills 0.8 of the available size before the colors are applied.
                        ModifierChain modifier = LinkDataAccess.resolve(ColorSizeKt.fill(Modifier.COMPANION, 0.8F), itemColors);
                        boolean callbackChanged = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        // The click wrapper is rebuilt only when the callback instance changes.
                        if (callbackChanged || remembered == empty) {
                            remembered = new CallbackLambda(callback, (byte) 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback onClick = (Callback) remembered;
                        // The two text slots use distinct keys, so each keeps its own composition
                        // state.
                        ComposableSlot leading = ComposableLambdas.composableLambda(-598112783, new TextLambda(firstText, (byte) 3), composer);
                        ComposableSlot trailing = ComposableLambdas.composableLambda(-1481415426, new TextLambda(secondText, (byte) 4), composer);
                        // Keep the three trailing ints in step with the argument list if an
                        // argument is added or moved.
                        ListItemKt.ListItem(label, onClick, modifier, false, this.flag, null, leading, null, null, null, trailing, null, null, null, false, 0, 0,
                                null, null, composer, 1572864, 384, 8384424);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;

// ComposableBlock kind 4 (the default branch): the restart lambda of Pattern2.Pager(flag, pagerState, action, tag, action, action), a tag pager composable in no file of the first commit; nothing in the program constructs kind 4.

                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = ComposerHelper.changedBits(1);
                    // Only kind 4 is built for this branch, but any unmatched kind value also
                    // lands here.
                    Pattern2.Pager(this.flag, (PagerState) this.second, (Action) this.first, (Tag) this.third, (Action) this.fourth, (Action) this.fifth, composer, updateChangedFlags);
                    return unit;
