// ComposeLambda.cases.java - plain text holder, not compiled (outside the source roots).
// Lines of src/main/java/unnamed/ComposeLambda.java moved here unchanged; in the class each of these kinds now
// throws IllegalStateException. Nothing in the program creates these kinds. Kind 5 (the sync server form) stays
// in the class.

// ---- constructor of kind 1 ----
// the restart lambda of Header.render (kind 1 below); TitleContent, SubtitleContent, ActionContent and
// FooterContent are in no file.
	public ComposeLambda(ModifierChain expanded, TitleContent titleState, SubtitleContent padding, ActionContent topBarHost, FooterContent noInternet, int modifier) {
		kind = 1;
		first = expanded;
		second = titleState;
		third = padding;
		fourth = topBarHost;
		fifth = noInternet;
	}

// ---- constructor of kind 3 ----
// the restart lambda of a TopBarHost layout (kind 3 below); ComposableBox and TopBarHost are in no file.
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

// ---- constructor of kind 6 ----
// the restart lambda of TopBarKt.topBar (the default branch below).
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

// ---- kind 0 ----
// app piece whose classes are in no file: a full-width button, shown while a loading flag is down, that submits two
// fields through WorkerTask kind 1 (SubmitViewModel.repository.submit with SubmitCallback) and is labelled by
// RouteLambda kind 5. SubmitViewModel, SubmitCallback and RouteLambda(strings, kind) are in no file, and its
// view model is not the server screen's (kind 5 sends through CredentialsViewModel.service): which two-field form
// it ends is not known.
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

// ---- kind 1 ----
// restart lambda of Header.render(modifier, title, subtitle, action, footer), a composable in no file; nothing
// creates it.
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

// ---- kind 2 ----
// app piece of the settings, not a capture counter: the app-icon choice's apply button. Its click is
// WorkerTask kind 11 (enables the chosen launcher alias through SettingsListPresenter, the object the first
// commit calls webPageCounter/WebpageCounter here), labelled Divider kind 11; while busy a divider. The app-icon
// screen, SettingsListPresenter's ImeBridge and Divider(strings, kind) are not in the build; nothing creates it.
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

// ---- kind 3 ----
// restart lambda of a layout holding a ComposableBox and TopBarHost.show (the top bar host), composables in no
// file; nothing creates it.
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

// ---- kind 4 ----
// app piece, screen not known: a full-width button, shown while a loading flag is down, that raises the flag and
// calls a two-argument function with one text state's value and LoadingStateCallback kind 9 (WorkerTask kind 17),
// labelled ScreenContentLambda kind 3. No screen in the build has a one-field action of that shape (the About
// rows hold no text state), and LoadingStateCallback is in no file; nothing creates it.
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

// ---- kind 6 (the default branch) ----
// restart lambda of TopBarKt.topBar(pagerState, title, subtitle, ...), a composable in no file; nothing creates
// it.
				var pageState = (PagerState) second;
				var titleState = (MutableState<String>) first;
				var subtitleState = (String) third;

				var one = (String) fourth;
				var star = (String) fifth;
				var composer = (Composer) obj;

				// Like case 1, this body ignores obj2 and passes fixed flags.
				TopBarKt.topBar(pageState, titleState, subtitleState, one, star, composer, GroupKeys.flags(1));
				return Unit.INSTANCE;
