// SwitchLambda.cases.java - plain text holder, not compiled (outside the source roots).
// Case bodies of src/main/java/unnamed/SwitchLambda.java moved here unchanged; in the class each of
// these cases now throws IllegalStateException. Nothing in the program creates these kinds.

// ---- kind 0 ----
// app piece of the settings: a preference picker row (PreferenceRows.pickerRow over a PickerState and
// the entry's label, value and options); PreferenceRows, PickerState and PickerEntry are not in the build.
            ValueHolder entryState = (MutableValueHolder) third;
            /**
             * The typed captures are read back from the untyped first, second and third fields in
             * the arrangement the kind 0 constructor gives them: entryState in third, picker in
             * second, selection in first. A field holding any other type throws ClassCastException
             * at its cast.
             */
            PickerState picker = (PickerState) second;
            MutableValueHolder selection = (MutableValueHolder) first;
            UiComposer composer = (UiComposer) arg2;
            /**
             * arg3 carries the change bitmask as a boxed Integer, and unboxing it throws
             * NullPointerException on null. Only bits 0 and 4 are tested below.
             */
            int changed = (Integer) arg3;
            /**
             * The second argument is false only when bit 4 is set and bit 0 is clear. For example,
             * changed 16 gives 16 & 0x11 = 16, which is false; 17 gives 17, which is true; 0 gives
             * 0, which is true.
             */
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // Each of the three reads of entryState calls getValue again and casts the result
               // to PickerEntry. If the held value is not a PickerEntry, the cast throws before
               // pickerRow is reached.
               PreferenceRows.pickerRow(picker, selection, ((PickerEntry) entryState.getValue()).label,
                     ((PickerEntry) entryState.getValue()).value, ((PickerEntry) entryState.getValue()).options,
                     composer, 0);
            } else {
               // When shouldCompose returns false, no row is built, and skipGroup is the only call
               // this kind makes on the composer.
               composer.skipGroup();
            }
            /**
             * unit is the shared result of every kind here that works only by side effect.
             */
            return unit;

// ---- kind 3 ----
// library fragment: kotlinx.coroutines' channel hands an undelivered element to onUndeliveredElement
// unless it is the NO_VALUE symbol (the library's own internals).
            ChannelCore channel = (ChannelCore) first;
            /**
             * The holder adds only its context, which is handed on to the delivery call.
             */
            ContextHolder holder = (ContextHolder) second;
            /**
             * The test compares references against the NO_VALUE sentinel, so any other reference
             * in third, equal-looking or not, goes on to delivery.
             */
            if (third != ChannelSymbols.NO_VALUE) {
               // The element is passed to the channel's own undeliveredHandler together with the
               // holder's context.
               UndeliveredElements.deliver(channel.undeliveredHandler, third, holder.context);
            }
            return unit;

// ---- kind 4 ----
// app piece whose classes are not in the build yet: a dialog's centred body text (DialogStyle's content
// padding, TextStyles.bodyStyle); DialogStyle, DialogOptions and TextStyles are in no file, and which
// screen builds it is not known (nothing in the first commit calls the four-argument constructor).
            DialogStyle style = (DialogStyle) third;
            /**
             * The kind 4 constructor stores style in third, textStyles in first and text in
             * second. It stores its options argument in no field, so this case never reads it.
             */
            TextStyles textStyles = (TextStyles) first;
            String text = (String) second;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // The style's layout.contentPadding is cast to Insets and applied to base, which
               // gives the text its padding.
               UiModifier modifier = LayoutUtils.paddingValues(base, (Insets) style.layout.contentPadding);
               TextStyleSpec bodyStyle = textStyles.bodyStyle;
               // Of the long run of positional arguments, only text, modifier, the TextAlignment
               // and bodyStyle come from this kind's captures; the rest are fixed literals.
               TextComposables.text(text, modifier, 0L, 0L, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, bodyStyle,
                     composer, 0, 0, 54780);
            } else {
               // When shouldCompose returns false, skipGroup replaces building the text.
               composer.skipGroup();
            }
            return unit;

// ---- kind 5 ----
// library fragment: material3 Switch's thumb measured at the pressed, selected or unselected handle size
// (pressed wins), a layout modifier of the library's own.
            // Primary is used when primaryState is true, else secondary when secondaryState is
            // true, else normal. Primary wins when both are true.
            SizeSet sizes = (SizeSet) first;
            ValueHolder primaryState = (ValueHolder) second;
            ValueHolder secondaryState = (MutableValueHolder) third;
            /**
             * arg1 is the measuring scope and arg2 the child to measure. This kind never reads
             * arg3.
             */
            MeasureContext scope = (MeasureContext) arg1;
            MeasurableChild measurable = (MeasurableChild) arg2;
            // Width and height come back packed as two float bit patterns in one long.
            long size = scope.toPixelSize(((Boolean) primaryState.getValue()).booleanValue() ? sizes.primary
                  : ((Boolean) secondaryState.getValue()).booleanValue() ? sizes.secondary : sizes.normal);
            /**
             * The high 32 bits hold the width's float bits. Math.round rounds half up, so 20.4f
             * becomes 20 and 20.5f becomes 21.
             */
            int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
            /**
             * The mask keeps the low 32 bits, which carry the height's float bits, and rounds them
             * the same way.
             */
            int height = Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL)));
            /**
             * Each dimension becomes a 1 or 0 flag and the flags are combined with &, so the
             * result is 0 when either one is negative. For width -1 and height 5 that gives 0 & 1
             * = 0, and the check fails.
             */
            if (((width >= 0 ? 1 : 0) & (height >= 0 ? 1 : 0)) == 0) {
               // The fixed message is passed whenever either rounded dimension is negative.
               Preconditions.fail("width and height must be >= 0");
            }
            /**
             * The child's constraints are built only from the width and height computed above; no
             * incoming constraints are used.
             */
            PlacedChild placed = measurable.measure(ConstraintMath.of(width, width, height, height));
            /**
             * The reported layout size is taken from the measured child, not from width and
             * height.
             */
            int placedWidth = placed.width;
            int placedHeight = placed.height;
            /**
             * The block keeps a reference to the measured child for the placement step that
             * follows layout.
             */
            PlacementBlock placement = new PlacementBlock(placed, (byte) 8);
            /**
             * EmptyMaps.EMPTY supplies the map argument with no entries.
             */
            return scope.layout(placedWidth, placedHeight, EmptyMaps.EMPTY, placement);

// ---- kind 6 ----
// app piece of the settings: the app-icon choices (ToolOption entries, each a clickable 65 box
// with its icon and a fade-in marker on the selected one); ToolOption and EditorUiState are not in the build.
            int selectedFlag = 4;
            MutableValueHolder selectionState = (MutableValueHolder) third;
            MutableValueHolder uiState = (MutableValueHolder) first;
            ValueHolder editorState = (MutableValueHolder) second;
            VisibilityScope scope = (VisibilityScope) arg1;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            /**
             * Bits 1 and 2 are filled in only when the caller set neither of them. For example,
             * changed 0 with a changed scope becomes 4, and changed 1 with an unchanged scope
             * becomes 3.
             */
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : selectedFlag;
            }
            /**
             * With mask 0x13 the test is false only for bits 1 and 4 set and bit 0 clear. For
             * example, changed 18 gives 18, which is false; 20 gives 16, which is true; 19 gives
             * 19, which is true.
             */
            if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
               // Each option opens a keyed group under the same group id, keyed by its name().
               // Each option's slots are therefore read and stored inside its own group.
               for (ToolOption option : (Iterable<ToolOption>) ToolOption.entries) {
                  composer.startKeyedGroup(-1800440011, option.name());
                  UiModifier styled = ModifierExtras.styled(Placement.align(base, UiConstants.centered), null,
                        composer, 1);
                  // An existing tracker in the slot is reused. Only when the slot holds the empty
                  // sentinel does newInteractionTracker build one with the composer.
                  Object trackerSlot = composer.nextSlot();
                  if (trackerSlot == empty) {
                     trackerSlot = ComposerHelpers.newInteractionTracker(composer);
                  }
                  InteractionTracker tracker = (InteractionTracker) trackerSlot;
                  // The non-short-circuit | makes all three changed calls run on every pass, even
                  // after one of them has already returned true.
                  boolean invalid = composer.changed(selectionState) | composer.changed(uiState)
                        | composer.changedInt(option.ordinal());
                  Object onClick = composer.nextSlot();
                  // The click action is rebuilt and stored when any of its inputs changed or when
                  // the slot is still empty; otherwise the stored instance is reused.
                  if (invalid || onClick == empty) {
                     onClick = new OptionClick((byte) 19, option, selectionState, uiState, false);
                     composer.storeSlot(onClick);
                  }
                  // The clickable, styled modifier is wrapped and then sized to 65, which gives
                  // each option its square box.
                  UiModifier boxModifier = SizeModifiers.size(ModifierWrappers.wrap(
                        ObjectUtil.clickable(styled, tracker, null, false, null, (Action) onClick, 28)), 65.0F);
                  BoxPolicy policy = BoxPolicies.of(UiKeys.center, false);
                  int keyHash = Long.hashCode(composer.keyHash);
                  LocalsMap locals = composer.currentLocals();
                  UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                  // This is the node sequence that kinds 7 and default repeat. After startNode, a
                  // node is created only while inserting, and the existing one is reused
                  // otherwise. Then the policy, the locals, the key hash and the modifier are set
                  // in that order.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(UiKeys.measurePolicySetter, composer, policy);
                  NodeUpdater.set(UiKeys.localsSetter, composer, locals);
                  Integer hash = keyHash;
                  NodeUpdater.set(UiKeys.keyHashSetter, composer, hash);
                  // updateKeyHash runs straight after the key hash is set and before the modifier
                  // is set.
                  NodeUpdater.updateKeyHash(composer);
                  NodeUpdater.set(UiKeys.modifierSetter, composer, materialized);
                  // This group encloses only the visibility call and is closed by the
                  // endGroup(false) that follows it.
                  composer.startGroup(628957537);
                  // The marker's visibility is the result of comparing the editor state's
                  // selectedName with this option's name(). Only the option whose name matches
                  // gets the fade-in and fade-out transitions.
                  AnimatedComposables.visibility(scope,
                        ObjectUtil.areEqual(((EditorUiState) editorState.getValue()).selectedName, option.name()),
                        null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                        LayoutUtils.visibleContent, composer, 1600512);
                  composer.endGroup(false);
                  // The icon is clipped to a circle and sized to 50, so it sits inside the 65 box
                  // opened above.
                  ImageComposables.image(Painters.load(option.iconRes, composer),
                        SizeModifiers.size(CommonUtils.clip(base, ShapeFactory.circle), 50.0F), null, null, 0.0F,
                        composer, 56);
                  // endGroup(true) closes the node that startNode opened for this option.
                  composer.endGroup(true);
                  // endGroup(false) closes the keyed group that startKeyedGroup opened for this
                  // option, so every iteration leaves its groups balanced.
                  composer.endGroup(false);
               }
            } else {
               composer.skipGroup();
            }
            return unit;

// ---- kind 7 ----
// app piece of the settings: a column of three action rows of the settings view model
// (SettingsAction kinds 2, 7 and 8); SettingsViewModel and SettingsAction are not in the build.
            Strings strings = (Strings) third;
            SettingsViewModel viewModel = (SettingsViewModel) first;
            Action onDismiss = (Action) second;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // The column stacks from the top with start alignment and holds the three action
               // rows in order.
               ColumnPolicy policy = ColumnPolicies.of(top, UiKeys.start, composer, 0);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, base);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(UiKeys.measurePolicySetter, composer, policy);
               NodeUpdater.set(UiKeys.localsSetter, composer, locals);
               Integer hash = keyHash;
               NodeUpdater.set(UiKeys.keyHashSetter, composer, hash);
               NodeUpdater.updateKeyHash(composer);
               NodeUpdater.set(UiKeys.modifierSetter, composer, materialized);
               String firstLabel = strings.primaryActionLabel;
               // All three rows test the same two captures, but each one reads its own slot. The
               // three actions therefore differ only in the SettingsAction byte, which is 2, 7 and
               // 8.
               boolean firstInvalid = composer.changed(viewModel) | composer.changed(onDismiss);
               Object firstAction = composer.nextSlot();
               if (firstInvalid || firstAction == empty) {
                  firstAction = new SettingsAction(viewModel, onDismiss, (byte) 2);
                  composer.storeSlot(firstAction);
               }
               // The first row's label comes from strings, and its action is whichever instance
               // was stored or reused just above.
               PreferenceRows.actionRow(firstLabel, (Action) firstAction, composer, 0);
               String secondLabel = strings.secondaryActionLabel;
               boolean secondInvalid = composer.changed(viewModel) | composer.changed(onDismiss);
               Object secondAction = composer.nextSlot();
               if (secondInvalid || secondAction == empty) {
                  secondAction = new SettingsAction(viewModel, onDismiss, (byte) 7);
                  composer.storeSlot(secondAction);
               }
               // The second row repeats the same slot pattern with byte 7, reading the next slot
               // in order.
               PreferenceRows.actionRow(secondLabel, (Action) secondAction, composer, 0);
               String thirdLabel = strings.tertiaryActionLabel;
               boolean thirdInvalid = composer.changed(viewModel) | composer.changed(onDismiss);
               Object thirdAction = composer.nextSlot();
               if (thirdInvalid || thirdAction == empty) {
                  thirdAction = new SettingsAction(viewModel, onDismiss, (byte) 8);
                  composer.storeSlot(thirdAction);
               }
               // The third row uses byte 8. The three rows take fixed slot positions, so their
               // order must stay the same from pass to pass.
               PreferenceRows.actionRow(thirdLabel, (Action) thirdAction, composer, 0);
               // endGroup(true) closes the column node opened by startNode.
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }
            return unit;

// ---- kind 8 ----
// app piece whose classes are not in the build yet: a centred filled button running HostAction kind 25 on a
// DialogHost and scope, labelled by StringContent kind 0; DialogHost, HostAction and StringContent are in no
// file, and which screen builds it is not known.
            DialogHost host = (DialogHost) third;
            TaskScope scope = (TaskScope) first;
            Strings strings = (Strings) second;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // The button is centred through align and then wrapped.
               UiModifier modifier = ModifierWrappers.wrap(Placement.align(base, UiConstants.centered));
               // Both captures are tested with the | operator, so both checks run every time. host
               // is checked with changed, while scope is checked with changedInstance.
               boolean invalid = composer.changed(host) | composer.changedInstance(scope);
               Object onClick = composer.nextSlot();
               if (invalid || onClick == empty) {
                  onClick = new HostAction(host, scope, (byte) 25);
                  composer.storeSlot(onClick);
               }
               // The label content is remembered under a fixed key and wraps StringContent over
               // strings with byte 0.
               LayoutUtils.filledButton((Action) onClick, modifier, false, null, null, null, null,
                     ComposableLambdas.remember(758985401, new StringContent(strings, (byte) 0), composer),
                     composer, 805306368);
            } else {
               composer.skipGroup();
            }
            return unit;

// ---- kind 9 ----
// library fragment: a pointerInput modifier whose gesture handler reads the latest interaction tracker,
// state and drag listener through rememberUpdatedState (foundation's own gesture internals).
            InteractionTracker tracker = (InteractionTracker) first;
            /**
             * The kind 9 constructor stores tracker in first, listener in second and state in
             * third, which is what these casts assume.
             */
            MutableValueHolder state = (MutableValueHolder) third;
            DragListener listener = (DragListener) second;
            UiModifier modifier = (UiModifier) arg1;
            UiComposer composer = (UiComposer) arg2;
            /**
             * This kind has no shouldCompose check and always opens this group. The group is
             * closed just before the modifier is returned.
             */
            composer.startGroup(-1610673004);
            /**
             * Each capture passes through rememberLatest, and invalidation below checks the
             * returned holders rather than the raw captures.
             */
            MutableValueHolder latestTracker = StateUtil.rememberLatest(tracker, composer);
            MutableValueHolder latestState = StateUtil.rememberLatest(state, composer);
            MutableValueHolder latestListener = StateUtil.rememberLatest(listener, composer);
            boolean invalid = composer.changed(latestTracker) | composer.changed(latestState)
                  | composer.changed(latestListener);
            Object handler = composer.nextSlot();
            /**
             * The handler is rebuilt only when one of the three holders has changed or the slot is
             * still empty.
             */
            if (invalid || handler == empty) {
               handler = new GestureHandler(latestTracker, latestState, latestListener);
               composer.storeSlot(handler);
            }
            /**
             * This kind returns the modifier built from arg1 rather than unit, and unit is also
             * passed as the pointerInput key.
             */
            UiModifier result = PointerModifiers.pointerInput(modifier, unit, (PointerInputEventHandler) handler);
            composer.endGroup(false);
            return result;

// ---- kind 10 ----
// app piece whose classes are not in the build yet: an outlined text field over a query state that turns
// read-only while the model's flags are active and not pending, labelled by LabelContent kinds 3 and 4;
// SearchModel, FieldFlags, TextFields and LabelContent are in no file. The read-only rule suggests a
// server-connection form rather than the search; nothing in the first commit builds kind 10.
            MutableValueHolder query = (MutableValueHolder) third;
            /**
             * Only the model's flags are kept; this case reads nothing else from the SearchModel.
             */
            ObservableValue flags = ((SearchModel) first).flags;
            Strings strings = (Strings) second;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // The label style comes from the typography currently provided by the composer, not
               // from a capture.
               TextStyleSpec labelStyle = ((TextStyles) composer.current(TypographyLocals.local)).labelStyle;
               UiModifier modifier = ModifierExtras.fillWidth(base);
               String value = (String) query.getValue();
               // The result is true only when active is true and pending is false. For example,
               // active with pending gives false, and inactive gives false.
               boolean highlighted = ((FieldFlags) flags.getValue()).active && !((FieldFlags) flags.getValue()).pending;
               boolean queryChanged = composer.changed(query);
               Object onValueChange = composer.nextSlot();
               // The value-change callback is rebuilt when query has changed or the slot is empty.
               // It then writes back into that same query holder.
               if (queryChanged || onValueChange == empty) {
                  onValueChange = new StateSetter(query, (byte) 24);
                  composer.storeSlot(onValueChange);
               }
               // The field shows query's current value and takes highlighted as its fifth
               // argument. The two remembered contents wrap LabelContent kinds 3 and 4 under their
               // own fixed keys.
               TextFields.outlined(value, (ValueCallback) onValueChange, modifier, false, highlighted, labelStyle,
                     ComposableLambdas.remember(-699585156, new LabelContent(strings, (byte) 3), composer), null,
                     null, ComposableLambdas.remember(808318345, new LabelContent(strings, (byte) 4), composer),
                     null, null, null, 0, 0, null, null, composer, 1572864, 384, 8384392);
            } else {
               composer.skipGroup();
            }
            return unit;

// ---- kind 11 ----
// app piece of the settings: an information row whose title formats the parts of a dash-separated
// code into a template; PreferenceRows and StringSplits are not in the build.
            Strings strings = (Strings) third;
            /**
             * The code comes from first and the detail text from second; strings supplies the
             * template.
             */
            String code = (String) first;
            String detail = (String) second;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // The pieces of code split at "-" are formatted into strings.partsTemplate, and
               // detail is passed to infoRow unchanged.
               PreferenceRows.infoRow(ModifierExtras.format(strings.partsTemplate, StringSplits.split(code, "-")),
                     detail, composer, 0);
            } else {
               composer.skipGroup();
            }
            return unit;

// ---- default kind ----
// app piece of the settings: a settings card (header, three tool buttons, a divider and three text
// buttons running StoreAction kinds 4 to 9 on a SettingsStore); SettingsStore, StoreAction and StringContent
// are not in the build.
            TaskScope scope = (TaskScope) third;
            SettingsStore store = (SettingsStore) first;
            Strings strings = (Strings) second;
            UiComposer composer = (UiComposer) arg2;
            int changed = (Integer) arg3;
            if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
               // Every modifier chain in this card starts from this one empty modifier.
               EmptyModifier baseModifier = EmptyModifier.INSTANCE;
               // The card is padded 15 horizontally and 7.5 vertically, clipped to a rounded 15
               // shape, and filled to the full width fraction of 1.0.
               UiModifier cardModifier = SizeModifiers.fillWidthFraction(CommonUtils.clip(
                     LayoutUtils.padding(baseModifier, 15.0F, 7.5F, 15.0F, 7.5F), ShapeFactory.rounded(15.0F)), 1.0F);
               LocalKey colorsKey = ColorLocals.local;
               // The surface colour comes from the palette currently provided by the composer, and
               // the padding adds 7.5 to the column's content.
               UiModifier columnModifier = LayoutUtils.paddingOf(ObjectUtil.background(cardModifier,
                     ((Palette) composer.current(colorsKey)).surface, PresetShapes.rectangle), 0.0F, 7.5F, 0.0F, 0.0F,
                     13);
               ColumnPolicy columnPolicy = ColumnPolicies.of(top, UiKeys.start, composer, 0);
               int keyHash = Long.hashCode(composer.keyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // The four node setters are kept in locals so that the row node below can reuse
               // them.
               NodeSetter policySetter = UiKeys.measurePolicySetter;
               NodeUpdater.set(policySetter, composer, columnPolicy);
               NodeSetter localsSetter = UiKeys.localsSetter;
               NodeUpdater.set(localsSetter, composer, locals);
               Integer hash = keyHash;
               NodeSetter keyHashSetter = UiKeys.keyHashSetter;
               NodeUpdater.set(keyHashSetter, composer, hash);
               NodeUpdater.updateKeyHash(composer);
               NodeSetter modifierSetter = UiKeys.modifierSetter;
               NodeUpdater.set(modifierSetter, composer, columnMaterialized);
               // The header is emitted as the first child of the column, before the row.
               Headers.header(null, composer, 0);
               UiModifier rowModifier = LayoutUtils.paddingOf(baseModifier, 10.0F, 5.0F, 0.0F, 0.0F, 12);
               VerticalAlignment centerVertically = UiKeys.centerVertically;
               // The row lays out from the start and centres its buttons vertically.
               RowPolicy rowPolicy = RowPolicies.of(Arrangements.start, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.keyHash);
               LocalsMap rowLocals = composer.currentLocals();
               UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(policySetter, composer, rowPolicy);
               NodeUpdater.set(localsSetter, composer, rowLocals);
               // setKeyHash replaces the separate set and updateKeyHash steps that the column node
               // used.
               ComposerHelpers.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
               NodeUpdater.set(modifierSetter, composer, rowMaterialized);
               BoxAlignment centered = UiConstants.centered;
               // The three tool buttons are built the same way; they differ only in the
               // StoreAction byte (4, 5 and 6) and in their content.
               UiModifier firstButtonModifier = ModifierWrappers.wrap(Placement.align(baseModifier, centered));
               StyleToken buttonToken = ObjectUtil.buttonToken;
               UiModifier firstStyled = ModifierExtras.styled(firstButtonModifier,
                     ResolvedStyle.resolve(buttonToken, composer), composer, 0);
               // The three captures are checked with changedInstance, and the | operator makes
               // every check run on each pass.
               boolean firstInvalid = composer.changedInstance(scope) | composer.changedInstance(store)
                     | composer.changedInstance(strings);
               Object firstAction = composer.nextSlot();
               if (firstInvalid || firstAction == empty) {
                  firstAction = new StoreAction(scope, store, strings, (byte) 4);
                  composer.storeSlot(firstAction);
               }
               // The first tool button runs the action just stored or reused and shows
               // UiConstants.firstButtonContent.
               AnimatedComposables.toolButton((Action) firstAction, firstStyled, false, null, null,
                     UiConstants.firstButtonContent, composer, 1572864);
               UiModifier secondStyled = ModifierExtras.styled(
                     ModifierWrappers.wrap(Placement.align(baseModifier, centered)),
                     ResolvedStyle.resolve(buttonToken, composer), composer, 0);
               boolean secondInvalid = composer.changedInstance(scope) | composer.changedInstance(store)
                     | composer.changedInstance(strings);
               Object secondAction = composer.nextSlot();
               if (secondInvalid || secondAction == empty) {
                  // The second tool button's action uses byte 5 and reads the slot that follows
                  // the first one.
                  secondAction = new StoreAction(scope, store, strings, (byte) 5);
                  composer.storeSlot(secondAction);
               }
               AnimatedComposables.toolButton((Action) secondAction, secondStyled, false, null, null,
                     UiConstants.secondButtonContent, composer, 1572864);
               UiModifier thirdStyled = ModifierExtras.styled(
                     ModifierWrappers.wrap(Placement.align(baseModifier, centered)),
                     ResolvedStyle.resolve(buttonToken, composer), composer, 0);
               boolean thirdInvalid = composer.changedInstance(scope) | composer.changedInstance(store)
                     | composer.changedInstance(strings);
               Object thirdAction = composer.nextSlot();
               if (thirdInvalid || thirdAction == empty) {
                  // The third tool button's action uses byte 6, which ends the row's three slots.
                  thirdAction = new StoreAction(scope, store, strings, (byte) 6);
                  composer.storeSlot(thirdAction);
               }
               AnimatedComposables.toolButton((Action) thirdAction, thirdStyled, false, null, null,
                     UiConstants.thirdButtonContent, composer, 1572864);
               // endGroup(true) closes the row node, so the divider and text buttons that follow
               // go into the column.
               composer.endGroup(true);
               // The divider's insets repeat the card's 15 and 7.5 padding, and its colour comes
               // from the palette's outline.
               Dividers.divider(0.25F, 0.25F, new Insets(15.0F, 7.5F, 15.0F, 7.5F),
                     ((Palette) composer.current(colorsKey)).outline, composer, 54, 0);
               boolean fourthInvalid = composer.changedInstance(scope) | composer.changedInstance(store)
                     | composer.changedInstance(strings);
               Object fourthAction = composer.nextSlot();
               if (fourthInvalid || fourthAction == empty) {
                  fourthAction = new StoreAction(scope, store, strings, (byte) 7);
                  composer.storeSlot(fourthAction);
               }
               // The first text button's action uses byte 7 and takes the slot after the row's
               // three.
               Action onFirstText = (Action) fourthAction;
               UiModifier firstTextModifier = ModifierWrappers.wrap(
                     LayoutUtils.paddingOf(Placement.align(baseModifier, centered), 15.0F, 0.0F, 0.0F, 0.0F, 14));
               Insets buttonPadding = ButtonPaddings.contentPadding;
               StyleToken textToken = LayoutUtils.textButtonToken;
               // Its label is StringContent byte 20, remembered under a fixed key.
               LayoutUtils.textButton(onFirstText,
                     ModifierExtras.styled(firstTextModifier, ResolvedStyle.resolve(textToken, composer), composer, 0),
                     false, null, null, null, null, null,
                     ComposableLambdas.remember(8259581, new StringContent(strings, (byte) 20), composer), composer,
                     805306368, 508);
               boolean fifthInvalid = composer.changedInstance(scope) | composer.changedInstance(store)
                     | composer.changedInstance(strings);
               Object fifthAction = composer.nextSlot();
               if (fifthInvalid || fifthAction == empty) {
                  fifthAction = new StoreAction(scope, store, strings, (byte) 8);
                  composer.storeSlot(fifthAction);
               }
               // The second text button uses action byte 8 and label byte 21, with the same
               // padding as the first.
               LayoutUtils.textButton((Action) fifthAction,
                     ModifierExtras.styled(ModifierWrappers.wrap(LayoutUtils.paddingOf(
                           Placement.align(baseModifier, centered), 15.0F, 0.0F, 0.0F, 0.0F, 14)),
                           ResolvedStyle.resolve(textToken, composer), composer, 0),
                     false, null, null, null, null, null,
                     ComposableLambdas.remember(-2011160346, new StringContent(strings, (byte) 21), composer),
                     composer, 805306368, 508);
               boolean sixthInvalid = composer.changedInstance(scope) | composer.changedInstance(store)
                     | composer.changedInstance(strings);
               Object sixthAction = composer.nextSlot();
               if (sixthInvalid || sixthAction == empty) {
                  sixthAction = new StoreAction(scope, store, strings, (byte) 9);
                  composer.storeSlot(sixthAction);
               }
               // The last text button uses action byte 9 and label byte 22. It differs from the
               // other two only in its fourth padding value of 15 and its final mask argument.
               LayoutUtils.textButton((Action) sixthAction,
                     ModifierExtras.styled(ModifierWrappers.wrap(LayoutUtils.paddingOf(
                           Placement.align(baseModifier, centered), 15.0F, 0.0F, 0.0F, 15.0F, 6)),
                           ResolvedStyle.resolve(textToken, composer), composer, 0),
                     false, null, null, null, null, null,
                     ComposableLambdas.remember(-1666596987, new StringContent(strings, (byte) 22), composer),
                     composer, 805306368, 508);
               // This endGroup(true) closes the column node started at the top of the card.
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }
            return unit;

// ---- constructors of kinds 9, 5, 4 and 0 ----
// The typed constructors that fix the moved-out kinds 9, 5, 4 and 0 (their parameter types are the
// library's or are in no file); moved unchanged with their kinds.
   public SwitchLambda(InteractionTracker tracker, MutableValueHolder state, DragListener listener) {
      // Kind 9 takes this field arrangement: tracker in first, listener in second and state in
      // third.
      this.kind = 9;
      this.first = tracker;
      this.third = state;
      this.second = listener;
   }

   /**
    * Kind 5 keeps its three arguments in parameter order, with sizes in first, primaryState in
    * second and secondaryState in third.
    */
   public SwitchLambda(SizeSet sizes, MutableValueHolder primaryState, MutableValueHolder secondaryState) {
      this.kind = 5;
      this.first = sizes;
      this.second = primaryState;
      this.third = secondaryState;
   }

   /**
    * options is not stored in any field, so only style, textStyles and text reach kind 4's case.
    */
   public SwitchLambda(DialogStyle style, DialogOptions options, TextStyles textStyles, String text) {
      this.kind = 4;
      this.third = style;
      this.first = textStyles;
      this.second = text;
   }

   /**
    * Kind 0 stores entryState in third, picker in second and selection in first, which matches its
    * case's casts.
    */
   public SwitchLambda(MutableValueHolder entryState, PickerState picker, MutableValueHolder selection) {
      this.kind = 0;
      this.third = entryState;
      this.second = picker;
      this.first = selection;
   }

