package unnamed;

/**
 * One ComposeFunction type for several composable bodies. The five Object slots carry each body's
 * inputs and `kind` picks the body in invoke, so a slot's runtime type depends on `kind`.
 */
public final class ComposeLambda implements ComposeFunction {

	// selects which of the composable bodies in invoke runs
	public final byte kind;
	/**
	 * Slots are read back by position, not by the constructor's parameter names. A case casts each
	 * slot to the type it expects, and a mismatch fails with ClassCastException when invoke runs.
	 */
	public final Object first, second, third, fourth, fifth;

	/**
	 * `blocks` becomes `kind` unchanged, so this constructor serves kinds 0, 2 and 4. The object
	 * in `fourth` must match the cast in the chosen case: ScrollPosition for 0, WebpageCounter for
	 * 2, ComposeFunction for 4.
	 */
	public ComposeLambda(MutableState expanded, Object canGoBack, MutableState titleState, MutableState topBarHost, RouteSettings routeSettings, byte blocks) {
		kind = blocks;
		first = expanded;
		fourth = canGoBack;
		second = titleState;
		third = topBarHost;
		fifth = routeSettings;
	}

	public ComposeLambda(MutableState titleState, MutableState subtitleState, MutableState mocks, JsonEntry composableBox, RouteSettings deleteImage) {
		kind = 5;
		first = titleState;
		second = subtitleState;
		third = mocks;
		fourth = composableBox;
		fifth = deleteImage;
	}

	public ComposeLambda(ModifierChain expanded, TitleContent titleState, SubtitleContent padding, ActionContent topBarHost, FooterContent noInternet, int modifier) {
		kind = 1;
		first = expanded;
		second = titleState;
		third = padding;
		fourth = topBarHost;
		fifth = noInternet;
	}

	/**
	 * The first two arguments are stored swapped: `state` goes to `second` and `mainState` to
	 * `first`, which is the order case 3 reads them.
	 */
	public ComposeLambda(ModifierChain state, MutableState mainState, ComposableBox googleLoading, TopBarHost state1, Action modifier) {
		kind = 3;
		second = state;
		first = mainState;
		third = googleLoading;
		fourth = state1;
		fifth = modifier;
	}

	/**
	 * `pageState` goes to `second` and `titleState` to `first`, matching the reads in the default
	 * branch.
	 */
	public ComposeLambda(PagerState pageState, MutableState titleState, String subtitleState, String one, String star, int flags) {
		kind = 6;
		second = pageState;
		first = titleState;
		third = subtitleState;
		fourth = one;
		fifth = star;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {

		// Kinds 1, 3, 5 and 6 are fixed by their constructors. Kind 6, and any value outside 0 to
		// 5, falls through to default, which casts `second` to PagerState.
		switch (kind) {

			case 0 -> {
				final var expanded = (MutableState<Boolean>) first;
				final var scrollPosition = (ScrollPosition) fourth;
				final var canGoBack = (MutableState<String>) second;
				final var titleState = (MutableState<String>) third;
				final var routeSettings = (RouteSettings) fifth;

				final var composer = (Composer) obj;
				final var parameter = (int) obj2;
				// Only the low two bits of obj2 feed the recompose check. For obj2 = 2, the first
				// value is 0 and the second is 2, so false is passed.
				final var LastParameter = parameter & 1;
				final var LastDefault = parameter & 3;

				if (composer.needsRecompose(LastParameter, LastDefault != 2)) {
					if (!expanded.getValue()) {
						composer.startRestartGroup(1983305901);
						var modifier = Sizing.matchParentSize(Modifier.Companion, Modifiers.centerHorizontally);
						final var themeColors = MaterialTheme.colors;
						var rowColor = RowDefaults.colorFor(ModifierKt.CENTER_VERTICAL, composer);
						var background = LinkDataAccess.withBackground(modifier, rowColor, (Composer) composer, 0);
						var buttonModifier = ClipKt.clip(PaddingKt.fillWidth(background, (float) 1));
						// `|` rather than `||`, so all four changed calls run on every pass,
						// whatever the earlier ones return.
						final var changed = composer.changed(expanded) | composer.changedInstance(scrollPosition) | composer.changed(canGoBack) | composer.changed(titleState);
						var rememberedValue = composer.rememberedValue();

						// The click action is rebuilt when any captured input changed or nothing
						// is stored yet, so it never holds stale state objects.
						if (changed || rememberedValue == ComposerCompanion.EMPTY) {
							var worker = new WorkerTask(expanded, scrollPosition, canGoBack, titleState, (byte) 1);
							rememberedValue = worker;
							composer.updateRememberedValue(worker);
						}

						ModifierKt.Button((Action) rememberedValue, buttonModifier, false, null, null, null, null, null, ComposableLambdas.composableLambda(-427084561, new RouteLambda(routeSettings, (byte) 5), (Composer) composer), (Composer) composer, 805306368, 508);
						composer.endGroup(false);
					} else {
						// Each branch opens a group with its own key and closes it. The expanded
						// branch emits an empty group so both paths keep a matching group
						// structure.
						composer.startRestartGroup(1984350942);
						composer.endGroup(false);
					}

				} else composer.skipToGroupEnd();

				return Unit.INSTANCE;
			}

			case 1 -> {
				final var modifier = (ModifierChain) first;
				final var titleContent = (TitleContent) second;
				final var subtitleContent = (SubtitleContent) third;
				final var actionContent = (ActionContent) fourth;
				final var footerContent = (FooterContent) fifth;

				final var composer = (Composer) obj;

				// This body does no recompose check and ignores obj2. It always renders the header
				// with fixed flags.
				Header.render(modifier, titleContent, subtitleContent, actionContent, footerContent, composer, GroupKeys.flags(24577));
				return Unit.INSTANCE;
			}

			case 2 -> {
				final var expanded = (MutableState<Boolean>) first;
				final var webPageCounter = (WebpageCounter) fourth;
				final var titleContent = (MutableState<String>) second;
				final var subtitleContent = (MutableState<String>) third;
				final var routeSettings = (RouteSettings) fifth;

				final var composer = (Composer) obj;
				final var parameter = (int) obj2;
				final var LastParameter = parameter & 1;
				final var LastDefault = parameter & 3;
				if (composer.needsRecompose(LastParameter, LastDefault != 2)) {
					if (!expanded.getValue()) {
						composer.startRestartGroup(-2137366130);
						final var changed = composer.changed(expanded) | composer.changedInstance(webPageCounter) | composer.changed(titleContent) | composer.changed(subtitleContent);
						var rememberedValue = composer.rememberedValue();

						if (changed || rememberedValue == ComposerCompanion.EMPTY) {
							var worker = new WorkerTask(webPageCounter, expanded, titleContent, subtitleContent, (byte) 11);
							rememberedValue = worker;
							composer.updateRememberedValue(worker);
						}

						final var action = (Action) rememberedValue;
						final var composableModifier = ClipKt.clip(Modifier.Companion);

						final var matchParentSizeModifier = Sizing.matchParentSize(composableModifier, Modifiers.centerHorizontally);
						var paddedModifier = PaddingKt.fillWidth(matchParentSizeModifier, 1f);

						final var themeColors = MaterialTheme.colors;
						var rowDefaultColor = RowDefaults.colorFor(ModifierKt.CENTER_VERTICAL, (Composer) composer);
						final var modifier = LinkDataAccess.withBackground(paddedModifier, rowDefaultColor, (Composer) composer, 0);
						ModifierKt.Button(action, modifier, false, null, null, null, null, null, ComposableLambdas.composableLambda(-1216558742, new Divider(routeSettings, (byte) 11), (Composer) composer), (Composer) composer, 805306368, 508);
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(-2136374006);
						final var modifier = PaddingKt.fillWidth(Modifier.Companion, (float) 1);
						// When expanded, a full-width divider takes the button's place.
						DividerKt.render(modifier, 0L, 0L, 0, 0.0F, (Composer) composer, 6, 30);
						composer.endGroup(false);
					}
				} else composer.skipToGroupEnd();

				return Unit.INSTANCE;
			}

			case 3 -> {
				final var modifier = (ModifierChain) second;
				final var titleState = (MutableState<String>) first;
				final var googleLoading = (ComposableBox) third;
				final var state = (TopBarHost) fourth;
				final var composable = (Action) fifth;

				final var composer = (Composer) obj;
				final var parameter = (int) obj2;
				final var LastParameter = parameter & 1;
				final var LastDefault = parameter & 3;
				if (composer.needsRecompose(LastParameter, LastDefault != 2)) {
					var rememberedValue = composer.rememberedValue();

					// Unlike the other remembered values, this callback is built only when the
					// slot is empty. A different `titleState` object on a later pass is not picked
					// up.
					if (rememberedValue == ComposerCompanion.EMPTY) {
						rememberedValue = new ValueUpdater(titleState, (byte) 7);
						composer.updateRememberedValue(rememberedValue);
					}

					final var observed = Modifiers.onChange(modifier, (Callback) rememberedValue);
					var layoutPolicy = ColorSchemeKt.compositionLocal(ComposeKeys.ALIGN_TOP, true);
					var hashCode = Long.hashCode(composer.contextKey);
					final var measurePolicy2 = composer.measurePolicy();
					var materialized = DrawKt.materialize(composer, observed);

					// Layout policy, context, hash and materialized modifier are all read before
					// the node is created. The setters below then apply them to that node, with
					// the modifier set after finishUpdate.
					composer.createNode();

					if (composer.inserting) composer.apply(ComposerAction.DEFAULT_ACTION);
					else composer.useNode();

					ProvidersKt.set(ComposeKeys.SET_LAYOUT, composer, layoutPolicy);
					ProvidersKt.set(ComposeKeys.SET_CONTEXT, composer, measurePolicy2);
					var hashKey = ComposeKeys.SET_KEY_HASH;
					ProvidersKt.set(hashKey, composer, hashCode);
					ProvidersKt.finishUpdate(composer);
					ProvidersKt.set(ComposeKeys.SET_MODIFIER, composer, materialized);
					// Children are placed in emission order, so this content comes before the top
					// bar inside the node.
					googleLoading.invoke(composer, 0);
					state.show(composable, composer, 6);
					// `true` closes the node opened by createNode.
					composer.endGroup(true);
				} else composer.skipToGroupEnd();

				return Unit.INSTANCE;
			}

			case 4 -> {
				final var expanded = (MutableState<Boolean>) first;
				final var webPageStorage = (ComposeFunction) fourth;
				final var titleState = (MutableState<String>) second;
				final var subtitleState = (MutableState<String>) third;
				final var routeSettings = (RouteSettings) fifth;

				final var composer = (Composer) obj;
				final var parameter = (int) obj2;
				final var LastParameter = parameter & 1;
				final var LastDefault = parameter & 3;
				if (composer.needsRecompose(LastParameter, LastDefault != 2)) {
					// When expanded is true this body emits nothing at all.
					if (!expanded.getValue()) {

						final var matchParentSizeModifier = Sizing.matchParentSize(Modifier.Companion, Modifiers.centerHorizontally);
						final var themeColors = MaterialTheme.colors;
						var rowDefaultColor = RowDefaults.colorFor(ModifierKt.CENTER_VERTICAL, (Composer) composer);
						final var background = LinkDataAccess.withBackground(matchParentSizeModifier, rowDefaultColor, (Composer) composer, 0);
						final var modifier = ClipKt.clip(PaddingKt.fillWidth(background, (float) 1));

						final var changed = composer.changed(expanded) | composer.changed(webPageStorage) | composer.changed(titleState) | composer.changed(subtitleState);
						var rememberedValue = composer.rememberedValue();

						if (changed || rememberedValue == ComposerCompanion.EMPTY) {
							var worker = new WorkerTask(expanded, webPageStorage, titleState, subtitleState, (byte) 17);
							rememberedValue = worker;
							composer.updateRememberedValue(worker);
						}

						ModifierKt.Button((Action) rememberedValue, modifier, false, null, null, null, null, null, ComposableLambdas.composableLambda(1556280946, new ScreenContentLambda(routeSettings, (byte) 3), (Composer) composer), (Composer) composer, 805306368, 508);

					}
				} else composer.skipToGroupEnd();

				return Unit.INSTANCE;
			}

			case 5 -> {
				final var titleState = (MutableState<String>) first;
				final var subtitleState = (MutableState<String>) second;
				final var expanded = (MutableState<Boolean>) third;
				final var mocks = (JsonEntry) fourth;
				// `action` is read from `mocks` once per invocation and shared by the icon button
				// and the card.
				final var action = mocks.action;
				final var deleteImage = (RouteSettings) fifth;

				final var composer = (Composer) obj;
				final var parameter = (int) obj2;
				final var alignment = Modifiers.centerHorizontally;

				final var LastParameter = parameter & 1;
				final var LastDefault = parameter & 3;
				if (composer.needsRecompose(LastParameter, LastDefault != 2)) {

					var modifier = Modifier.Companion;
					var wrapModifier = PaddingKt.wrapContent(modifier, null, 3);
					float f = 15;
					// On compact screens the second padding value drops from 15 to 0. The fourth
					// stays 15.
					var glowSizeModifier = ModifierKt.padding(Modifiers.applyDefaults(wrapModifier), 0, CompactKt.isCompact((Composer) composer) ? 0 : f, 0, f, 5);
					var paddingModifier = PaddingKt.fillWidth(glowSizeModifier, (float) 1);
					var composableModifier = TileModeConverter.withScroll(paddingModifier, TileModeConverter.rememberState((Composer) composer, 0, 1), true);
					var maxWidthModifier = Layouts.columnPolicy(LayoutKey.VERTICAL_ARRANGEMENT, ComposeKeys.ALIGN_START, (Composer) composer, 0);
					var hashCode = Long.hashCode(composer.contextKey);
					var composition2 = composer.measurePolicy();
					var materialized = DrawKt.materialize(composer, composableModifier);

					composer.createNode();

					if (composer.inserting) composer.apply(ComposerAction.DEFAULT_ACTION);
					else composer.useNode();

					ProvidersKt.set(ComposeKeys.SET_LAYOUT, composer, maxWidthModifier);
					ProvidersKt.set(ComposeKeys.SET_CONTEXT, composer, composition2);
					var hashKey = ComposeKeys.SET_KEY_HASH;
					ProvidersKt.set(hashKey, composer, hashCode);
					ProvidersKt.finishUpdate(composer);
					ProvidersKt.set(ComposeKeys.SET_MODIFIER, composer, materialized);
					// Group balance in this body: the outer node from 267 closes at 390 and the
					// row node from 287 closes at 315. This group is closed at 357 on the expanded
					// path and at 387 otherwise, so exactly one close per path must remain.
					composer.startRestartGroup(-1587440904);
					var maxWidthModifier1 = PaddingKt.fillWidth(modifier, (float) 1);
					var glowSizeModifier1 = ModifierKt.padding(maxWidthModifier1, 15, (float) (0), 15, (float) (0), 10);
					var flags = 54;
					var rowLayout2 = RowKt.rowPolicy(LayoutKey.HORIZONTAL_ARRANGEMENT, ComposeKeys.ALIGN_CENTER, composer, flags);
					var hashCode1 = Long.hashCode(composer.contextKey);
					var measurePolicy = composer.measurePolicy();
					var rowMaterialized = DrawKt.materialize(composer, glowSizeModifier1);

					composer.createNode();

					if (composer.inserting) composer.apply(ComposerAction.DEFAULT_ACTION);
					else composer.useNode();

					ProvidersKt.set(ComposeKeys.SET_LAYOUT, composer, rowLayout2);
					ProvidersKt.set(ComposeKeys.SET_CONTEXT, composer, measurePolicy);
					NodeUpdates.setHash(hashCode1, composer, hashKey, composer);
					ProvidersKt.set(ComposeKeys.SET_MODIFIER, composer, rowMaterialized);

					// The title is built from the header template and the entry's value.
					final var title = LinkDataAccess.format(deleteImage.headerTemplate, mocks.value);
					final var themeLocal = ThemeLocals.THEME;
					var themeValues = (ThemeValues) composer.consume(themeLocal);
					var bodyMedium = themeValues.bodyMedium;
					var sp = TextUnits.sp(22);
					var sp2 = TextUnits.sp(27);
					// The title takes the full width on compact screens and 0.85 of it otherwise.
					TextKt.text(title, PaddingKt.fillWidth(modifier, CompactKt.isCompact((Composer) composer) ? 1f : (float) 0.85), 0L, sp, null, 0L, new TextOverflowValue(5), sp2, 0, false, 0, 0, bodyMedium, (Composer) composer, 24576, 48, 127980);

					// The icon button appears only when the screen is neither compact nor
					// expanded. Otherwise an empty group keeps the structure aligned.
					if (CompactKt.isCompact((Composer) composer) || expanded.getValue()) {
						composer.startRestartGroup(-717179674);
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(-717509979);
						var matchParentSize = Sizing.matchParentSize(modifier, alignment);
						TileModeConverter.iconButton(action, matchParentSize, false, null, null, LinkDataAccess.iconContent, (Composer) composer, 1572864, 60);
						composer.endGroup(false);
					}

					composer.endGroup(true);
					SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));

					final var bodyLarge = ((ThemeValues) composer.consume(themeLocal)).bodyLarge;
					final var value = titleState.getValue();
					var maxWidthModifier2 = PaddingKt.fillWidth(modifier, (float) 1);
					var glowSizeModifier2 = ModifierKt.padding(maxWidthModifier2, 15, (float) (0), 15, (float) (0), 10);
					// Each field receives expanded's current value as a flag, read fresh on this
					// pass.
					final var booleanValue = expanded.getValue();
					final var titleChanged = composer.changed(titleState);
					var rememberedValue = composer.rememberedValue();

					// Rebuilt only when the `titleState` object itself changes. Typing updates the
					// state's value, not the object, so the callback survives edits.
					if (titleChanged || rememberedValue == ComposerCompanion.EMPTY) {
						rememberedValue = new ValueUpdater(titleState, (byte) 10);
						composer.updateRememberedValue(rememberedValue);
					}

					TextFieldLib.textField(value, (Callback) rememberedValue, glowSizeModifier2, false, booleanValue, bodyLarge, ComposableLambdas.composableLambda(1778388690, new SubtitleLambda(deleteImage, (byte) 24), (Composer) composer), null, null, null, null, null, null, null, false, 0, 0, null, null, (Composer) composer, 1573248, 0, 8388488);
					SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 5));

					final var value1 = ((ThemeValues) composer.consume(themeLocal)).bodyLarge;
					final var value2 = subtitleState.getValue();
					var maxWidthModifier3 = PaddingKt.fillWidth(modifier, (float) 1);
					var glowSizeModifier3 = ModifierKt.padding(maxWidthModifier3, 15, (float) (0), 15, (float) (0), 10);
					final var booleanValue1 = expanded.getValue();
					final var subtitleChanged = composer.changed(subtitleState);
					var subtitleCallback = composer.rememberedValue();

					if (subtitleChanged || subtitleCallback == ComposerCompanion.EMPTY) {
						subtitleCallback = new ValueUpdater(subtitleState, (byte) 11);
						composer.updateRememberedValue(subtitleCallback);
					}

					TextFieldLib.textField(value2, (Callback) subtitleCallback, glowSizeModifier3, false, booleanValue1, value1, ComposableLambdas.composableLambda(1439457097, new SubtitleLambda(deleteImage, (byte) 25), (Composer) composer), null, null, null, null, null, null, null, false, 0, 0, null, null, (Composer) composer, 1573248, 0, 8388488);

					// The expanded path shows a padded divider between two 10-unit spacers in
					// place of the two buttons.
					if (expanded.getValue()) {
						composer.startRestartGroup(-1584833898);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));
						var maxWidthModifier4 = PaddingKt.fillWidth(modifier, (float) 1);
						var glowSizeModifier4 = ModifierKt.padding(maxWidthModifier4, 15, (float) (0), 15, (float) (0), 10);
						DividerKt.render(glowSizeModifier4, 0L, 0L, 0, 0.0F, (Composer) composer, 6, 30);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));
						composer.endGroup(false);
						// Closes the group opened at 278. Removing it unbalances the node close at
						// 390.
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(-1584507158);
						composer.endGroup(false);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));
						var glowSizeModifier4 = ModifierKt.padding(modifier, 15, (float) (0), 15, (float) (0), 10);
						var matchParentSize1 = Sizing.matchParentSize(glowSizeModifier4, alignment);
						var clipped = ClipKt.clip(PaddingKt.fillWidth(matchParentSize1, (float) 1));
						final var materialTheme = MaterialTheme.colors;
						var centerVertical = ModifierKt.CENTER_VERTICAL;
						var rowDefaultColor = RowDefaults.colorFor(centerVertical, (Composer) composer);
						var background = LinkDataAccess.withBackground(clipped, rowDefaultColor, (Composer) composer, 0);
						// `mocks` is compared along with the states because the worker captures
						// it.
						final var changed = composer.changed(expanded) | composer.changed(mocks) | composer.changed(titleState) | composer.changed(subtitleState);
						var rememberedValue6 = composer.rememberedValue();

						if (changed || rememberedValue6 == ComposerCompanion.EMPTY) {
							var worker = new WorkerTask(mocks, expanded, titleState, subtitleState, (byte) 18);
							rememberedValue6 = worker;
							composer.updateRememberedValue(worker);
						}

						ModifierKt.Button((Action) rememberedValue6, background, false, null, null, null, null, null, ComposableLambdas.composableLambda(839442216, new ScreenContentLambda(deleteImage, (byte) 5), (Composer) composer), (Composer) composer, 805306368, 508);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 2));
						var composableModifier2 = ModifierKt.padding(modifier, 15, (float) (0), 15, (float) (0), 10);
						final var composableModifier3 = Sizing.matchParentSize(composableModifier2, alignment);
						final var clipped1 = ClipKt.clip(PaddingKt.fillWidth(composableModifier3, (float) 1));
						var rowDefaultColor1 = RowDefaults.colorFor(centerVertical, (Composer) composer);
						var background1 = LinkDataAccess.withBackground(clipped1, rowDefaultColor1, (Composer) composer, 0);
						final var value3 = action;
						ModifierKt.Card(value3, background1, false, null, null, null, null, ComposableLambdas.composableLambda(1089205802, new ScreenContentLambda(deleteImage, (byte) 6), (Composer) composer), (Composer) composer, 805306368, 508);
						// Closes the group opened at 278 on this path.
						composer.endGroup(false);
					}

					composer.endGroup(true);
				} else composer.skipToGroupEnd();

				return Unit.INSTANCE;
			}

			default -> {
				var pageState = (PagerState) second;
				var titleState = (MutableState<String>) first;
				var subtitleState = (String) third;

				var one = (String) fourth;
				var star = (String) fifth;
				var composer = (Composer) obj;

				// Like case 1, this body ignores obj2 and passes fixed flags.
				TopBarKt.topBar(pageState, titleState, subtitleState, one, star, composer, GroupKeys.flags(1));
				return Unit.INSTANCE;
			}

		}
	}
}
