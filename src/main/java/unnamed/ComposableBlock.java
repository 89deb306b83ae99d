package unnamed;

/**
 * One class serves five composable bodies. The kind value records which constructor filled the
 * fields. Each slot holds a different type per kind, so every cast in invoke must match that
 * kind's constructor.
 */
public final class ComposableBlock implements ComposeFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 4 is handled by the default branch of invoke, which passes these fields to
     * Pattern2.Pager.
     */
    public ComposableBlock(boolean flag, PagerState pagerState, Action action, Tag tag, Action action2, Action action3, int i) {
        this.kind = (byte) 4;
        this.flag = flag;
        this.second = pagerState;
        this.first = action;
        this.third = tag;
        this.fourth = action2;
        this.fifth = action3;
    }

    /**
     * Kind 0. The fields go to TileModeConverter.render in the same order they are stored here.
     */
    public ComposableBlock(Action action, ModifierChain modifierChain, boolean flag, Shape shape, Style style, ComposableSlot composableSlot, int i) {
        this.kind = (byte) 0;
        this.first = action;
        this.second = modifierChain;
        this.flag = flag;
        this.third = shape;
        this.fourth = style;
        this.fifth = composableSlot;
    }

    /**
     * Kind 2 is forwarded to ModifierLocal.install. Here first holds the action and second holds
     * the route index.
     */
    public ComposableBlock(RouteIndex routeIndex, StateHolder stateHolder, Action action, ContentSlot contentSlot, boolean flag, Action action2, int i) {
        this.kind = (byte) 2;
        this.second = routeIndex;
        this.third = stateHolder;
        this.first = action;
        this.fourth = contentSlot;
        this.flag = flag;
        this.fifth = action2;
    }

    /**
     * Kind 3 builds a ListItem from the label, the two texts and the callback. The flag is passed
     * through as the fifth ListItem argument.
     */
    public ComposableBlock(ItemColors itemColors, String label, Callback callback, boolean flag, String firstText, String secondText) {
        this.kind = (byte) 3;
        this.first = itemColors;
        this.second = label;
        this.third = callback;
        this.flag = flag;
        this.fourth = firstText;
        this.fifth = secondText;
    }

    /**
     * Kind 1 builds a row of tile buttons. The flag decides whether a third button is shown.
     */
    public ComposableBlock(Route route, Action action, RouteSettings routeSettings, boolean flag, Collector collector, EventSource eventSource) {
        this.kind = (byte) 1;
        this.second = route;
        this.first = action;
        this.third = routeSettings;
        this.flag = flag;
        this.fourth = collector;
        this.fifth = eventSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the marker that rememberedValue returns when a slot has nothing stored yet.
        // Every remember block below compares against it.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = ComposerHelper.changedBits(1572865);
                    Action action = (Action) this.first;
                    ModifierChain modifierChain = (ModifierChain) this.second;
                    Style style = (Style) this.fourth;
                    ComposableSlot composableSlot = (ComposableSlot) this.fifth;
                    TileModeConverter.render(action, modifierChain, this.flag, (Shape) this.third, style, composableSlot, composer, updateChangedFlags);
                    return unit;
                }
            case 1:
                {
                    Route route = (Route) this.second;
                    Action action = (Action) this.first;
                    RouteSettings settings = (RouteSettings) this.third;
                    Collector collector = (Collector) this.fourth;
                    EventSource eventSource = (EventSource) this.fifth;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The skip test uses the low bits of changed. For example, changed == 2 makes
                    // the second argument false. When the test fails, the whole group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier companion = Modifier.COMPANION;
                        // The row is padded first and then filled with fraction 1.0.
                        ModifierChain rowModifier = ColorSizeKt.fill(PaddingKt.padding(companion, 10.0F, 0.0F, 10.0F, 0.0F, 10), 1.0F);
                        VerticalAlign centerVertical = ComposeKeys.CENTER_VERTICAL;
                        RowPolicy rowPolicy = RowLayouts.policyFor(Arrangements.START, centerVertical, composer, 54);
                        // The key hash and locals are read before the node starts, so the node
                        // records the composer's current values.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocals();
                        ModifierChain materialized = ComposedModifiers.materialize(composer, rowModifier);
                        UiNodes.COMPANION.getClass();
                        // A new layout node is created while inserting; otherwise the existing one
                        // is reused. The setters below run in both cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier must be set on the
                        // node before any child button is emitted.
                        NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                        NodeUpdater.set(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                        Integer hash = keyHash;
                        NodeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, hash);
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                        RoundedShape startShape = CornerShapes.roundedCorners(20.0F, 8.0F, 8.0F, 20.0F);
                        AlignmentDefaults.INSTANCE.getClass();
                        AlignmentValue center = Alignments.CENTER;
                        ModifierChain openModifier = UiHelpers.applyDefaults(ModifierLocal.align(companion, center).then(new LayoutWeight(1.0F, true)));
                        // The bitwise | runs both changed() calls every time. This keeps the
                        // composer's comparison slots in step; a short-circuit || would skip one.
                        // The lambda is rebuilt only when the route or action changes.
                        boolean openChanged = composer.changed(route) | composer.changed(action);
                        Object openClick = composer.rememberedValue();
                        if (openChanged || openClick == empty) {
                            openClick = new RouteClickLambda(route, action, (byte) 6);
                            composer.updateRememberedValue(openClick);
                        }
                        Action onOpen = (Action) openClick;
                        String openLabel = settings.openLabel;
                        // The icon is built once and stored in a static field. Later compositions
                        // reuse the cached instance.
                        VectorIcon icon = IconCache.openInNew;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidBrush brush = new SolidBrush(Colors.BLACK);
                            // The path coordinates lie inside the 24 by 24 viewport given to the
                            // builder above.
                            PathCommands path = new PathCommands((byte) 3);
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineBy(7.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveBy(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineBy(14.0F);
                            path.curveBy(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineBy(14.0F);
                            path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineBy(-7.0F);
                            path.horizontalLineBy(-2.0F);
                            path.verticalLineBy(7.0F);
                            path.close();
                            path.moveTo(14.0F, 3.0F);
                            path.verticalLineBy(2.0F);
                            path.horizontalLineBy(3.59F);
                            path.lineBy(-9.83F, 9.83F);
                            path.lineBy(1.41F, 1.41F);
                            path.lineTo(19.0F, 6.41F);
                            path.verticalLineTo(10.0F);
                            path.horizontalLineBy(2.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineBy(-7.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            IconCache.openInNew = icon;
                        }
                        TileButtons.render(startShape, openModifier, onOpen, openLabel, icon, 0.0F, composer, 0, 32);
                        // The shape factory has no keys, so it is created once per slot and then
                        // kept.
                        Object shapeFactory = composer.rememberedValue();
                        if (shapeFactory == empty) {
                            shapeFactory = new ShapeFactoryLambda((byte) 9);
                            composer.updateRememberedValue(shapeFactory);
                        }
                        Action shapeInit = (Action) shapeFactory;
                        // rememberSaveable keeps the shape across recreation. It is keyed by the
                        // hash of the RoundedShape class name.
                        RoundedShape savedShape = (RoundedShape) SaveableState.rememberSaveable(RoundedShape.class.getName().hashCode(), shapeInit, composer, 48);
                        boolean showExtra = this.flag;
                        // With the extra button shown, the middle button has all corners at 8.
                        // Otherwise it takes the saved shape and becomes the last button in the
                        // row.
                        RoundedShape middleShape = showExtra ? CornerShapes.roundedAll(8.0F) : savedShape;
                        ModifierChain middleModifier = UiHelpers.applyDefaults(ModifierLocal.align(companion, center).then(new LayoutWeight(1.0F, true)));
                        // All three inputs are checked on every pass (non-short-circuit |). The
                        // click handler is rebuilt when any of them changes.
                        boolean middleChanged = composer.changedInstance(collector) | composer.changed(eventSource) | composer.changed(action);
                        Object middleClick = composer.rememberedValue();
                        if (middleChanged || middleClick == empty) {
                            EventLambda eventLambda = new EventLambda((byte) 24, collector, eventSource, action, false);
                            composer.updateRememberedValue(eventLambda);
                            middleClick = eventLambda;
                        }
                        TileButtons.render(middleShape, middleModifier, (Action) middleClick, settings.actionLabel, IconSet.actionIcon(), 0.0F, composer, 0, 32);
                        if (showExtra) {
                            // The two branches use different group keys and both open a group.
                            // This keeps the slot table aligned when the flag flips between
                            // compositions.
                            composer.startReplaceGroup(-1196855411);
                            ModifierChain endModifier = UiHelpers.applyDefaults(ModifierLocal.align(companion, center).then(new LayoutWeight(1.0F, true)));
                            boolean endChanged = composer.changed(route) | composer.changed(eventSource) | composer.changed(action);
                            Object endClick = composer.rememberedValue();
                            if (endChanged || endClick == empty) {
                                endClick = new RouteEventLambda(route, eventSource, action);
                                composer.updateRememberedValue(endClick);
                            }
                            TileButtons.render(savedShape, endModifier, (Action) endClick, settings.extraLabel, UiHelpers.extraIcon(), 0.0F, composer, 0, 32);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1196309563);
                            composer.endGroup(false);
                        }
                        // This closes the node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // As in kind 0, the incoming changed value is ignored in favour of fixed
                    // flags.
                    int updateChangedFlags = ComposerHelper.changedBits(1);
                    ModifierLocal.install((RouteIndex) this.second, (StateHolder) this.third, (Action) this.first, (ContentSlot) this.fourth, this.flag, (Action) this.fifth, composer, updateChangedFlags);
                    return unit;
                }
            case 3:
                {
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
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = ComposerHelper.changedBits(1);
                    // Only kind 4 is built for this branch, but any unmatched kind value also
                    // lands here.
                    Pattern2.Pager(this.flag, (PagerState) this.second, (Action) this.first, (Tag) this.third, (Action) this.fourth, (Action) this.fifth, composer, updateChangedFlags);
                    return unit;
                }
        }
    }
}
