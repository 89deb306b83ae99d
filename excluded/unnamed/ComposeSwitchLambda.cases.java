// Case bodies and constructors moved out of src/main/java/unnamed/ComposeSwitchLambda.java unchanged
// (a plain text holder, not compiled). Each case in ComposeSwitchLambda now throws
// IllegalStateException; kind 7 (the bottom navigation's items) stays in the build.

// ComposeSwitchLambda kind 0: a picker's icon or outlined button in a Column (ScreenModel, PickerActionLambda, IconCache, AlphaUtil, SettingsContentLambda kind 2); nothing in the build constructs kind 0 and those merged classes exist in no file.

                RouteSettings settings = (RouteSettings) sixthCapture;
                ScreenModel screenModel = (ScreenModel) firstCapture;
                MutableState s = (MutableState) thirdCapture;
                MutableState bigYearsList = (MutableState) secondCapture;
                ObservableState scrollInProgress = (MutableState) fourthCapture;
                MutableState selectedIndex = (MutableState) fifthCapture;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                /**
                 * Calling getClass on the scope is a null check: a null scope throws
                 * NullPointerException here, before any group is opened.
                 */
                columnScope.getClass();
                /**
                 * The second argument is false only when bit 4 of flags is set and bit 0 is clear.
                 * For example, flags 16 gives 16 & 17 = 16, so it is false, while flags 17 gives
                 * 17, so it is true. When shouldExecute returns false, the else branch skips the
                 * group and the previous output stands.
                 */
                if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The scrollInProgress value picks the content. False shows a plain icon
                    // button. True shows a full-width outlined button with faded content color and
                    // a tinted background.
                    if (!(Boolean) scrollInProgress.getValue()) {
                        // Each branch opens a replaceable group with its own key, so the composer
                        // can tell the two kinds of content apart when the state flips.
                        c.startReplaceableGroup(354875150);
                        ImageVector icon = IconCache.getIcon();
                        String label = settings.iconButtonLabel;
                        // The non-short-circuit | makes every changed call run on each pass. Each
                        // call compares its value with the one stored from the previous
                        // composition, so the calls must stay in this order. settings is not a key
                        // because the callback does not capture it.
                        boolean stateChanged = c.changedInstance(screenModel)
                                | c.changed(s)
                                | c.changed(bigYearsList)
                                | c.changed(scrollInProgress)
                                | c.changed(selectedIndex);
                        Object rememberedState = c.rememberedValue();
                        // The callback is rebuilt when any key changed or when nothing is stored
                        // yet (the EMPTY sentinel on first composition). Otherwise the instance
                        // from the last pass is reused.
                        if (stateChanged || rememberedState == ComposerEmpties.EMPTY) {
                            rememberedState = new PickerActionLambda(screenModel, s, bigYearsList, selectedIndex, scrollInProgress, (byte) 0);
                            c.updateRememberedValue(rememberedState);
                        }
                        // The label is read from settings on every execution. The click handler is
                        // the remembered callback, cast to Action.
                        TextUnits.IconButton(
                                false,
                                "",
                                icon,
                                label,
                                (Action) rememberedState,
                                c,
                                54
                        );
                        // This closes the replaceable group opened for this branch. Every path
                        // must pair its start and end, or the composer's group structure goes out
                        // of step.
                        c.endGroup(false);
                    } else if ((Boolean) scrollInProgress.getValue()) {
                        c.startReplaceableGroup(357182356);
                        // The local content color is resolved and then passed through fade with
                        // factor 1.0. The result is the stroke style given to the outlined button.
                        StrokeStyle withAlphaColor = AlphaUtil.fade(1.0f,
                                ContentColorLocal.resolve(((ColorValue) c.consume(ContentColorLocal.LocalContentColor)).contentColor, c));
                        // The background tint comes from the CONTAINER color token, passed through
                        // withAlpha.
                        ContentColor backgroundTintColor = AlphaUtil.withAlpha(ContentColorLocal.resolveToken(ColorToken.CONTAINER, c), c);
                        // The modifier fills the full width, then pads it with 15, 15, 15 and 0.
                        // The trailing 8 goes in as the last argument.
                        ModifierNode modifier = LayoutKit.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 15.0f, 15.0f, 15.0f, 0.0f, 8);
                        // The button's content is a composable lambda under a fixed key, wrapping
                        // SettingsContentLambda with tag 2. That lambda reads its text from
                        // settings.
                        AppThemeUtils.OutlinedIconButton(
                                modifier,
                                null,
                                backgroundTintColor,
                                null,
                                withAlphaColor,
                                ComposeLambdas.composableLambda(
                                        -1069565212,
                                        new SettingsContentLambda(settings, (byte) 2), c
                                ),
                                c,
                                196608,
                                10
                        );
                        c.endGroup(false);
                    } else {
                        // The empty group keeps the group structure balanced for the third path,
                        // which emits nothing.
                        c.startReplaceableGroup(359322100);
                        c.endGroup(false);
                    }
                } else {
                    // Skipping reuses what the previous composition emitted for this group.
                    c.skipToGroupEnd();
                }
                /**
                 * Every path, skipped or not, returns Unit.
                 */
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 1: a pager page's analytics prompt with two buttons (TabPanel, ScreenHolder, EventHandler, PagerActionLambda kind 5, SettingsContentLambda kinds 19, 20); nothing in the build constructs kind 1 and those merged classes exist in no file.

    public ComposeSwitchLambda(ScreenHolder screenHolder, TabPanel tabPanel, CoroutineScope scope, RouteSettings settings,
                               MutableState state, PagerState pagerState) {
        // kind marks which body these captures belong to. The slots are not filled in parameter
        // order: settings goes to sixth, tabPanel to first, scope to second, state to third,
        // pagerState to fourth and screenHolder to fifth. The body casts back by slot, so the two
        // must match.
        kind = 1;
        this.sixthCapture = settings;
        this.firstCapture = tabPanel;
        this.secondCapture = scope;
        this.fourthCapture = pagerState;
        this.thirdCapture = state;
        this.fifthCapture = screenHolder;
    }

                /**
                 * The local names do not match the types; the casts follow the slot mapping set in
                 * the constructor.
                 */
                RouteSettings settings = (RouteSettings) sixthCapture;
                TabPanel tabList = (TabPanel) firstCapture;
                CoroutineScope currentTabButtonBar = (CoroutineScope) secondCapture;
                PagerState startDate = (PagerState) fourthCapture;
                MutableState tabRowDataClassState = (MutableState) thirdCapture;
                ScreenHolder isTabSelected = (ScreenHolder) fifthCapture;
                BoxScope boxScope = (BoxScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                /**
                 * Calling getClass on the scope throws if it is null. Nothing else in this body
                 * uses the BoxScope.
                 */
                boxScope.getClass();
                /**
                 * This uses the same skip rule: skipping is possible only when flags & 17 equals
                 * 16.
                 */
                if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // This padding sets 15, 0, 15 and 7.5. The trailing 2 goes in as the last
                    // argument.
                    ModifierNode modifier = LayoutKit.padding(Modifier.Companion, 15.0f, 0.0f, 15.0f, 7.5f, 2);
                    // The column's measure policy stacks children from the top with the default
                    // horizontal alignment.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, ComposeKeys.DEFAULT_ALIGNMENT, c, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves. For example, 0x1_0000_0002L becomes 1 ^ 2 = 3.
                    int currentCompositeKeyHashInt = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = c.currentCompositionLocalMap();
                    // The modifier is materialized against the current composer before it is
                    // stored on the node.
                    ModifierNode materializeModifier = ModifierLocal.modifierFor(c, modifier);
                    // Emits the column layout node, creating it on first composition
                    c.startNodeGroup();
                    // inserting is true on first composition, so a new layout node is created. On
                    // later passes the existing node is reused.
                    if (c.inserting) {
                        c.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        c.useNode();
                    }
                    // These setters apply in turn to the node just created or reused: first the
                    // measure policy, then the locals map, then the key hash, then the modifier.
                    ProvidersKt.set(ComposeKeys.SET_MEASURE_POLICY, c, measurePolicy);
                    ProvidersKt.set(ComposeKeys.SET_LOCALS, c, currentCompositionLocalMap);
                    Integer hashInt = currentCompositeKeyHashInt;
                    ProvidersKt.set(ComposeKeys.SET_KEY_HASH, c, hashInt);
                    ProvidersKt.skipPending(c);
                    ProvidersKt.set(ComposeKeys.SET_MODIFIER, c, materializeModifier);
                    // The icon is built once and kept in a static field. Later compositions reuse
                    // the cached vector and skip the path building.
                    ImageVector analyticsIconVector = ProviderProbe.cachedIcon;
                    if (analyticsIconVector == null) {
                        // The icon is 24 by 24 in both size and viewport, so path coordinates are
                        // in that 0 to 24 space.
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                                "Filled.Analytics",
                                24.0f, 24.0f, 24.0f, 24.0f,
                                0L, 0, false, 96
                        );
                        int alpha = DefaultTint.ALPHA;
                        SolidColor fillColor = new SolidColor(Color.Black);
                        // The relative commands move from the current point. For example, after
                        // the lineTo to (5,3), the curveToRelative with end offset (-2,2) ends at
                        // (3,5), and the verticalLineToRelative(14) then reaches (3,19).
                        PathBuilder pathData = new PathBuilder((byte) 3);
                        pathData.moveTo(19.0f, 3.0f);
                        pathData.lineTo(5.0f, 3.0f);
                        pathData.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathData.verticalLineToRelative(14.0f);
                        pathData.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathData.horizontalLineToRelative(14.0f);
                        pathData.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathData.lineTo(21.0f, 5.0f);
                        pathData.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathData.close();
                        pathData.moveTo(9.0f, 17.0f);
                        pathData.lineTo(7.0f, 17.0f);
                        pathData.verticalLineToRelative(-5.0f);
                        pathData.horizontalLineToRelative(2.0f);
                        pathData.verticalLineToRelative(5.0f);
                        pathData.close();
                        pathData.moveTo(13.0f, 17.0f);
                        pathData.horizontalLineToRelative(-2.0f);
                        pathData.verticalLineToRelative(-3.0f);
                        pathData.horizontalLineToRelative(2.0f);
                        pathData.verticalLineToRelative(3.0f);
                        pathData.close();
                        pathData.moveTo(13.0f, 12.0f);
                        pathData.horizontalLineToRelative(-2.0f);
                        pathData.verticalLineToRelative(-2.0f);
                        pathData.horizontalLineToRelative(2.0f);
                        pathData.verticalLineToRelative(2.0f);
                        pathData.close();
                        pathData.moveTo(17.0f, 17.0f);
                        pathData.horizontalLineToRelative(-2.0f);
                        pathData.lineTo(15.0f, 7.0f);
                        pathData.horizontalLineToRelative(2.0f);
                        pathData.verticalLineToRelative(10.0f);
                        pathData.close();
                        // The finished path nodes are added to the builder with the solid black
                        // fill, then built into the vector.
                        ImageVectorBuilder.addPath(builder, pathData.nodes, fillColor);
                        analyticsIconVector = builder.build();
                        // Writing the cache here makes the null check above false on every later
                        // pass.
                        ProviderProbe.cachedIcon = analyticsIconVector;
                    }
                    // The icon is drawn with a null content description.
                    IconKt.Icon(analyticsIconVector, null, null, 0L, c, 48, 12);
                    SerializerUtils.Spacer(c, SizeKt.height(Modifier.Companion, 7.5f));
                    // The title comes from settings.analyticsTitle at size 16 sp, using the body
                    // style read from the theme local.
                    TextKt.Text(
                            settings.analyticsTitle,
                            null,
                            0L,
                            TextUnits.sp(16),
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((ThemeValues) c.consume(ThemeLocals.LocalThemeValues)).bodyStyle,
                            c,
                            24576,
                            0,
                            131054
                    );
                    SerializerUtils.Spacer(c, SizeKt.height(Modifier.Companion, 5.0f));
                    // There are six keys because EventHandler captures all six values. The
                    // non-short-circuit | keeps every changed call running so each compares with
                    // its own stored value.
                    boolean stateChanged = c.changedInstance(tabList)
                            | c.changedInstance(currentTabButtonBar)
                            | c.changed(startDate)
                            | c.changed(tabRowDataClassState)
                            | c.changedInstance(isTabSelected)
                            | c.changedInstance(settings);
                    Object rememberedState = c.rememberedValue();
                    if (stateChanged || rememberedState == ComposerEmpties.EMPTY) {
                        // This callback runs when the filled button is clicked. It is recreated
                        // only when one of the six captured values changes.
                        EventHandler buttonOnClick = new EventHandler(
                                isTabSelected,
                                tabList,
                                currentTabButtonBar,
                                settings,
                                tabRowDataClassState,
                                startDate
                        );
                        c.updateRememberedValue(buttonOnClick);
                        rememberedState = buttonOnClick;
                    }
                    Action buttonClickAction = (Action) rememberedState;
                    // Both buttons use the same centered alignment, constrained and filled to full
                    // width.
                    HorizontalAlignment center = LayoutDefaults.CENTER;
                    ModifierNode buttonModifier = SizeKt.fillMaxWidth(
                            QuietMode.constrain(
                                    AlignModifiers.align(Modifier.Companion, center)
                            ), 1.0f
                    );
                    // The filled button's content is SettingsContentLambda with tag 19, under its
                    // own fixed key.
                    LayoutKit.Button(buttonClickAction, buttonModifier, false, null, null, null, null,
                            null, ComposeLambdas.composableLambda(
                                    -1421006702,
                                    new SettingsContentLambda(settings, (byte) 19), c
                            ), c, 805306368, 508);
                    // The second callback has only four keys, matching the four values
                    // PagerActionLambda captures. settings and the screen holder are not among
                    // them.
                    stateChanged = c.changedInstance(tabList)
                            | c.changedInstance(currentTabButtonBar)
                            | c.changed(startDate)
                            | c.changed(tabRowDataClassState);
                    // Each rememberedValue call reads the next remembered slot in order. The two
                    // remember blocks must stay in this sequence, or each would read the other's
                    // callback.
                    rememberedState = c.rememberedValue();
                    if (stateChanged || rememberedState == ComposerEmpties.EMPTY) {
                        PagerActionLambda outlinedButtonOnClick = new PagerActionLambda(tabList, currentTabButtonBar, startDate, tabRowDataClassState, (byte) 5);
                        c.updateRememberedValue(outlinedButtonOnClick);
                        rememberedState = outlinedButtonOnClick;
                    }
                    buttonClickAction = (Action) rememberedState;
                    // The modifier is rebuilt exactly as for the first button, so both buttons
                    // match in width and alignment.
                    buttonModifier = SizeKt.fillMaxWidth(QuietMode.constrain(AlignModifiers.align(Modifier.Companion, center)), 1.0f);
                    // The outlined button's content is SettingsContentLambda with tag 20.
                    LayoutKit.OutlinedButton(buttonClickAction, buttonModifier, false, null, null, null, null,
                            ComposeLambdas.composableLambda(
                                    -1531366704,
                                    new SettingsContentLambda(settings, (byte) 20), c
                            ), c, 805306368, 508);
                    // endGroup(true) closes the node group opened before the column node was
                    // created or reused.
                    c.endGroup(true);
                } else {
                    // The column and everything in it are skipped when shouldExecute returns
                    // false.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 2: a JSON-input list row (ObjectHolder, ListenerHolder, StateActionLambda, YieldHelper.LazyColumn, LazyItem); nothing in the build constructs kind 2 and those merged classes exist in no file.

    public ComposeSwitchLambda(ObjectHolder holder, ObservableState state, RouteSettings settings, ListenerHolder listenerHolder,
                               Callback callback, CoroutineScope scope) {
        // This maps holder to first, listenerHolder to second, state to third, callback to fourth,
        // scope to fifth and settings to sixth. The body below reads the slots back by that
        // mapping.
        kind = 2;
        this.firstCapture = holder;
        this.thirdCapture = state;
        this.sixthCapture = settings;
        this.secondCapture = listenerHolder;
        this.fourthCapture = callback;
        this.fifthCapture = scope;
    }

                /**
                 * The holder is passed straight to LazyColumn. The remembered callback does not
                 * capture it, so it is not among the remember keys.
                 */
                ObjectHolder jsonString = (ObjectHolder) firstCapture;
                ObservableState jsonStringError = (ObservableState) thirdCapture;
                RouteSettings parentSettings = (RouteSettings) sixthCapture;
                ListenerHolder onSearchCoordinateChange = (ListenerHolder) secondCapture;
                Callback onZoomToSearchCoordinate = (Callback) fourthCapture;
                CoroutineScope coroutineScope = (CoroutineScope) fifthCapture;
                LazyItem row = (LazyItem) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                /**
                 * This null-checks the lazy item scope; a null scope throws here.
                 */
                row.getClass();
                /**
                 * When bits 1 and 2 say nothing about the row, the composer is asked. A changed
                 * row sets 4, otherwise 2. For example, flags 16 becomes 20 if the row changed and
                 * 18 if not.
                 */
                if ((flags & 6) == 0) {
                    // Bit 3 selects the comparison. With bit 3 clear, changed compares by
                    // equality; with it set, changedInstance compares by identity.
                    flags |= ((flags & 8) == 0 ? c.changed(row) : c.changedInstance(row)) ? 4 : 2;
                }
                /**
                 * Only flags & 19 equal to 18 (row unchanged, bit 4 set, bit 0 clear) allows a
                 * skip. For example, 20 & 19 = 16, which is not 18, so the body runs.
                 */
                if (c.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ModifierNode rowModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // There are five keys, one for each value StateActionLambda captures. They are
                    // joined with | so every comparison runs on each pass.
                    boolean stateChanged = c.changed(jsonStringError)
                            | c.changedInstance(parentSettings)
                            | c.changed(onSearchCoordinateChange)
                            | c.changed(onZoomToSearchCoordinate)
                            | c.changedInstance(coroutineScope);
                    Object rememberedState = c.rememberedValue();
                    if (stateChanged || rememberedState == ComposerEmpties.EMPTY) {
                        StateActionLambda jsonInputAction = new StateActionLambda(
                                jsonStringError,
                                parentSettings,
                                onSearchCoordinateChange,
                                onZoomToSearchCoordinate,
                                coroutineScope
                        );
                        c.updateRememberedValue(jsonInputAction);
                        rememberedState = jsonInputAction;
                    }
                    // The remembered instance is cast to Callback and handed to LazyColumn as its
                    // content callback.
                    Callback jsonInputCallback = (Callback) rememberedState;
                    // The list fills the whole available size.
                    YieldHelper.LazyColumn(rowModifier, jsonString, null, null, null, null, false,
                            null, jsonInputCallback, c, 6, 508);
                    // This forwards bits 1 to 3 of flags with bit 3 forced on. For example, flags
                    // 20 gives 20 & 14 = 4, then 4 | 8 = 12.
                    LinkDataAccess.itemFooter(row, c, flags & 14 | 8);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 3: a sheet with a title, a text field and cancel/confirm buttons (could serve as a panel-name sheet, but ScreenLabel, ValueChangeLambda kind 21, SettingsLabelLambda kind 13, SettingsContentLambda kinds 26, 27, ToggleLambda kind 13, IconCache.TextField, Divider, ScreenWidthLarge/Compact exist in no file); nothing in the build constructs kind 3.

    public ComposeSwitchLambda(RouteSettings settings, ScreenLabel label, MutableState valueState, Action action,
                               MutableState viewState, Callback callback) {
        // This maps label to first, viewState to second, valueState to third, action to fourth,
        // callback to fifth and settings to sixth.
        kind = 3;
        this.sixthCapture = settings;
        this.firstCapture = label;
        this.thirdCapture = valueState;
        this.fourthCapture = action;
        this.secondCapture = viewState;
        this.fifthCapture = callback;
    }

                RouteSettings settings = (RouteSettings) sixthCapture;
                ScreenLabel searchCoordinateLabel = (ScreenLabel) firstCapture;
                MutableState lockFieldData = (MutableState) thirdCapture;
                Action onZoomStartUpdate = (Action) fourthCapture;
                /**
                 * The capture is cast to MutableState but held as ObservableState; this body only
                 * reads it with getValue.
                 */
                ObservableState viewState = (MutableState) secondCapture;
                Callback onZoomSourceUpdate = (Callback) fifthCapture;
                BoxScope boxScope = (BoxScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                boxScope.getClass();
                /**
                 * This uses the same skip rule as the other Box and Column bodies: skipping is
                 * possible only when flags & 17 equals 16.
                 */
                if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The column's modifier fills the full width, then passes through
                    // LayoutDefaults.decorate.
                    ModifierNode surfaceModifier = LayoutDefaults.decorate(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, ComposeKeys.DEFAULT_ALIGNMENT, c, 0);
                    int currentCompositeKeyHashInt = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = c.currentCompositionLocalMap();
                    ModifierNode materializeModifier = ModifierLocal.modifierFor(c, surfaceModifier);
                    // Emits the column layout node, creating it on first composition
                    c.startNodeGroup();
                    // On first composition a new column node is created; otherwise the existing
                    // one is reused. The setters below then apply to it in order.
                    if (c.inserting) {
                        c.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        c.useNode();
                    }
                    ProvidersKt.set(ComposeKeys.SET_MEASURE_POLICY, c, columnMeasurePolicy);
                    ProvidersKt.set(ComposeKeys.SET_LOCALS, c, currentCompositionLocalMap);
                    Integer hashInt = currentCompositeKeyHashInt;
                    ProvidersKt.set(ComposeKeys.SET_KEY_HASH, c, hashInt);
                    ProvidersKt.skipPending(c);
                    ProvidersKt.set(ComposeKeys.SET_MODIFIER, c, materializeModifier);
                    // This replaceable group stays open across all the column's children. It is
                    // closed just before the node group ends.
                    c.startReplaceableGroup(2103191772);
                    String screenTitle = settings.title;
                    ProvidableLocal themeLocal = ThemeLocals.LocalThemeValues;
                    // The theme local is consumed here for the title style, and again below for
                    // the text field's body style.
                    TextStyle titleTextStyle = ((ThemeValues) c.consume(themeLocal)).titleStyle;
                    long textSize = TextUnits.sp(22);
                    // The title uses size 22 sp and is padded only by the first value, 15.
                    TextKt.Text(
                            screenTitle,
                            LayoutKit.padding(Modifier.Companion, 15.0f, 0.0f, 0.0f, 0.0f, 14),
                            0L,
                            textSize,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            titleTextStyle,
                            c,
                            24624,
                            0,
                            131052
                    );
                    // The negation of viewState goes in as the text field's fourth argument. For
                    // example, when viewState is true the field receives false.
                    boolean textColor = !((Boolean) viewState.getValue());
                    TextStyle subtitleTextStyle = ((ThemeValues) c.consume(themeLocal)).bodyStyle;
                    // The field shows the current string in lockFieldData, and the cast fails if
                    // the state holds anything else.
                    String lockFieldValue = (String) lockFieldData.getValue();
                    // The field fills the width, is padded by 15, and is tied to
                    // searchCoordinateLabel through withRequester.
                    ModifierNode lockModifier = LinkDataAccess.withRequester(LayoutKit.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 15.0f), searchCoordinateLabel);
                    // The value-change callback has one key, lockFieldData, the only value
                    // ValueChangeLambda captures. It is rebuilt only when that state object
                    // changes.
                    boolean stateChanged = c.changed(lockFieldData);
                    Object zoomCommitAction = c.rememberedValue();
                    if (stateChanged || zoomCommitAction == ComposerEmpties.EMPTY) {
                        ValueChangeLambda zoomCommitMutation = new ValueChangeLambda(lockFieldData, (byte) 21);
                        c.updateRememberedValue(zoomCommitMutation);
                        zoomCommitAction = zoomCommitMutation;
                    }
                    Callback onZoomCommit = (Callback) zoomCommitAction;
                    boolean onImePerformed = false;
                    // The field's label is SettingsLabelLambda with tag 13, wrapped under a fixed
                    // key.
                    IconCache.TextField(
                            lockFieldValue,
                            onZoomCommit,
                            lockModifier,
                            textColor,
                            onImePerformed,
                            subtitleTextStyle,
                            ComposeLambdas.composableLambda(
                                    1052862987,
                                    new SettingsLabelLambda(settings, (byte) 13), c
                            ),
                            null, null, null, null, null, null, 0, 0, null, null, c, 1572864, 0, 8388496
                    );
                    // viewState picks what follows the field. True draws a divider; false draws an
                    // outlined button and a filled button.
                    if ((Boolean) viewState.getValue()) {
                        c.startReplaceableGroup(2104141115);
                        ModifierNode dividerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        ProvidableLocal localOrientation = LocalsHolder.LocalScreenWidth;
                        boolean compactWidth;
                        // Reading the screen-width local gives three cases. ScreenWidthLarge sets
                        // compactWidth to false. ScreenWidthCompact sets it to true. Any other
                        // value sets it to false. Each case runs inside its own group.
                        if (!(c.consume(localOrientation) instanceof ScreenWidthLarge)) {
                            c.startReplaceableGroup(846514176);
                            compactWidth = c.consume(localOrientation) instanceof ScreenWidthCompact;
                            c.endGroup(false);
                        } else {
                            c.startReplaceableGroup(472136917);
                            c.endGroup(false);
                            compactWidth = false;
                        }
                        float startPadding = 15.0f;
                        // For example, a compact width gives endPadding 0 and any other width
                        // gives 15. The value goes into the divider's padding as its fourth
                        // figure.
                        float endPadding = !compactWidth ? 15.0f : 0.0f;
                        ModifierNode finalModifier = LayoutKit.padding(dividerModifier, startPadding, 0.0f, startPadding, endPadding, 2);
                        Divider.draw(finalModifier, 0L, 0L, 0, 0.0f, c, 0, 30);
                        c.endGroup(false);
                    } else {
                        // The empty group is opened and closed at once, so both buttons sit
                        // directly in the group opened for the column's children.
                        c.startReplaceableGroup(2104602395);
                        c.endGroup(false);
                        HorizontalAlignment center = LayoutDefaults.CENTER;
                        ModifierNode backButtonModifier = QuietMode.constrain(AlignModifiers.align(Modifier.Companion, center));
                        ModifierNode leftModifier = SizeKt.fillMaxWidth(backButtonModifier, 1.0f);
                        ModifierNode leftPadded = LayoutKit.padding(leftModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
                        ShapeKey buttonShape = LayoutKit.BUTTON_SHAPE;
                        // The outlined button uses the captured Action as is, without a remember
                        // block. Its shape is resolved from BUTTON_SHAPE, and its content is
                        // SettingsContentLambda with tag 26.
                        LayoutKit.OutlinedButton(onZoomStartUpdate, LinkDataAccess.withShape(leftPadded, ShapeResolver.resolve(buttonShape, c), c, 0), false, null, null, null, null, ComposeLambdas.composableLambda(1583815861, new SettingsContentLambda(settings, (byte) 26), c), c, 805306368, 508);
                        // The second button's modifier is built from alignment, then fill width,
                        // then constraint. It is then padded with 15, 0, 15 and 5 and passed
                        // through composed.
                        ModifierNode centerModifier = QuietMode.constrain(SizeKt.fillMaxWidth(AlignModifiers.align(Modifier.Companion, center), 1.0f));
                        centerModifier = LayoutKit.padding(centerModifier, 15.0f, 0.0f, 15.0f, 5.0f, 2);
                        ModifierNode autoRow = LinkDataAccess.composed(c, centerModifier);
                        ModifierNode startModifier = LinkDataAccess.withShape(autoRow, ShapeResolver.resolve(buttonShape, c), c, 0);
                        // There are three keys, matching the three values ToggleLambda captures.
                        boolean endModifierChanged = c.changed(viewState)
                                | c.changed(onZoomSourceUpdate)
                                | c.changed(lockFieldData);
                        Object endAutoRow = c.rememberedValue();
                        if (endModifierChanged || endAutoRow == ComposerEmpties.EMPTY) {
                            // The toggle callback captures onZoomSourceUpdate, viewState and
                            // lockFieldData with tag 13, and takes false as its last argument.
                            ToggleLambda endAutoRowLambda = new ToggleLambda((byte) 13, onZoomSourceUpdate, viewState, lockFieldData, false);
                            c.updateRememberedValue(endAutoRowLambda);
                            endAutoRow = endAutoRowLambda;
                        }
                        Action endAutoRowAction = (Action) endAutoRow;
                        // The filled button uses the shaped modifier and the remembered toggle
                        // callback. Its content is SettingsContentLambda with tag 27.
                        LayoutKit.Button(endAutoRowAction, startModifier, false, null, null, null, null, null, ComposeLambdas.composableLambda(1801054583, new SettingsContentLambda(settings, (byte) 27), c), c, 805306368, 508);
                    }
                    // The first endGroup closes the children's replaceable group, and
                    // endGroup(true) then closes the column's node group. Reversing them would
                    // leave the groups unbalanced.
                    c.endGroup(false);
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 4: a settings action card (ScreenLabelHolder, SettingActionLambda, ActionItem, QuietMode.ActionCard); nothing in the build constructs kind 4 and those merged classes exist in no file.

    public ComposeSwitchLambda(RouteSettings settings, MutableState state, ScreenLabelHolder labelHolder, PreferenceStore store,
                               MutableState otherState, MutableState settingsState) {
        // This maps labelHolder to first, otherState to second, state to third, settingsState to
        // fourth, store to fifth and settings to sixth.
        kind = 4;
        this.sixthCapture = settings;
        this.thirdCapture = state;
        this.firstCapture = labelHolder;
        this.fifthCapture = store;
        this.secondCapture = otherState;
        this.fourthCapture = settingsState;
    }

                RouteSettings settings = (RouteSettings) sixthCapture;
                MutableState depsFlingData = (MutableState) thirdCapture;
                ScreenLabelHolder depsFlingErrorData = (ScreenLabelHolder) firstCapture;
                PreferenceStore onFlingDataVersionChange = (PreferenceStore) fifthCapture;
                MutableState flingData = (MutableState) secondCapture;
                ObservableState viewSettings = (MutableState) fourthCapture;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                columnScope.getClass();
                /**
                 * With flags & 17 equal to 16 and bit 0 clear, the card is skipped.
                 */
                if (composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The card's title and subtitle are read from settings on every execution.
                    String finalShortDistanceRes = settings.primaryActionTitle;
                    String finalShortSpeedRes = settings.primaryActionSubtitle;
                    // The enabled flag comes from the current SettingsHolder in viewSettings. That
                    // state is read directly, so it is not a remember key.
                    boolean finalShortSpeedColor = ((SettingsHolder) viewSettings.getValue()).enabled;
                    ImageVector darkModeIcon = ModifierLocal.actionIcon();
                    // There are five keys, one for each value SettingActionLambda captures.
                    // viewSettings is left out because the callback does not use it.
                    boolean stateChanged = composer2.changed(depsFlingData) | composer2.changedInstance(settings) | composer2.changedInstance(depsFlingErrorData) | composer2.changedInstance(onFlingDataVersionChange) | composer2.changed(flingData);
                    Object firstSeenScreen = composer2.rememberedValue();
                    if (stateChanged || firstSeenScreen == ComposerEmpties.EMPTY) {
                        SettingActionLambda firstSeenScreenCallback = new SettingActionLambda(depsFlingData, settings, depsFlingErrorData, onFlingDataVersionChange, flingData, (byte) 0);
                        composer2.updateRememberedValue(firstSeenScreenCallback);
                        firstSeenScreen = firstSeenScreenCallback;
                    }
                    Callback actionCallback = (Callback) firstSeenScreen;
                    // The card item bundles the title, subtitle, enabled flag, remembered callback
                    // and icon. The literal flags and the trailing 1088 go in as given.
                    ActionItem actionObj = new ActionItem(finalShortDistanceRes, true, finalShortSpeedRes, false, finalShortSpeedColor, actionCallback, darkModeIcon, true, true, 1088);
                    QuietMode.ActionCard(actionObj, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 5: the cloud/secondary settings action card (ScopeActionLambda kind 12, ScreenActionLambda kind 3, ActionItem, QuietMode.ActionCard); nothing in the build constructs kind 5 and those merged classes exist in no file.

    public ComposeSwitchLambda(RouteSettings settings, ListItemData itemData, MutableState state, CoroutineScope scope,
                               PagerState pagerState, MutableState settingsState) {
        // This maps itemData to first, settingsState to second, state to third, scope to fourth,
        // pagerState to fifth and settings to sixth.
        kind = 5;
        this.sixthCapture = settings;
        this.firstCapture = itemData;
        this.thirdCapture = state;
        this.fourthCapture = scope;
        this.fifthCapture = pagerState;
        this.secondCapture = settingsState;
    }

                RouteSettings settings = (RouteSettings) sixthCapture;
                ListItemData screenLabel = (ListItemData) firstCapture;
                MutableState map = (MutableState) thirdCapture;
                CoroutineScope cloud = (CoroutineScope) fourthCapture;
                PagerState fabBackground = (PagerState) fifthCapture;
                ObservableState cloudData = (MutableState) secondCapture;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                columnScope.getClass();
                if (composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // usesCloud on the current SettingsHolder picks between the cloud card and the
                    // secondary card. Each card sits in its own keyed group.
                    if (LinkDataAccess.usesCloud((SettingsHolder) cloudData.getValue())) {
                        composer2.startReplaceableGroup(-84234606);
                        String finalShortDistanceRes = settings.cloudActionTitle;
                        String finalShortSpeedRes = settings.cloudActionSubtitle;
                        boolean finalShortSpeedColor = ((SettingsHolder) cloudData.getValue()).enabled;
                        // The cloud icon is built once and then reused from the static field, in
                        // the same way as the other cached vectors.
                        ImageVector finishedResultIcon = SerializerUtils.cachedCloudyIcon;
                        if (finishedResultIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder(
                                    "Filled.WbCloudy",
                                    24.0f, 24.0f, 24.0f, 24.0f,
                                    0L, 0, false, 96
                            );
                            int fillColor = DefaultTint.ALPHA;
                            SolidColor pathFillColor = new SolidColor(Color.Black);
                            // The path starts at (19.36, 10.04) through startAt. Later relative
                            // commands offset from the current point.
                            PathBuilder pathData = PathBuilders.startAt(19.36f, 10.04f);
                            pathData.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                            pathData.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                            pathData.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                            pathData.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                            pathData.horizontalLineToRelative(13.0f);
                            pathData.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                            pathData.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.64f, -4.96f);
                            pathData.close();
                            ImageVectorBuilder.addPath(builder, pathData.nodes, pathFillColor);
                            finishedResultIcon = builder.build();
                            SerializerUtils.cachedCloudyIcon = finishedResultIcon;
                        }
                        // There are three keys, matching the three values ScopeActionLambda
                        // captures.
                        boolean stateChanged = composer2.changed(map) | composer2.changedInstance(cloud) | composer2.changed(fabBackground);
                        Object onTapOutside = composer2.rememberedValue();
                        if (stateChanged || onTapOutside == ComposerEmpties.EMPTY) {
                            ScopeActionLambda onTapOutsideCallback = new ScopeActionLambda(map, cloud, fabBackground, (byte) 12);
                            composer2.updateRememberedValue(onTapOutsideCallback);
                            onTapOutside = onTapOutsideCallback;
                        }
                        Callback onTapOutsideAction = (Callback) onTapOutside;
                        ActionItem cloudyAction = new ActionItem(finalShortDistanceRes, true, finalShortSpeedRes, false, finalShortSpeedColor, onTapOutsideAction, finishedResultIcon, true, true, 1088);
                        QuietMode.ActionCard(cloudyAction, composer2, 0);
                        // This closes the cloud branch's group before control leaves it.
                        composer2.endGroup(false);
                    } else {
                        // The secondary branch opens its own group under a different key. This
                        // keeps its remembered callback from being confused with the cloud
                        // branch's.
                        composer2.startReplaceableGroup(-85090888);
                        String finalShortDistanceRes = settings.secondaryActionTitle;
                        String finalShortSpeedRes = settings.secondaryActionSubtitle;
                        boolean finalShortSpeedColor = ((SettingsHolder) cloudData.getValue()).enabled;
                        ImageVector finishedResultIcon = AppThemeUtils.getIcon();
                        // The only key is screenLabel, the single value ScreenActionLambda
                        // captures, compared by identity.
                        boolean stateChanged = composer2.changedInstance(screenLabel);
                        Object firstStationSettings = composer2.rememberedValue();
                        if (stateChanged || firstStationSettings == ComposerEmpties.EMPTY) {
                            ScreenActionLambda firstStationSettingsCallback = new ScreenActionLambda(screenLabel, (byte) 3);
                            composer2.updateRememberedValue(firstStationSettingsCallback);
                            firstStationSettings = firstStationSettingsCallback;
                        }
                        Callback firstStationSettingsCallbackFinal = (Callback) firstStationSettings;
                        // This card is built the same way as the cloud card, but with the
                        // secondary title, subtitle and icon.
                        ActionItem firstStationSettingsAction = new ActionItem(finalShortDistanceRes, true, finalShortSpeedRes, false, finalShortSpeedColor, firstStationSettingsCallbackFinal, finishedResultIcon, true, true, 1088);
                        QuietMode.ActionCard(firstStationSettingsAction, composer2, 0);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 6: a pager page's list in a Box (FlowHolder, HeaderActionLambda kind 1, YieldHelper.LazyColumn); nothing in the build constructs kind 6 and those merged classes exist in no file.

    public ComposeSwitchLambda(RouteSettings settings, MutableState state, FlowHolder flowHolder, CoroutineScope scope,
                               PagerState pagerState, MutableState otherState) {
        // This maps state to first, flowHolder to second, otherState to third, scope to fourth,
        // pagerState to fifth and settings to sixth.
        kind = 6;
        this.sixthCapture = settings;
        this.firstCapture = state;
        this.secondCapture = flowHolder;
        this.fourthCapture = scope;
        this.fifthCapture = pagerState;
        this.thirdCapture = otherState;
    }

                RouteSettings settings = (RouteSettings) sixthCapture;
                /**
                 * The first slot is read as ObservableState, though the constructor takes a
                 * MutableState there.
                 */
                ObservableState screenLabelHolder = (ObservableState) firstCapture;
                FlowHolder screenLabelHolderErrorData = (FlowHolder) secondCapture;
                CoroutineScope cloudHolder = (CoroutineScope) fourthCapture;
                PagerState fabHolder = (PagerState) fifthCapture;
                MutableState cloud = (MutableState) thirdCapture;
                BoxScope boxScope = (BoxScope) scope;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) changed;
                boxScope.getClass();
                if (composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ModifierNode buttonOnScroll = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // There are six keys, matching the six values HeaderActionLambda captures.
                    boolean stateChanged = composer2.changedInstance(settings) | composer2.changed(screenLabelHolder) | composer2.changedInstance(screenLabelHolderErrorData) | composer2.changedInstance(cloudHolder) | composer2.changed(fabHolder) | composer2.changed(cloud);
                    Object showDetailSettings = composer2.rememberedValue();
                    if (stateChanged || showDetailSettings == ComposerEmpties.EMPTY) {
                        HeaderActionLambda showDetailSettingsCallback = new HeaderActionLambda(screenLabelHolder, settings, screenLabelHolderErrorData, cloudHolder, fabHolder, cloud, (byte) 1);
                        composer2.updateRememberedValue(showDetailSettingsCallback);
                        showDetailSettings = showDetailSettingsCallback;
                    }

                    Callback showDetailSettingsCallbackFinal = (Callback) showDetailSettings;
                    // The list fills the width and gets the remembered callback as its content.
                    // The second argument is null, unlike the list that is given a holder.
                    YieldHelper.LazyColumn(buttonOnScroll, null, null, null, null, null, false, null, showDetailSettingsCallbackFinal, composer2, 6, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 8: a pager page's button in a Column (ScreenHolder, EventHandler, RouteContentLambda kind 19, QuietMode); nothing in the build constructs kind 8 and those merged classes exist in no file.

    public ComposeSwitchLambda(CoroutineScope scope, PagerState pagerState, MutableState stateA,
                               ScreenHolder screenHolder, String title, RouteSettings settings) {
        // Here the parameters go into the slots in the same order they are declared, first through
        // sixth.
        kind = 8;
        this.firstCapture = scope;
        this.secondCapture = pagerState;
        this.thirdCapture = stateA;
        this.fourthCapture = screenHolder;
        this.fifthCapture = title;
        this.sixthCapture = settings;
    }

                CoroutineScope scope2 = (CoroutineScope) firstCapture;
                PagerState pagerState = (PagerState) secondCapture;
                MutableState stateA = (MutableState) thirdCapture;
                ScreenHolder routeHolder = (ScreenHolder) fourthCapture;
                /**
                 * The fifth slot holds a String, so the cast fails if anything else is stored
                 * there.
                 */
                String routeHolderSettings = (String) fifthCapture;
                RouteSettings settings = (RouteSettings) sixthCapture;

                ColumnScope columnScope = (ColumnScope) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                columnScope.getClass();
                if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The button is centered, padded 20 on two sides, filled to full width, and
                    // then constrained by QuietMode.
                    ModifierNode buttonOnScroll = SizeKt.fillMaxWidth(LayoutKit.padding(AlignModifiers.align(Modifier.Companion, LayoutDefaults.CENTER), 20.0f, 0.0f, 20.0f, 0.0f, 10), 1.0f);
                    buttonOnScroll = QuietMode.constrain(buttonOnScroll);
                    // There are six keys, one for each value EventHandler captures here. The
                    // String is compared with changed, which means by equality.
                    boolean stateChanged = c.changedInstance(scope2) | c.changed(pagerState) | c.changed(stateA) | c.changedInstance(routeHolder) | c.changed(routeHolderSettings) | c.changedInstance(settings);
                    Object showDetailSettings = c.rememberedValue();
                    if (stateChanged || showDetailSettings == ComposerEmpties.EMPTY) {
                        EventHandler showDetailSettingsCallback = new EventHandler(scope2, pagerState, stateA, routeHolder, routeHolderSettings, settings);
                        c.updateRememberedValue(showDetailSettingsCallback);
                        showDetailSettings = showDetailSettingsCallback;
                    }
                    Action showDetailSettingsCallbackFinal = (Action) showDetailSettings;
                    // The button's content is RouteContentLambda with tag 19, wrapped under a
                    // fixed key.
                    LayoutKit.Button(showDetailSettingsCallbackFinal, buttonOnScroll, false, null, null, null, null, null,
                            ComposeLambdas.composableLambda(
                                    1897009863,
                                    new RouteContentLambda(settings, (byte) 19), c
                            ), c, 805306368, 508);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;

// ComposeSwitchLambda kind 9 (the default branch): a drawer's list in a Column (DrawerState offset, MeasureHolder, StateActionLambda kind 9, YieldHelper.LazyColumn); nothing in the build constructs kind 9 and those merged classes exist in no file.

    public ComposeSwitchLambda(DrawerState drawerState, RouteSettings settings, ListItemData itemData, MutableState state,
                               ValueHolder valueHolder, MutableState otherState) {
        // This maps drawerState to first, state to second, itemData to third, valueHolder to
        // fourth, otherState to fifth and settings to sixth.
        kind = 9;
        this.firstCapture = drawerState;
        this.sixthCapture = settings;
        this.thirdCapture = itemData;
        this.secondCapture = state;
        this.fourthCapture = valueHolder;
        this.fifthCapture = otherState;
    }

                DrawerState currentRecordingState = (DrawerState) firstCapture;
                RouteSettings settings = (RouteSettings) sixthCapture;
                ListItemData recordingSettings = (ListItemData) thirdCapture;
                ObservableState recordingDeps = (ObservableState) secondCapture;
                ValueHolder recordingDepsWithEphemeralData = (ValueHolder) fourthCapture;
                ObservableState settingsObservableState = (ObservableState) fifthCapture;
                /**
                 * The scope is a MeasureHolder. It feeds the column's padding below and is also
                 * checked for changes in flags.
                 */
                MeasureHolder columnScope = (MeasureHolder) scope;
                Composer c = (Composer) composer;
                int flags = (Integer) changed;
                columnScope.getClass();
                /**
                 * When bits 1 and 2 carry no answer, changed is asked, setting 4 if the scope
                 * changed and 2 if not. For example, flags 16 becomes 18 for an unchanged scope.
                 */
                if ((flags & 6) == 0) {
                    flags |= c.changed(columnScope) ? 4 : 2;
                }
                /**
                 * For example, 18 & 19 = 18 allows a skip, while 20 & 19 = 16 makes the body run.
                 */
                if (c.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The modifier chain runs in order: padding from the scope, full width,
                    // decorate, then withState with the drawer's offset. The offset is read on
                    // each execution, not kept in the remembered callback.
                    ModifierNode columnModifier = ObjectUtil.withState(
                            LayoutDefaults.decorate(SizeKt.fillMaxWidth(LinkDataAccess.withPadding(Modifier.Companion, columnScope), 1.0f)),
                            currentRecordingState.offset
                    );
                    // There are five keys, matching what StateActionLambda captures with tag 9.
                    // drawerState is not among them.
                    boolean stateChanged = c.changedInstance(settings) | c.changedInstance(recordingSettings) | c.changed(recordingDeps) | c.changed(recordingDepsWithEphemeralData) | c.changed(settingsObservableState);
                    Object rememberedRecordingDepsWithEphemeralData = c.rememberedValue();
                    if (stateChanged || rememberedRecordingDepsWithEphemeralData == ComposerEmpties.EMPTY) {
                        StateActionLambda recordingDepsWithEphemeralDataCallback = new StateActionLambda(settings, recordingSettings, recordingDeps, recordingDepsWithEphemeralData, settingsObservableState, (byte) 9);
                        c.updateRememberedValue(recordingDepsWithEphemeralDataCallback);
                        rememberedRecordingDepsWithEphemeralData = recordingDepsWithEphemeralDataCallback;
                    }
                    // The list gets the column modifier and the remembered callback, cast to
                    // Callback.
                    YieldHelper.LazyColumn(columnModifier, null, null, null, null, null, false, null, (Callback) rememberedRecordingDepsWithEphemeralData, c, 0, 510);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
