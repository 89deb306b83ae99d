/*
 * Dispatches a three-argument callback to one of ten behaviours, chosen by caseIndex: cases 0 to 8
 * plus a default branch. Each branch casts the captured object and the three arguments to its own
 * types. Cases 0, 1, 3, 4 and 6 forward to or build a single object. Case 2 applies a requested
 * text selection to a TextFieldNode. Case 5 places a URL parameter in the query or the path. Case
 * 7 measures and lays out a child. Cases 8 and the default build a UI modifier inside a composer
 * group.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ArgFunctionLambda implements KeyHandler {
    /**
     * Picks the branch in invoke; any value outside 0 to 8 runs the default branch and casts
     * captured to SelectionManager.
     */
    public final byte caseIndex;
    public final Object captured;

    public ArgFunctionLambda(Object obj, byte b) {
        this.caseIndex = b;
        this.captured = obj;
    }

    /**
     * Fixes the kind at 4 and captures only the lock state; the token argument is not stored.
     */
    public ArgFunctionLambda(LockState lockState, LockToken lockToken) {
        this.caseIndex = (byte) 4;
        this.captured = lockState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ConscryptPlatform conscryptPlatform = ComposerSentinels.EMPTY;
        Object obj4 = this.captured;
        switch (b) {
            case 0:
                return new ScopedAction(obj3, (Logger) obj4, (TransitionState) obj, (byte) 3);
            case 1:
                ((ErrorHandler) obj4).invoke((Throwable) obj);
                return unit;
            case 2:
                TextFieldNode textFieldNode = (TextFieldNode) obj4;
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // When the flag argument is false, both offsets go through clipboard.mapOffset
                // before any check; when it is true they are used as given.
                if (!booleanValue) {
                    intValue = textFieldNode.clipboard.mapOffset(intValue);
                }
                if (!booleanValue) {
                    intValue2 = textFieldNode.clipboard.mapOffset(intValue2);
                }
                // Only single-line fields take this path; any other field returns FALSE and
                // changes nothing.
                if (!textFieldNode.isSingleLine) {
                    return Boolean.FALSE;
                }
                long j = textFieldNode.value.selection;
                int i = TextRange.ZERO;
                // The selection packs its start in the high 32 bits and its end in the low 32. For
                // example, 0x0000000300000007 gives i2 = 3 and i3 = 7.
                int i2 = (int) (j >> 32);
                int i3 = (int) (j & 4294967295L);
                // A request equal to the current selection is reported as not handled.
                if (intValue == i2 && intValue2 == i3) {
                    return Boolean.FALSE;
                }
                HandleState handleState = HandleState.None;
                // An out-of-range request hides the selection UI and returns FALSE. For example,
                // with text length 5, the range (2, 6) is rejected because 6 > 5.
                if (Math.min(intValue, intValue2) < 0 || Math.max(intValue, intValue2) > textFieldNode.value.annotatedText.text.length()) {
                    SelectionManager selectionManager = textFieldNode.keyboardActions;
                    selectionManager.setShowing(false);
                    selectionManager.setHandle(handleState);
                    return Boolean.FALSE;
                }
                // A collapsed range such as (4, 4), or a request whose flag is true, hides the
                // handles; a real range enters selection mode instead.
                if (booleanValue || intValue == intValue2) {
                    SelectionManager selectionManager2 = textFieldNode.keyboardActions;
                    selectionManager2.setShowing(false);
                    selectionManager2.setHandle(handleState);
                } else {
                    textFieldNode.keyboardActions.enterSelection(true);
                }
                // The new value keeps the same annotated text and carries only the new range; TRUE
                // tells the caller the request was applied.
                textFieldNode.inputSession.onValueChange.invoke(new TextFieldValue(textFieldNode.value.annotatedText, CaptureHelper.range(intValue, intValue2), null));
                return Boolean.TRUE;
            case 3:
                PointerTracker pointerTracker = (PointerTracker) obj4;
                PointerChange currentChange = (PointerChange) obj2;
                long j2 = currentChange.position;
                // Records the pointer's current position in the tracker, so velocity is built from
                // successive changes.
                pointerTracker.velocityTracker.addPosition(j2, ConscryptPlatform.STRATEGY_SIXTEEN);
                return unit;
            case 4:
                // The owner field is cleared through the atomic updater before unlock is called
                // with a null owner.
                LockState.OWNER_UPDATER.set((LockState) obj4, null);
                ((LockState) obj4).unlock(null);
                return unit;
            case 5:
                UrlTemplateBuilder urlBuilder = (UrlTemplateBuilder) obj4;
                int intValue3 = ((Integer) obj).intValue();
                String str = (String) obj2;
                ElementKind elementKind = (ElementKind) obj3;
                // List-kind elements and optional parameters are mapped to the query; every other
                // parameter is mapped to the path.
                int ordinal = (((elementKind instanceof ListKind) || ((ParamSchema) urlBuilder.descriptor).getDescriptor().isOptional(intValue3)) ? ParamLocation.QUERY : ParamLocation.PATH).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any ordinal other than 0 or 1 reaches ErrorUtil.unreachable, and the
                        // branch returns null.
                        ErrorUtil.unreachable();
                        return null;
                    }
                    // A query parameter is given a placeholder of its own name. For example,
                    // "page" adds the parameter page with the value "{page}".
                    urlBuilder.addQueryParameter(str, "{" + str + "}");
                    return unit;
                }
                String concat = StringUtils.joinWithSuffix('}', "{", str);
                // A path parameter is added as a new segment: '/' followed by the joined
                // placeholder is appended to the current path.
                StringBuilder sb = new StringBuilder((String) urlBuilder.path);
                sb.append('/');
                sb.append(concat);
                urlBuilder.path = sb.toString();
                return unit;
            case 6:
                ((ResourceHandle) obj4).release();
                return unit;
            case 7:
                ScrollbarSpec scrollbarSpec = (ScrollbarSpec) obj4;
                MeasureScope measureScope = (MeasureScope) obj;
                Placeable placeable = ((LayoutItemProvider) obj2).measure(((LayoutConstraints) obj3).value);
                // When the areEqual check holds, the baseline is half the child's width for a
                // vertical bar and half its height otherwise. For example, a vertical child 20
                // wide gives 10. If the check fails, the offset comes from roundToPx.
                int offset = Dp.areEqual(Float.NaN, Float.NaN)
                        ? scrollbarSpec.orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                        : measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The layout keeps the child's own size and exposes the computed offset as its
                // baseline alignment line.
                Map map = Collections.singletonMap(LayoutKeys.BASELINE, offset);
                return measureScope.layout(width, height, map, new PlaceAction(placeable, (byte) 17));
            case 8:
                IndicatorSpec indicatorSpec = (IndicatorSpec) obj4;
                UiModifier modifier = (UiModifier) obj;
                Composer composer = (Composer) obj2;
                // Every remembered value in this branch sits between startGroup and the matching
                // endGroup below, and the modifier is returned only after the group is closed.
                composer.startGroup(-1541271084);
                float thickness = indicatorSpec.thickness;
                SpringKey springKey = SpringKey.DefaultSpatial;
                // Thickness and offset are each animated with a spring spec, so changes to the
                // spec glide rather than jump.
                AnimatedState thicknessState = Animations.animateDp(thickness, DrawKt.springSpec(springKey, composer), composer, 12);
                AnimatedState offsetState = Animations.animateDp(indicatorSpec.offset, DrawKt.springSpec(springKey, composer), composer, 12);
                UiModifier alignedModifier = PaddingKt.wrapContent(PaddingKt.fillWidth(modifier, 1.0f), ComposeKeys.ALIGNMENT, 2);
                boolean changed = composer.changed(offsetState);
                Object remembered = composer.rememberedValue();
                // The offset provider is rebuilt only when the animated offset state changes, or
                // when the slot still holds the empty sentinel on first composition.
                if (changed || remembered == conscryptPlatform) {
                    remembered = new OffsetProvider(offsetState, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                // Height comes from the current animated thickness, applied after the layer and
                // the width alignment.
                UiModifier result = PaddingKt.height(UtilsKt.withLayer(alignedModifier, (SingleArgFunction) remembered), ((Dp) thicknessState.getValue()).value);
                composer.endGroup(false);
                return result;
            default:
                SelectionManager selectionManager3 = (SelectionManager) obj4;
                UiModifier modifier2 = (UiModifier) obj;
                Composer composer2 = (Composer) obj2;
                composer2.startGroup(1980580247);
                Density density = (Density) composer2.consume(CompositionKeys.localDensity);
                Object rememberedState = composer2.rememberedValue();
                // The size state is created once as PackedSize(0) and is reused on later
                // compositions; the update lambda and the density lambda both share it.
                if (rememberedState == conscryptPlatform) {
                    rememberedState = CaptureHelper.mutableStateOf(new PackedSize(0L));
                    composer2.updateRememberedValue(rememberedState);
                }
                MutableState mutableState = (MutableState) rememberedState;
                boolean changedInstance = composer2.changedInstance(selectionManager3);
                Object rememberedUpdate = composer2.rememberedValue();
                // The update lambda is rebuilt only when a different SelectionManager instance is
                // captured.
                if (changedInstance || rememberedUpdate == conscryptPlatform) {
                    rememberedUpdate = new SelectionUpdateLambda(selectionManager3, mutableState, (byte) 12);
                    composer2.updateRememberedValue(rememberedUpdate);
                }
                NoArgFunction noArgFunction = (NoArgFunction) rememberedUpdate;
                boolean f2 = composer2.changed(density);
                Object rememberedScale = composer2.rememberedValue();
                // The density lambda is rebuilt only when the density read from the composition
                // changes.
                if (f2 || rememberedScale == conscryptPlatform) {
                    rememberedScale = new DensityScaleLambda(density, mutableState, (byte) 1);
                    composer2.updateRememberedValue(rememberedScale);
                }
                SingleArgFunction singleArgFunction = (SingleArgFunction) rememberedScale;
                FloatPair a2 = SharedConstants.DEFAULT;
                // Both remembered lambdas are attached to the incoming modifier through
                // withHandlers.
                UiModifier p = DrawKt.withHandlers(modifier2, new ComposeLambda2(noArgFunction, singleArgFunction, (byte) 17));
                composer2.endGroup(false);
                return p;
        }
    }
}
