// Case bodies moved out of src/main/java/unnamed/ComposeLambda2.java unchanged (a plain text holder,
// not compiled). Each is a fragment of a library that nothing in the program builds; its case in
// ComposeLambda2 now throws IllegalStateException.

// ComposeLambda2 kind 3: a library's title text in a Box (material3 Text called with the defaults mask of the Text without autoSize, 17 parameters, while the app's own calls in kinds 6, 18 and 19 use the 18-parameter Text: compiled against another material3, so not the app's code); nothing in the app builds kind 3.

                Unit unit = Unit.INSTANCE;
                PanelModel subtitle = (PanelModel) this.captured;
                TitleHolder header = (TitleHolder) this.extra;
                BoxScope page = (BoxScope) obj;
                UiComposer slot = (UiComposer) obj2;
                int snackbarInfo = (Integer) obj3;
                page.getClass();
                /**
                 * The first argument keeps only bit 0 of snackbarInfo, and the second is false
                 * only when bits 0 and 4 read exactly 16. For snackbarInfo 16 the call gets 0 and
                 * false. For 17 it gets 1 and true. When the call returns false, the else branch
                 * skips the whole group.
                 */
                if (slot.shouldExecute(1 & snackbarInfo, (snackbarInfo & 0x11) != 16)) {
                    // The modifier chain starts from dataType and then adds the modifier carried
                    // by the panel's titleStyle, so the style's modifier is applied after
                    // dataType.
                    ModifierChain modifier = ModifierKt.thenModifier(dataType, (ModifierSource) subtitle.titleStyle.modifier);
                    String header2 = header.text;
                    // The read of localTextStyle is wrapped in its own replace group keyed by this
                    // constant. The endGroup(false) right after must stay paired with it, or the
                    // composer's group nesting gets out of step.
                    slot.startReplaceGroup(1018864918);
                    TextStyle it2 = (TextStyle) slot.consume(TextKt.localTextStyle);
                    slot.endGroup(false);
                    // The header's text is drawn with the consumed text style. The trailing
                    // integers are masks the callee reads, so their values must change together
                    // with its parameter list.
                    TextKt.basicText(header2, modifier, 0L, 0L, 0L, new TextOverflowValue(3), 0L, 2, false, 1, 0, it2, slot, 0, 3072, 54780);
                } else {
                    // This branch keeps the composer's slot position in step when the text is not
                    // drawn this pass.
                    slot.skipToGroupEnd();
                }
                return unit;

// ComposeLambda2 kind 4: the subtitle twin of kind 3, the same library's text in a Box; nothing in the app builds kind 4.

                Unit unit = Unit.INSTANCE;
                PanelModel subtitle = (PanelModel) this.captured;
                SubtitleHolder header = (SubtitleHolder) this.extra;
                BoxScope page = (BoxScope) obj;
                UiComposer slot = (UiComposer) obj2;
                int snackbarInfo = (Integer) obj3;
                /**
                 * getClass() is called only for its effect: it throws NullPointerException when
                 * the BoxScope argument is null.
                 */
                page.getClass();
                /**
                 * This uses the same skip test as the title case: snackbarInfo 16 gives 0 and
                 * false, and 17 gives 1 and true.
                 */
                if (slot.shouldExecute(1 & snackbarInfo, (snackbarInfo & 0x11) != 16)) {
                    // This matches the title case but takes the modifier from subtitleStyle
                    // instead of titleStyle.
                    ModifierChain modifier = ModifierKt.thenModifier(dataType, (ModifierSource) subtitle.subtitleStyle.modifier);
                    String header2 = header.text;
                    // This replace group has a different key from the title case, so the two text
                    // reads occupy distinct groups. It closes at the endGroup(false) two lines
                    // down.
                    slot.startReplaceGroup(54307019);
                    TextStyle it2 = (TextStyle) slot.consume(TextKt.localTextStyle);
                    slot.endGroup(false);
                    // The arguments are identical to the title case except for the string and the
                    // modifier, so both texts share overflow and line settings.
                    TextKt.basicText(header2, modifier, 0L, 0L, 0L, new TextOverflowValue(3), 0L, 2, false, 1, 0, it2, slot, 0, 3072, 54780);
                } else {
                    slot.skipToGroupEnd();
                }
                return unit;

// ComposeLambda2 kind 13: foundation's pager snapping (the settle target picked from fling velocity and page offset); nothing in the app builds kind 13.

                // Picks the settle target from the fling velocity and the current page offset.
                TransitionContext context = (TransitionContext) this.extra;
                LayoutDirection laf = (LayoutDirection) this.captured;

                float velocity = (Float) obj;
                float lowerTarget = (Float) obj2;
                float upperTarget = (Float) obj3;
                /**
                 * success starts as the scroll-end test for this velocity. It is inverted below
                 * for horizontal layouts that are not left-to-right, so the chosen target follows
                 * the visual direction rather than the index direction.
                 */
                boolean success = ComposeUiHelpersKt.isAtScrollEnd(context, velocity);
                if (context.layoutInfo().orientation != Orientation.Vertical && laf != LayoutDirection.Ltr) {
                    success = !success;
                }
                /**
                 * pageIndex holds the page size, not an index. A size of 0 is handled below so the
                 * offset division never divides by zero.
                 */
                int pageIndex = context.layoutInfo().pageSize;
                float pageScrollFraction;

                if (pageIndex == 0) {
                    pageScrollFraction = 0.0F;
                } else {
                    // Dividing the scroll offset by the page size gives the position in pages.
                    // With offset 250 and page size 100 the result is 2.5.
                    pageScrollFraction = ComposeUiHelpersKt.getScrollOffset(context) / pageIndex;
                }
                /**
                 * This keeps only the fractional page part by truncating toward zero. 2.5 gives
                 * 0.5, and -2.7 gives -0.7, which is why later checks use Math.abs.
                 */
                float pageScrollOffset2 = pageScrollFraction - (int) pageScrollFraction;
                DensityScale density = context.density;
                /**
                 * velocityReached encodes the fling. 0 means below the speed threshold, 1 means
                 * fast in the positive direction, and 2 means fast in the negative direction.
                 */
                int velocityReached = 0;

                /**
                 * The threshold is 400 density units converted to pixels. A speed exactly equal to
                 * it counts as reached, because the test is not-less-than.
                 */
                if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                    if (velocity > 0.0F) {
                        velocityReached = 1;
                    } else {
                        velocityReached = 2;
                    }
                }
                if (velocityReached == 0) {

                    // For a slow fling that is more than half a page past a boundary, success
                    // alone decides. A fractional offset of 0.7 with success true returns
                    // upperTarget, and otherwise lowerTarget is kept.
                    if (Math.abs(pageScrollOffset2) > 0.5F) {
                        if (success) {
                            lowerTarget = upperTarget;
                        }
                    } else {

                        // This takes the whole page position, not just its fraction, and compares
                        // it with a distance threshold expressed as a share of the viewport.
                        float velocityPerSecond = Math.abs(pageScrollFraction);
                        DensityScale previous5 = context.density;
                        SnapDirection first = SnapDefaults.DEFAULT;
                        // The threshold is the smaller of 56 density units in pixels and half the
                        // viewport, divided by the viewport. For a 1000 px viewport where 56 units
                        // is 112 px, it is 0.112. At or above it, success picks upperTarget. Below
                        // it, the nearer target wins, and a tie goes to upperTarget.
                        if (velocityPerSecond >= Math.abs(Math.min(previous5.toPx(56.0F), context.viewportSize() / 2.0F) / context.viewportSize()) ? !success
                                : !(Math.abs(lowerTarget) < Math.abs(upperTarget))) {
                            lowerTarget = upperTarget;
                        }
                    }
                } else if (velocityReached != 1) {

                    if (velocityReached != 2) {
                        lowerTarget = 0.0F;
                    }
                } else {
                    // A fast positive fling always settles on upperTarget. A fast negative fling
                    // keeps lowerTarget through the branch above.
                    lowerTarget = upperTarget;
                }
                return lowerTarget;

// ComposeLambda2 kind 14: navigation's route URL building (path and query arguments of a serializable route); nothing in the app builds kind 14.

                Unit unit = Unit.INSTANCE;
                Map rawText = (Map) this.captured;
                UrlBuilder messageContent = (UrlBuilder) this.extra;
                int uncLabel = (Integer) obj;
                String successMsg = (String) obj2;
                NavType successCount = (NavType) obj3;
                /**
                 * getClass() here and on the next checked values throws NullPointerException for a
                 * null argument name or NavType, before any lookup runs.
                 */
                successMsg.getClass();

                successCount.getClass();

                /**
                 * The map holds each argument's values as a list keyed by argument name. The
                 * getClass() call right after fails fast when the name has no entry.
                 */
                Object isImageDownScaledB = rawText.get(successMsg);
                isImageDownScaledB.getClass();
                List webCategoryId = (List) isImageDownScaledB;

                /**
                 * Collection types, and arguments the destination's argument spec marks as query
                 * arguments at this index, go to the query string. Every other argument becomes a
                 * path segment.
                 */
                ArgType argTypeQueryParam = (!(successCount instanceof CollectionNavType) && !((RouteDestination) messageContent.destination).argumentSpec().isQueryArgument(uncLabel)) ? ArgType.PATH : ArgType.QUERY;

                switch (argTypeQueryParam.ordinal()) {
                    case 0:
                        // A path segment can hold only one value. An empty list, or one with two
                        // values, raises IllegalArgumentException with the count in the message.
                        if (webCategoryId.size() != 1) {
                            String message = ComposeHelpers.builderOf("Expected one value for argument ", successMsg, ", found ").append(webCategoryId.size())
                                    .append("values instead.").toString().toString();
                            throw new IllegalArgumentException(message);
                        }
                        String cleanNoteUrl = (String) CollectionUtils.single(webCategoryId);
                        String path = (String) messageContent.path;
                        // The single value is appended after a slash. A path "notes" with value
                        // "42" becomes "notes/42", so arguments appear in the order this lambda is
                        // called.
                        messageContent.path = new StringBuilder(path).append('/').append(cleanNoteUrl).toString();
                        break;
                    case 1: {

                        // Each list value adds its own query entry under the same name, so a list
                        // with three values yields three entries. An empty list adds nothing.
                        Iterator iterator = webCategoryId.iterator();
                        while (iterator.hasNext()) {
                            messageContent.appendQuery(successMsg, (String) iterator.next());
                        }
                        break;
                    }
                    default:
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                }
                return unit;

// ComposeLambda2 kind 16: material3 search bar's animated rounded outline; nothing in the app builds kind 16.

                Unit unit = Unit.INSTANCE;
                DensityScale density = (DensityScale) this.captured;
                FloatAnimation notesList = (FloatAnimation) this.extra;
                OutlineBuilder converter = (OutlineBuilder) obj;
                ViewportValue converterOld = (ViewportValue) obj2;
                LayoutDirection iconState = (LayoutDirection) obj3;

                float stateProgress = CornerDefaults.MAX_RADIUS;
                /**
                 * The radius shrinks as the animation's current value rises: a value of 0 gives
                 * the full CornerDefaults.MAX_RADIUS, and 1 gives zero. It is then converted to
                 * pixels with the captured density.
                 */
                float modeToggle = density.toPx((1.0F - ((Number) notesList.currentValue()).floatValue()) * stateProgress);

                /**
                 * With a zero offset, the rectangle runs from the origin to the packed size of the
                 * viewport value, so the outline covers the whole area.
                 */
                Bounds component = Rects.fromOffsetAndSize(0L, converterOld.packedSize);
                // Packs the same corner radius into both halves of a long.
                long vectorSize = (long) Float.floatToRawIntBits(modeToggle) << 32 | Float.floatToRawIntBits(modeToggle) & 0xFFFFFFFFL;

                /**
                 * The two halves are unpacked back into the x and y radius, which are both the
                 * same value. They are then packed again in the same high/low order for the
                 * corners.
                 */
                float inverseModeProgress = Float.intBitsToFloat((int) (vectorSize >> 32));
                float invertToggle = Float.intBitsToFloat((int) (vectorSize & 0xFFFFFFFFL));

                float left = component.left;
                float inverse = component.top;
                float width2 = component.right;
                float height2 = component.bottom;

                long modeMulti = (long) Float.floatToRawIntBits(inverseModeProgress) << 32
                        | Float.floatToRawIntBits(invertToggle) & 0xFFFFFFFFL;
                /**
                 * The same packed radius is passed for all four corners, so the outline is
                 * uniformly rounded.
                 */
                RoundedBounds state = new RoundedBounds(left, inverse, width2, height2, modeMulti, modeMulti, modeMulti, modeMulti);
                /**
                 * The rounded rectangle is added to the outline builder passed in as obj, and the
                 * lambda returns Unit.
                 */
                OutlineBuilder.addRounded(converter, state);
                return unit;

// ComposeLambda2 kind 17: foundation's animated selection magnifier position (built only by ArgFunctionLambda, a library fragment itself out of the build).

                Unit unit = Unit.INSTANCE;
                Action cal = (Action) this.captured;
                Callback assignedUsers = (Callback) this.extra;
                ModifierChain onChange = (ModifierChain) obj;
                UiComposer img = (UiComposer) obj2;
                ((Integer) obj3).getClass();

                /**
                 * Everything remembered below lives inside this replace group. The endGroup(false)
                 * just before the return closes it, so both must move together.
                 */
                img.startReplaceGroup(759876635);

                Object targetProgress = img.rememberedValue();

                /**
                 * On the first pass the slot still holds actionBuilder. The lazy state is then
                 * created from cal once and stored, and later passes reuse it.
                 */
                if (targetProgress == actionBuilder) {
                    targetProgress = PoolHolder.createLazy(cal);
                    img.updateRememberedValue(targetProgress);
                }
                ObservableState stateAnim = (ObservableState) targetProgress;

                Object animationDuration = img.rememberedValue();
                /**
                 * The animation is created once, starting from the value currently held by the
                 * lazy state. Later changes to that state reach it through the effect below, not
                 * by re-creating it.
                 */
                if (animationDuration == actionBuilder) {

                    ProviderFactory initialAlpha = (ProviderFactory) stateAnim.getValue();
                    long progress = initialAlpha.value;
                    PairOfSerializers animationSpec = SharedConstants.SHARED_PAIR;
                    long stateDuration = SharedConstants.DEFAULT_FLOAT_BITS;
                    ProviderFactory initialVelocity = new ProviderFactory(stateDuration);
                    // The third argument wraps SharedConstants.DEFAULT_FLOAT_BITS, and 8 is a mask
                    // the FloatAnimation constructor reads.
                    animationDuration = new FloatAnimation(initialAlpha, animationSpec, initialVelocity, 8);
                    img.updateRememberedValue(animationDuration);
                }
                FloatAnimation state = (FloatAnimation) animationDuration;
                /**
                 * The effect body is rebuilt only when the remembered animation instance differs
                 * from last pass, or when nothing is stored yet.
                 */
                boolean popBackStack = img.changedInstance(state);

                Object animObjectVal = img.rememberedValue();
                if (popBackStack || animObjectVal == actionBuilder) {
                    animObjectVal = new AnimLambda(stateAnim, state, null, (byte) 21);
                    img.updateRememberedValue(animObjectVal);
                }
                /**
                 * Because the effect key is the constant unit, the effect is not restarted by
                 * recomposition; only its body lambda is refreshed.
                 */
                Effects.launchedEffect((ComposeFunction) animObjectVal, img, unit);
                AnimatedValue animationState = state.animationState;
                /**
                 * StateLambda reads the animation state. It is re-created when that state object
                 * changes, so the modifier always reads the current animation.
                 */
                boolean indexVal = img.changed(animationState);

                Object state2 = img.rememberedValue();
                if (indexVal || state2 == actionBuilder) {
                    state2 = new StateLambda(animationState, (byte) 7);
                    img.updateRememberedValue(state2);
                }
                /**
                 * assignedUsers turns the state reader into the modifier that this lambda returns
                 * in place of Unit.
                 */
                ModifierChain targetOffset = (ModifierChain) assignedUsers.invoke((Action) state2);
                img.endGroup(false);
                return targetOffset;

// ComposeLambda2 kind 20: compose ui-text's font span (typeface resolved for a span style); nothing in the app builds kind 20.

                Unit unit = Unit.INSTANCE;
                Spannable headAt = (Spannable) this.captured;
                SpanHolder head = (SpanHolder) this.extra;
                FontSpanStyle spanStyle = (FontSpanStyle) obj;
                int dpUnit = (Integer) obj2;
                int face = (Integer) obj3;
                FontStyleValue fontStyle = spanStyle.style;
                FontWeightValue fontWeight = spanStyle.weight;
                /**
                 * Missing style fields fall back to defaults: weight to NORMAL, synthesis to 0 and
                 * variation to 65535. Resolution therefore always receives concrete values.
                 */
                if (fontWeight == null) {
                    fontWeight = FontWeightValue.NORMAL;
                }
                int requestedFontWeight = 0;
                FontSynthesisValue fontSynthesis = spanStyle.synthesis;
                if (fontSynthesis != null) {
                    requestedFontWeight = fontSynthesis.value;
                }
                int fontSynthesisSetting = requestedFontWeight;
                FontVariationValue variationSettings = spanStyle.variation;

                int result = variationSettings != null ? variationSettings.value : 65535;

                FontHolder chip = (FontHolder) head.fontHolder;
                /**
                 * The family resolver returns a state. Only a LoadedFont carries its typeface
                 * directly, and every other result goes through the pending chain below.
                 */
                ReadOnlyState textSize = ((TypefaceResolver) chip.familyResolver).resolve(fontStyle, fontWeight, fontSynthesisSetting, result);

                Typeface editBoxText;
                if (!(textSize instanceof LoadedFont)) {

                    ImeBridge oldText = chip.pending;
                    // The new ImeBridge wraps the resolved state and links to the previous pending
                    // entry. It is stored back on the font holder, so successive unresolved fonts
                    // form a chain headed by the newest.
                    ImeBridge newText = new ImeBridge(textSize, oldText);
                    chip.pending = newText;
                    Object typefaceWrapper = newText.typeface;
                    // getClass() throws when the typeface is still null, so a span is never
                    // created without a Typeface.
                    typefaceWrapper.getClass();
                    editBoxText = (Typeface) typefaceWrapper;
                } else {

                    Object requestedTypeface = ((LoadedFont) textSize).typeface;
                    requestedTypeface.getClass();
                    editBoxText = (Typeface) requestedTypeface;
                }
                SpanFactory spanFactory = new SpanFactory(editBoxText, (byte) 1);
                /**
                 * The typeface span covers the range from dpUnit to face in the captured
                 * Spannable, using flag value 33.
                 */
                headAt.setSpan(spanFactory, dpUnit, face, 33);
                return unit;

// ComposeLambda2 kind 22: foundation text field's tap-and-press pointer modifier; nothing in the app builds kind 22.

                SelectionTapHandler onSelectionUpdate = (SelectionTapHandler) this.captured;
                InteractionState scrollState = (InteractionState) this.extra;
                ModifierChain identify = (ModifierChain) obj;
                UiComposer current = (UiComposer) obj2;
                ((Integer) obj3).getClass();

                /**
                 * Every remembered value below lives inside this replace group, which ends at the
                 * endGroup(false) before the return.
                 */
                current.startReplaceGroup(-102778667);
                Object filename = current.rememberedValue();
                if (filename == actionBuilder) {
                    // The coroutine scope is remembered once, so work launched from pointer
                    // handling outlives a single recomposition.
                    filename = Effects.rememberScope(current);
                    current.updateRememberedValue(filename);
                }
                EffectScope exportScope = (EffectScope) filename;

                Object exportLauncher = current.rememberedValue();

                if (exportLauncher == actionBuilder) {
                    // exportJob starts as null and is shared by the disposable effect and the
                    // pointer handler, both of which receive the same MutableState.
                    exportLauncher = CaptureHelper.mutableStateOf(null);
                    current.updateRememberedValue(exportLauncher);
                }
                MutableState exportJob = (MutableState) exportLauncher;

                /**
                 * rememberUpdated keeps the newest onSelectionUpdate in a state, so the long-lived
                 * pointer handler calls the current callback without being rebuilt.
                 */
                MutableState exportUrl = CaptureHelper.rememberUpdated(onSelectionUpdate, current);

                boolean exportFilename = current.changed(scrollState);
                Object exportMimeType = current.rememberedValue();

                if (exportFilename || exportMimeType == actionBuilder) {
                    exportMimeType = new SyncLambda(exportJob, scrollState, (byte) 1);
                    current.updateRememberedValue(exportMimeType);
                }
                /**
                 * The disposable effect is keyed on scrollState. A new interaction state disposes
                 * the old effect and starts a new one with a fresh SyncLambda.
                 */
                Effects.disposableEffect(scrollState, (Callback) exportMimeType, current);
                /**
                 * The non-short-circuit | makes all three changed checks run on every pass. This
                 * matters because each check reads the composer, and a skipped one would leave
                 * later reads out of step.
                 */
                boolean exportSaveUri = current.changedInstance(exportScope) | current.changed(scrollState) | current.changed(exportUrl);

                Object exportCoroutine = current.rememberedValue();
                if (exportSaveUri || exportCoroutine == actionBuilder) {
                    exportCoroutine = new SelectionLambda(exportScope, exportJob, scrollState, exportUrl);
                    current.updateRememberedValue(exportCoroutine);
                }
                /**
                 * The pointer handler is keyed on scrollState and built on dataType. The modifier
                 * it returns is the lambda's result.
                 */
                ModifierChain dragonEnabled = PointerInputs.pointerInput(dataType, scrollState, (PointerInputEventHandler) exportCoroutine);
                current.endGroup(false);
                return dragonEnabled;

// ComposeLambda2 kind 1: app piece (create a folder under the selected one): FolderCreator.insert and FolderState.selectedFolder are in no file yet; Folder's defaults constructor differs; nothing in the build creates kind 1, and in the class it throws until it comes back.

                FolderCreator folderCreator = (FolderCreator) this.captured;
                ObservableState mutableState = (MutableState) this.extra;
                String url = (String) obj;
                String s2 = (String) obj2;
                Action insets = (Action) obj3;
                Unit unit = Unit.INSTANCE;
                url.getClass();
                s2.getClass();
                insets.getClass();
                /**
                 * The folder selected in the state becomes the parent of the new folder.
                 */
                Folder createdAt = ((FolderState) mutableState.getValue()).selectedFolder;
                Long addIcon = null;

                /**
                 * Only a positive id counts as a parent. A missing selection, or a selected folder
                 * with id 0, leaves the parent null, so the new folder is created with no parent.
                 */
                if (createdAt != null) {
                    long id = createdAt.id;
                    if (id > 0L) {
                        addIcon = id;
                    }
                }
                /**
                 * url and s2 fill the first two Folder fields, and 120 is a mask the constructor
                 * reads. insets is passed along to the insert call.
                 */
                folderCreator.insert(new Folder(url, s2, addIcon, 0L, null, false, 0L, 120), insets);
                return unit;
// ComposeLambda2 kind 5: app piece: ContentBuilder, ContentSpec and TextHolder are in no file yet; nothing in the build creates kind 5, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                Callback content2 = (Callback) this.captured;
                ContentSpec content = (ContentSpec) this.extra;
                TextHolder shape = (TextHolder) obj;
                UiComposer slot = (UiComposer) obj2;
                int snackbarInfo = (Integer) obj3;
                /**
                 * The skip test matches the text cases: snackbarInfo 16 gives 0 and false, and 17
                 * gives 1 and true.
                 */
                boolean isSelected = slot.shouldExecute(snackbarInfo & 1, (snackbarInfo & 0x11) != 16);
                if (!isSelected) {
                    slot.skipToGroupEnd();
                } else {
                    Object insets = slot.rememberedValue();
                    if (insets == actionBuilder) {
                        // One ContentBuilder is kept per slot and reused across recompositions
                        // instead of being allocated each pass.
                        insets = new ContentBuilder();
                        slot.updateRememberedValue(insets);
                    }
                    ContentBuilder contentBuilder = (ContentBuilder) insets;
                    List elements = contentBuilder.items;
                    // Clearing the items before content2 runs means each pass rebuilds the list
                    // from scratch. Without it, entries from earlier passes would pile up as
                    // duplicates.
                    elements.clear();
                    content2.invoke(contentBuilder);
                    // The rebuilt content is rendered with the captured spec under the same
                    // composer.
                    contentBuilder.render(content, slot, 0);
                }
                return unit;
// ComposeLambda2 kind 7: app piece (broken-image notice): ContextCallback, ImageOptions/ImageDisplay are in no file yet; nothing in the build creates kind 7, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                RouteSettings info = (RouteSettings) this.captured;
                Context ctx = (Context) this.extra;
                ColumnScope column = (ColumnScope) obj;
                UiComposer preferences = (UiComposer) obj2;
                int snackbarInfo = (Integer) obj3;
                column.getClass();
                if (preferences.shouldExecute(1 & snackbarInfo, (snackbarInfo & 0x11) != 16)) {
                    // The padding is 15 on the start and end and 30 on the bottom, and 2 is the
                    // mask passed with it.
                    ModifierChain modifier = ModifierKt.paddingWithMask(ModifierRoot.INSTANCE, 15.0F, 0.0F, 15.0F, 30.0F, 2);
                    float f = Sizes.DEFAULT;
                    // The divider uses the theme's OUTLINE content color at half alpha.
                    ObjectUtil.divider(modifier, 0.0F, Colors.withAlpha(0.5F, ContentColorLocal.resolve(ColorRole.OUTLINE, preferences)), preferences, 6, 2);

                    String data = info.brokenImageTitle;
                    String size = info.brokenImageDescription;
                    VectorIcon placeholder = IconCache.brokenImage;
                    // The icon is built at most once per cached value. After the first build,
                    // IconCache.brokenImage is reused by every later pass.
                    if (placeholder == null) {
                        // Builds the "broken image" icon once and caches it.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.BrokenImage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int color = VectorDefaults.FILL_TYPE;
                        long rating = Colors.BLACK;
                        SolidFill fill = new SolidFill(rating);
                        PathCommands pathDataVal = new PathCommands((byte) 3);
                        pathDataVal.moveTo(21.0F, 5.0F);
                        pathDataVal.verticalLineRelative(6.59F);
                        pathDataVal.lineRelative(-3.0F, -3.01F);
                        pathDataVal.lineRelative(-4.0F, 4.01F);
                        pathDataVal.lineRelative(-4.0F, -4.0F);
                        pathDataVal.lineRelative(-4.0F, 4.0F);
                        pathDataVal.lineRelative(-3.0F, -3.01F);
                        pathDataVal.lineTo(3.0F, 5.0F);
                        pathDataVal.curveRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        pathDataVal.horizontalLineRelative(14.0F);
                        pathDataVal.curveRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                        pathDataVal.close();
                        pathDataVal.moveTo(18.0F, 11.42F);
                        pathDataVal.lineRelative(3.0F, 3.01F);
                        pathDataVal.lineTo(21.0F, 19.0F);
                        pathDataVal.curveRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        pathDataVal.lineTo(5.0F, 21.0F);
                        pathDataVal.curveRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        pathDataVal.verticalLineRelative(-6.58F);
                        pathDataVal.lineRelative(3.0F, 2.99F);
                        pathDataVal.lineRelative(4.0F, -4.0F);
                        pathDataVal.lineRelative(4.0F, 4.0F);
                        pathDataVal.lineRelative(4.0F, -3.99F);
                        pathDataVal.close();
                        VectorIconBuilder.addPath(builder, pathDataVal.nodes, fill);
                        placeholder = builder.build();
                        IconCache.brokenImage = placeholder;
                    }

                    // ContextCallback is rebuilt only when a different Context instance arrives,
                    // so the callback never holds an outdated context.
                    boolean bgColor = preferences.changedInstance(ctx);
                    Object tags2 = preferences.rememberedValue();

                    if (bgColor || tags2 == actionBuilder) {
                        tags2 = new ContextCallback(ctx, (byte) 0);
                        preferences.updateRememberedValue(tags2);
                    }
                    // The title, the description, the cached icon and the callback go into one
                    // ImageOptions. 1088 is a mask the constructor reads.
                    ImageOptions imageExt = new ImageOptions(data, true, size, false, false, (Callback) tags2, placeholder, true, true, 1088);

                    ImageDisplay.show(imageExt, preferences, 0);
                } else {
                    preferences.skipToGroupEnd();
                }
                return unit;
// ComposeLambda2 kind 8: app piece: needs ScreenContentLambda (out of the build) and ScreenState, FlowScope, UiNTableViewCellView; nothing in the build creates kind 8, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                UiNTableViewCellView cell = (UiNTableViewCellView) this.captured;
                /**
                 * ScreenState here is the screen's state, while cell.screen supplies the host
                 * whose content renders.
                 */
                ScreenState state = (ScreenState) this.extra;
                FlowScope track = (FlowScope) obj;
                UiComposer button = (UiComposer) obj2;
                ((Integer) obj3).getClass();

                ((ScreenState) cell.screen).host.content().render(state.route.toString(), ComposableLambdas.lambda(964932639, new ScreenContentLambda(cell, track), button), button, 48);
                return unit;
// ComposeLambda2 kind 10: app piece (a padded row of link filters): ItemsLambda, ColorCallback, Panels.lazyRow and PainterSource are in no file yet; nothing in the build creates kind 10, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                PainterSource url = (PainterSource) this.captured;
                List linkFilters = (List) this.extra;
                RowScope isLoading = (RowScope) obj;
                UiComposer host = (UiComposer) obj2;
                int isOpening = (Integer) obj3;

                isLoading.getClass();
                /**
                 * When bits 1 and 2 are both clear, the scope's change state is not yet known, so
                 * it is computed here. A changed RowScope adds 4 and an unchanged one adds 2.
                 */
                if ((isOpening & 6) == 0) {
                    isOpening |= host.changed(isLoading) ? 4 : 2;
                }
                /**
                 * Starting from 0, a changed scope gives isOpening 4. 4 & 0x13 is 0, which is not
                 * 18, so the row is composed. Only an exact 18 turns the second argument false.
                 */
                if (host.shouldExecute(isOpening & 1, (isOpening & 0x13) != 18)) {
                    InsetsDefaults.INSTANCE.getClass();

                    ModifierChain modifier = ModifierKt.thenModifier(InsetsModifiers.windowInsets(dataType, Alignments.horizontal), isLoading);
                    ModifierSource videoEmbedMode = ModifierSources.DEFAULT;
                    ModifierChain shared = LinkDataAccess.applyInsets(modifier, Insets.resolve(ModifierKt.defaultInsets, host), host, 0);
                    Object androidTextValue = host.rememberedValue();
                    // An interaction state is obtained from rememberInteraction when the slot
                    // holds actionBuilder, and otherwise the stored value is used.
                    InteractionState androidText = (InteractionState) (androidTextValue == actionBuilder ? ComposeHelpers.rememberInteraction(host) : androidTextValue);

                    Object textExt = host.rememberedValue();

                    if (textExt == actionBuilder) {
                        textExt = new ColorCallback((byte) 3);
                        host.updateRememberedValue(textExt);
                    }
                    // The clickable area is the inset modifier plus the click handler, filled to
                    // full width. It is then padded 15 on the start, end and bottom, with mask 2.
                    ModifierChain mtPad = ModifierKt.paddingWithMask(PaddingKt.fillWidth(ObjectUtil.clickable(shared, androidText, null, false, null, (Action) textExt, 28), 1.0F), 15.0F, 0.0F, 15.0F, 15.0F, 2);

                    BoxPolicy boxPolicy = BoxLayouts.measurePolicy(ComposeKeys.alignTopStart, false);

                    // The compound key hash is folded to an int so the node can record which
                    // composition position it belongs to.
                    int correct = Long.hashCode(host.compoundKeyHash);

                    LocalValueMap denLabel = host.currentLocalMap();
                    ModifierChain androidAlert = ComposerUtil.materialize(host, mtPad);

                    NodeDefaults.DEFAULT.getClass();

                    // startReusableNode opens a node group. A new node is created only while the
                    // composer is inserting, and otherwise the existing node is reused. The group
                    // closes at endGroup(true).
                    host.startReusableNode();

                    if (host.inserting) {
                        host.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        host.useNode();
                    }
                    // The measure policy, local map, hash and materialized modifier are written
                    // onto the node in this order, before the children are composed inside it.
                    ProvidersKt.setValue(ComposeKeys.setMeasurePolicy, host, boxPolicy);

                    ProvidersKt.setValue(ComposeKeys.setLocalMap, host, denLabel);

                    ProvidersKt.setValue(ComposeKeys.setCompositeHash, host, correct);

                    ProvidersKt.applyDefaults(host);

                    ProvidersKt.setValue(ComposeKeys.setModifier, host, androidAlert);
                    ModifierChain modifier2 = PaddingKt.fillWidth(dataType, 1.0F);

                    // ItemsLambda is rebuilt only when a different linkFilters list instance
                    // arrives. Changing the contents of the same list instance does not rebuild
                    // it.
                    boolean action = host.changedInstance(linkFilters);
                    Object action2 = host.rememberedValue();

                    if (action || action2 == actionBuilder) {
                        action2 = new ItemsLambda(linkFilters, (byte) 6);
                        host.updateRememberedValue(action2);
                    }
                    // The row of items fills the width, uses the captured PainterSource, and gets
                    // its items from the remembered ItemsLambda. The two trailing integers are
                    // masks.
                    Panels.lazyRow(modifier2, url, null, null, null, null, false, null, (Callback) action2, host, 12582918, 380);
                    // Passing true closes the node group opened by startReusableNode.
                    host.endGroup(true);
                } else {

                    host.skipToGroupEnd();
                }
                return unit;
// ComposeLambda2 kind 11: app piece: ActionLambda has no (Action, byte) constructor and ContentLambda is in no file yet; nothing in the build creates kind 11, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                Action depReq = (Action) this.captured;
                RouteSettings query = (RouteSettings) this.extra;
                BoxScope byString = (BoxScope) obj;
                UiComposer itemUpdated = (UiComposer) obj2;
                int rightView = (Integer) obj3;

                byString.getClass();

                /**
                 * This is the same skip test as the Box cases: rightView 16 gives 0 and false.
                 */
                boolean enabled = itemUpdated.shouldExecute(rightView & 1, (rightView & 0x11) != 16);
                if (!enabled) {
                    itemUpdated.skipToGroupEnd();
                } else {
                    InsetsDefaults.INSTANCE.getClass();

                    // The button area takes the horizontal window insets, fills the available size
                    // and adds 15 of padding on every side.
                    ModifierChain modifier = ModifierKt.padding(PaddingKt.fillSize(InsetsModifiers.windowInsets(dataType, Alignments.horizontal), 1.0F), 15.0F);

                    // The click handler is rebuilt when depReq changes, so the button always
                    // invokes the current action.
                    boolean action = itemUpdated.changed(depReq);
                    Object hasAction = itemUpdated.rememberedValue();

                    if (action || hasAction == actionBuilder) {
                        hasAction = new ActionLambda(depReq, (byte) 12);
                        itemUpdated.updateRememberedValue(hasAction);
                    }
                    // The button content comes from ContentLambda over the captured route
                    // settings, kept under the fixed key -569082578.
                    ModifierKt.button((Action) hasAction, modifier, false, null, null, null, null, ComposableLambdas.lambda(-569082578, new ContentLambda(query, (byte) 27), itemUpdated), itemUpdated, 805306368);
                }
                return unit;
// ComposeLambda2 kind 12: app piece: needs ActionTask (out of the build), NoOpCallback(byte), TransitionContext, TextFields.readOnlyField; nothing in the build creates kind 12, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                TransitionContext cursor = (DefaultTransitionContext) this.captured;
                RouteSettings request = (RouteSettings) this.extra;
                BoxScope noSliderLabel = (BoxScope) obj;
                UiComposer smallChips = (UiComposer) obj2;
                int requestTab = (Integer) obj3;
                noSliderLabel.getClass();
                boolean requested = smallChips.shouldExecute(1 & requestTab, (requestTab & 0x11) != 16);
                if (!requested) {
                    smallChips.skipToGroupEnd();
                } else {
                    // The current page is the only key for the saved value, so moving to another
                    // page recomputes the text while the same page keeps the saved one.
                    Object[] keys = {cursor.currentPage()};
                    // The | keeps both change checks running on every pass. ActionTask is rebuilt
                    // when either the transition context or the request changes.
                    boolean isError = smallChips.changed(cursor) | smallChips.changedInstance(request);
                    Object error3 = smallChips.rememberedValue();

                    if (isError || error3 == actionBuilder) {
                        error3 = new ActionTask(cursor, false, request, (byte) 24);
                        smallChips.updateRememberedValue(error3);
                    }
                    // The saved text is computed by the remembered ActionTask and is saved and
                    // restored under the current page key.
                    String errorResult = (String) ProvidersKt.rememberSaved(0, (Action) error3, smallChips, keys);
                    Object errorIcon = smallChips.rememberedValue();
                    if (errorIcon == actionBuilder) {
                        // This callback is created once and never depends on the inputs, so it is
                        // not rebuilt between passes.
                        errorIcon = new NoOpCallback((byte) 10);
                        smallChips.updateRememberedValue(errorIcon);
                    }
                    // The saved text is shown in a read-only field with the default field style.
                    // The trailing integers are masks.
                    TextFields.readOnlyField(errorResult, null, (Callback) errorIcon, null, null, null, Effects.defaultFieldStyle, smallChips, 1573248, 58);
                }
                return unit;
// ComposeLambda2 kind 15: app piece: PreviewContent and the composable it is drawn with are in no file yet; nothing in the build creates kind 15, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                PreviewContent webArchiveService = (PreviewContent) this.captured;
                ModifierChain webArchiveView = (ModifierChain) this.extra;
                FlowScope webArchiveMgr = (FlowScope) obj;
                UiComposer notesLabel = (UiComposer) obj2;
                ((Integer) obj3).getClass();

                /**
                 * getClass() throws when the FlowScope argument is null. The preview is then drawn
                 * with the captured modifier.
                 */
                webArchiveMgr.getClass();
                TextUnits.draw(webArchiveService, webArchiveView, notesLabel, 0);
                return unit;
// ComposeLambda2 kind 18: app piece: StringHolder (currentValue) is in no file yet; nothing in the build creates kind 18, and in the class it throws until it comes back.

                Unit unit = Unit.INSTANCE;
                RouteSettings diagram = (RouteSettings) this.captured;
                StringHolder quickBar = (StringHolder) this.extra;
                ColumnScope device = (ColumnScope) obj;
                UiComposer label = (UiComposer) obj2;
                int yearVal = (Integer) obj3;

                device.getClass();

                /**
                 * This is the same skip test as the other content cases: yearVal 16 gives 0 and
                 * false, and 17 gives 1 and true.
                 */
                boolean enabled = label.shouldExecute(yearVal & 1, (yearVal & 0x11) != 16);
                if (!enabled) {
                    label.skipToGroupEnd();
                } else {
                    // The label is formatted with the holder's current value. That value is read
                    // during composition, so a change to the state it comes from shows up in the
                    // text on the next pass.
                    String subtitle = LinkDataAccess.formatWith(diagram.currentValueLabel, (String) quickBar.currentValue.getValue());
                    TextStyle it = ((ThemeValues) label.consume(ThemeLocals.localTypography)).titleStyle;
                    // The text uses the theme typography's titleStyle and padding of 15 on the
                    // start and end with 5 on top. 8 is the padding mask, and 122876 is the text
                    // call's mask.
                    TextKt.text(subtitle, ModifierKt.paddingWithMask(ModifierRoot.INSTANCE, 15.0F, 5.0F, 15.0F, 0.0F, 8), 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, it, label, 0, 3072, 122876);
                }
                return unit;
