/*
 * Implements a two-argument composable body whose kind byte picks the branch that invoke runs.
 * Kind 5 is the only branch that emits UI, and every other kind throws IllegalStateException. The
 * five untyped fields hold the captured states and helpers, which kind 5 casts back in a fixed
 * slot order. Under kind 5, invoke builds a scrollable column with a header row, then two text
 * fields bound to the title and subtitle states, then either a divider or two buttons depending on
 * the expanded flag. Callbacks are cached in the composer's remembered slots.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements ComposeFunction {

	// selects which of the composable bodies in invoke runs
	public final byte kind;
	/**
	 * Untyped slots filled by the constructors, whose meaning depends on kind. Kind 5 expects
	 * first, second and third to be MutableState, fourth a CredentialsViewModel and fifth a
	 * LocalizedStrings, or the casts in invoke fail.
	 */
	public final Object first, second, third, fourth, fifth;

	/**
	 * Kind comes from blocks. The slot order differs from the parameter order: canGoBack lands in
	 * fourth, while titleState and topBarHost go to second and third. The kind 5 branch casts
	 * fourth to CredentialsViewModel, so a kind 5 instance built here needs canGoBack to be one.
	 */
	public ComposeLambda(MutableState expanded, Object canGoBack, MutableState titleState, MutableState topBarHost, LocalizedStrings routeSettings, byte blocks) {
		kind = blocks;
		first = expanded;
		fourth = canGoBack;
		second = titleState;
		third = topBarHost;
		fifth = routeSettings;
	}

	/**
	 * Fixes kind to 5. The parameter named mocks is the expanded flag, stored in third, and
	 * composableBox goes to fourth, where invoke reads its action and value.
	 */
	public ComposeLambda(MutableState titleState, MutableState subtitleState, MutableState mocks, CredentialsViewModel composableBox, LocalizedStrings deleteImage) {
		kind = 5;
		first = titleState;
		second = subtitleState;
		third = mocks;
		fourth = composableBox;
		fifth = deleteImage;
	}


	@Override
	public Object invoke(Object obj, Object obj2) {

		switch (kind) {

			// Kinds 0 through 4, and any kind other than 5, do no work and throw
			// IllegalStateException, so only instances built for kind 5 can be invoked.
			case 0 -> {
				throw new IllegalStateException("ComposeLambda kind 0 is an app piece whose classes are in no file");
			}

			case 1 -> {
				throw new IllegalStateException("ComposeLambda kind 1 is the restart lambda of a composable in no file");
			}

			case 2 -> {
				throw new IllegalStateException("ComposeLambda kind 2 is the app-icon choice of a settings screen not in the build");
			}

			case 3 -> {
				throw new IllegalStateException("ComposeLambda kind 3 is the restart lambda of a composable in no file");
			}

			case 4 -> {
				throw new IllegalStateException("ComposeLambda kind 4 is an app piece whose screen is not known");
			}

			case 5 -> {
				final var titleState = (MutableState<String>) first;
				final var subtitleState = (MutableState<String>) second;
				final var expanded = (MutableState<Boolean>) third;
				final var mocks = (CredentialsViewModel) fourth;
				// Read once from the view model; the same action is handed to the header icon
				// button and to the Card in the collapsed layout.
				final var action = mocks.action;
				final var deleteImage = (LocalizedStrings) fifth;

				final var composer = (ax1) obj;
				final var parameter = (int) obj2;
				final var alignment = Modifiers.centerHorizontally;

				// Bit 0 of the flags and the low two bits decide whether the body runs. When the
				// low two bits equal 2, needsRecompose gets false as its second argument; for
				// example flags 2 give LastParameter 0 and LastDefault 2. When needsRecompose
				// returns false, skipToGroupEnd skips the whole body.
				final var LastParameter = parameter & 1;
				final var LastDefault = parameter & 3;
				if (composer.needsRecompose(LastParameter, LastDefault != 2)) {

					var modifier = Modifier.Companion;
					var wrapModifier = PaddingKt.wrapContent(modifier, null, 3);
					float f = 15;
					// Top padding is 15 unless the layout is compact, where it is 0; bottom
					// padding stays 15 either way.
					var glowSizeModifier = ModifierKt.padding(Modifiers.applyDefaults(wrapModifier), 0, CompactKt.isCompact(composer) ? 0 : f, 0, f, 5);
					var paddingModifier = PaddingKt.fillWidth(glowSizeModifier, (float) 1);
					// Makes the column vertically scrollable with a scroll state remembered in the
					// composer, so the scroll position is kept across recompositions.
					var composableModifier = TileModeConverter.withScroll(paddingModifier, TileModeConverter.rememberState(composer, 0, 1), true);
					var maxWidthModifier = Layouts.columnPolicy(LayoutKey.VERTICAL_ARRANGEMENT, ComposeKeys.ALIGN_START, composer, 0);
					var hashCode = Long.hashCode(composer.contextKey);
					var composition2 = composer.measurePolicy();
					var materialized = DrawKt.materialize(composer, composableModifier);

					// Creates the column node, then either applies the default action when
					// inserting or reuses the existing node. After that it sets layout policy,
					// context, hash and modifier in that order; the row node below repeats the
					// same sequence.
					composer.createNode();

					if (composer.inserting) composer.apply(ComposerAction.DEFAULT_ACTION);
					else composer.useNode();

					ProvidersKt.set(ComposeKeys.SET_LAYOUT, composer, maxWidthModifier);
					ProvidersKt.set(ComposeKeys.SET_CONTEXT, composer, composition2);
					var hashKey = ComposeKeys.SET_KEY_HASH;
					ProvidersKt.set(hashKey, composer, hashCode);
					ProvidersKt.finishUpdate(composer);
					ProvidersKt.set(ComposeKeys.SET_MODIFIER, composer, materialized);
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

					// Header text is the localized header template filled with the view model's
					// value.
					final var title = LinkDataAccess.format(deleteImage.headerTemplate, mocks.value);
					final var themeLocal = TypographyKt.getLocalTypography();
					var themeValues = (Typography) composer.consume(themeLocal);
					var bodyMedium = themeValues.getBodyMedium();
					var sp = TextUnits.sp(22);
					var sp2 = TextUnits.sp(27);
					// The title takes the full width on compact layouts and 85 percent otherwise,
					// with 22 sp text and a 27 sp line height.
					TextKt.text(title, PaddingKt.fillWidth(modifier, CompactKt.isCompact(composer) ? 1f : (float) 0.85), 0L, sp, null, 0L, new TextOverflowValue(5), sp2, 0, false, 0, 0, bodyMedium, composer, 24576, 48, 127980);

					// The icon button shows only on a non-compact layout while collapsed. Each
					// branch opens and closes its own group with a distinct key, so the composer
					// can tell the two shapes apart.
					if (CompactKt.isCompact(composer) || expanded.getValue()) {
						composer.startRestartGroup(-717179674);
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(-717509979);
						var matchParentSize = Sizing.matchParentSize(modifier, alignment);
						TileModeConverter.iconButton(action, matchParentSize, false, null, null, LinkDataAccess.iconContent, composer, 1572864, 60);
						composer.endGroup(false);
					}

					composer.endGroup(true);
					SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));

					final var bodyLarge = ((Typography) composer.consume(themeLocal)).getBodyLarge();
					final var value = titleState.getValue();
					var maxWidthModifier2 = PaddingKt.fillWidth(modifier, (float) 1);
					var glowSizeModifier2 = ModifierKt.padding(maxWidthModifier2, 15, (float) (0), 15, (float) (0), 10);
					final var booleanValue = expanded.getValue();
					// The ValueUpdater callback is cached in the composer. It is rebuilt only when
					// titleState changes or no value has been stored yet, so a recomposition
					// reuses the same callback object.
					final var titleChanged = composer.changed(titleState);
					var rememberedValue = composer.rememberedValue();

					if (titleChanged || rememberedValue == ComposerCompanion.EMPTY) {
						rememberedValue = new ValueUpdater(titleState, (byte) 10);
						composer.updateRememberedValue(rememberedValue);
					}

					// The expanded flag goes into the fifth argument. The field's label comes from
					// the localized strings through SubtitleLambda with selector 24.
					TextFieldLib.textField(value, (Function1) rememberedValue, glowSizeModifier2, false, booleanValue, bodyLarge, ComposableLambdas.composableLambda(1778388690, new SubtitleLambda(deleteImage, (byte) 24), composer), null, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388488);
					SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 5));

					final var value1 = ((Typography) composer.consume(themeLocal)).getBodyLarge();
					final var value2 = subtitleState.getValue();
					var maxWidthModifier3 = PaddingKt.fillWidth(modifier, (float) 1);
					var glowSizeModifier3 = ModifierKt.padding(maxWidthModifier3, 15, (float) (0), 15, (float) (0), 10);
					final var booleanValue1 = expanded.getValue();
					// Same caching rule as the title field, keyed on subtitleState; the updater
					// uses selector 11 and the label uses selector 25.
					final var subtitleChanged = composer.changed(subtitleState);
					var subtitleCallback = composer.rememberedValue();

					if (subtitleChanged || subtitleCallback == ComposerCompanion.EMPTY) {
						subtitleCallback = new ValueUpdater(subtitleState, (byte) 11);
						composer.updateRememberedValue(subtitleCallback);
					}

					TextFieldLib.textField(value2, (Function1) subtitleCallback, glowSizeModifier3, false, booleanValue1, value1, ComposableLambdas.composableLambda(1439457097, new SubtitleLambda(deleteImage, (byte) 25), composer), null, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388488);

					// When expanded, a divider sits between two 10-unit spacers. When collapsed, a
					// Button and a Card are stacked with a 2-unit gap, each clipped and given the
					// row default background.
					if (expanded.getValue()) {
						composer.startRestartGroup(-1584833898);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));
						var maxWidthModifier4 = PaddingKt.fillWidth(modifier, (float) 1);
						var glowSizeModifier4 = ModifierKt.padding(maxWidthModifier4, 15, (float) (0), 15, (float) (0), 10);
						DividerKt.render(glowSizeModifier4, 0L, 0L, 0, 0.0F, composer, 6, 30);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));
						composer.endGroup(false);
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(-1584507158);
						composer.endGroup(false);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 10));
						var glowSizeModifier4 = ModifierKt.padding(modifier, 15, (float) (0), 15, (float) (0), 10);
						var matchParentSize1 = Sizing.matchParentSize(glowSizeModifier4, alignment);
						var clipped = ClipKt.clip(PaddingKt.fillWidth(matchParentSize1, (float) 1));
						final var materialTheme = androidx.compose.material3.MaterialTheme.INSTANCE;
						var centerVertical = ModifierKt.CENTER_VERTICAL;
						var rowDefaultColor = RowDefaults.colorFor(centerVertical, composer);
						var background = LinkDataAccess.withBackground(clipped, rowDefaultColor, composer, 0);
						// Uses non-short-circuit | so every changed call runs and records its
						// slot. The WorkerTask is rebuilt when any of the four captured objects
						// changes.
						final var changed = composer.changed(expanded) | composer.changed(mocks) | composer.changed(titleState) | composer.changed(subtitleState);
						var rememberedValue6 = composer.rememberedValue();

						if (changed || rememberedValue6 == ComposerCompanion.EMPTY) {
							var worker = new WorkerTask(mocks, expanded, titleState, subtitleState, (byte) 18);
							rememberedValue6 = worker;
							composer.updateRememberedValue(worker);
						}

						// The Button's click target is the cached WorkerTask, and its content
						// comes from the localized strings with selector 5. The Card below uses
						// the view model's action and selector 6.
						ModifierKt.Button((Action) rememberedValue6, background, false, null, null, null, null, null, ComposableLambdas.composableLambda(839442216, new ScreenContentLambda(deleteImage, (byte) 5), composer), composer, 805306368, 508);
						SerializerUtils.Surface(composer, PaddingKt.height(modifier, (float) 2));
						var composableModifier2 = ModifierKt.padding(modifier, 15, (float) (0), 15, (float) (0), 10);
						final var composableModifier3 = Sizing.matchParentSize(composableModifier2, alignment);
						final var clipped1 = ClipKt.clip(PaddingKt.fillWidth(composableModifier3, (float) 1));
						var rowDefaultColor1 = RowDefaults.colorFor(centerVertical, composer);
						var background1 = LinkDataAccess.withBackground(clipped1, rowDefaultColor1, composer, 0);
						final var value3 = action;
						ModifierKt.Card(value3, background1, false, null, null, null, null, ComposableLambdas.composableLambda(1089205802, new ScreenContentLambda(deleteImage, (byte) 6), composer), composer, 805306368, 508);
						composer.endGroup(false);
					}

					composer.endGroup(true);
				} else composer.skipToGroupEnd();

				return Unit.INSTANCE;
			}

			default -> {
				throw new IllegalStateException("ComposeLambda kind 6 is the restart lambda of a composable in no file");
			}

		}
	}
}
