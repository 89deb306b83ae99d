package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import com.brarovik.linkora.CrashLogActivity;
import com.brarovik.linkora.domain.model.Folder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Shared three-argument lambda; {@code branch} selects which body runs.
 */
public final class ComposeLambda2 implements KeyHandler {
    /**
     * Picks the body in invoke; 0–22 have their own cases, and any other value, including negative
     * bytes, runs the default.
     */
    public final byte branch;
    public final Object captured;
    public final Object extra;

    /**
     * action goes to captured and settings to extra; which types they must be depends on branch.
     */
    public ComposeLambda2(Object action, Object settings, byte dataType) {
        this.branch = dataType;
        this.captured = action;
        this.extra = settings;
    }

    /**
     * The marker is not stored; panel goes to captured and holder to extra.
     */
    public ComposeLambda2(Object panel, Object holder, DefaultConstructorMarker marker, byte action) {
        this.branch = action;
        this.captured = panel;
        this.extra = holder;
    }

    /**
     * Stored in the opposite order to the parameters: references goes to extra and extractPalette
     * to captured; useAltColors is not stored.
     */
    public ComposeLambda2(Object references, boolean useAltColors, Object extractPalette, byte action) {
        this.branch = action;
        this.extra = references;
        this.captured = extractPalette;
    }

    /**
     * Most branches return Unit, but 13 returns a Float, 17 and 22 return a modifier, and 14 can
     * return null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.branch;
        Modifier dataType = Modifier.Companion;
        // Compared against rememberedValue() to detect a slot that has never been written.
        Object actionBuilder = ComposerConstants.EMPTY;

        switch (b) {
            case 0: {

                Unit unit = Unit.INSTANCE;
                LayoutDirection snackbarState = (LayoutDirection) this.captured;
                Function2 snackbar = (Function2) this.extra;
                Object action = obj;
                ax1 settings = (ax1) obj2;
                int dataType2 = (Integer) obj3;
                // Skips only when bit 0x10 is set and bit 0 is clear; otherwise the body runs.
                if (settings.shouldExecute(dataType2 & 1, (dataType2 & 0x11) != 16)) {
                    ProvidedLocals.provide(ProvidedLocals.localLayoutDirection.provides(snackbarState), snackbar, settings, 8);
                } else {
                    settings.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {

                FolderCreator folderCreator = (FolderCreator) this.captured;
                State mutableState = (MutableState) this.extra;
                String url = (String) obj;
                String s2 = (String) obj2;
                Action insets = (Action) obj3;
                Unit unit = Unit.INSTANCE;
                // Each call throws NullPointerException on a null argument before any folder is
                // built.
                url.getClass();
                s2.getClass();
                insets.getClass();
                Folder createdAt = ((FolderState) mutableState.getValue()).selectedFolder;
                Long addIcon = null;

                // Only a positive selected folder id becomes the parent; no selection, 0 or a
                // negative id gives null.
                if (createdAt != null) {
                    long id = createdAt.localId;
                    if (id > 0L) {
                        addIcon = id;
                    }
                }
                // Remaining fields are passed as zero, null or false.
                folderCreator.insert(new Folder(url, s2, addIcon, 0L, null, false, 0L, 120), insets);
                return unit;
            }
            case 2: {

                Unit unit = Unit.INSTANCE;
                Function1 callback = (Function1) this.captured;
                Throwable it = (Throwable) obj;
                OnUndeliveredElementKt.callUndeliveredElement(callback, this.extra, (CoroutineContext) obj3);
                return unit;
            }
            case 3: {
                throw new IllegalStateException("ComposeLambda2 kind 3 is a library fragment left out of the build");
            }
            case 4: {
                throw new IllegalStateException("ComposeLambda2 kind 4 is a library fragment left out of the build");
            }
            case 5: {

                Unit unit = Unit.INSTANCE;
                Function1 content2 = (Function1) this.captured;
                ContentSpec content = (ContentSpec) this.extra;
                TextHolder shape = (TextHolder) obj;
                ax1 slot = (ax1) obj2;
                int snackbarInfo = (Integer) obj3;
                boolean isSelected = slot.shouldExecute(snackbarInfo & 1, (snackbarInfo & 0x11) != 16);
                if (!isSelected) {
                    slot.skipToGroupEnd();
                } else {
                    Object insets = slot.rememberedValue();
                    // EMPTY marks a slot never written, so the builder is created only on first
                    // composition.
                    if (insets == actionBuilder) {
                        insets = new ContentBuilder();
                        slot.updateRememberedValue(insets);
                    }
                    ContentBuilder contentBuilder = (ContentBuilder) insets;
                    List elements = contentBuilder.items;
                    // The remembered builder survives recomposition, so its items are cleared
                    // before the callback refills them; otherwise entries would pile up on every
                    // pass.
                    elements.clear();
                    content2.invoke(contentBuilder);
                    contentBuilder.render(content, slot, 0);
                }
                return unit;
            }
            case 6: {
                Unit unit = Unit.INSTANCE;
                String insets = (String) this.captured;
                State block = (State) this.extra;
                PaddingValues headerAction = (PaddingValues) obj;
                ax1 onClick = (ax1) obj2;
                int isSelected = (Integer) obj3;
                int snackbarInfo = CrashLogActivity.stateFlag;

                headerAction.getClass();
                // When the caller passed no change info for the scope, bits 0x6 are filled in: 4
                // if it changed and 2 if not.
                if ((isSelected & 6) == 0) {
                    isSelected |= onClick.changed(headerAction) ? 4 : 2;
                }

                // Skips only when bit 0x10 is set, the scope is reported unchanged (2) and bit 0
                // is clear; any other mask recomposes.
                if (!(onClick.shouldExecute(isSelected & 1, (isSelected & 0x13) != 18))) {
                    onClick.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    Modifier modifier3 = ModifierKt.chain(ModifierKt.chain(TileModeConverter.scrollable(ModifierKt.padding(PaddingKt.fillWidth(PaddingKt.scopedModifier(modifier, headerAction), 1.0F), 15.0F), TileModeConverter.rememberScroll(onClick, 0, 1), true), ModifierKt.wrapHeight), ModifierKt.wrapWidth);

                    MeasurePolicy eventLabel = Layouts.columnPolicy(Arrangements.top, ComposeKeys.alignStart, onClick, 6);

                    int smsLabel = Long.hashCode(onClick.compoundKeyHash);

                    CompositionLocalMap top = onClick.currentLocalMap();

                    Modifier synced = NavHelpers.materialize(onClick.c, modifier3);

                    NodeDefaults.DEFAULT.getClass();

                    // Creates the node on first insertion and reuses it afterwards; the property
                    // updates below must follow this and end with endGroup(true).
                    onClick.startReusableNode();

                    if (onClick.inserting) {
                        onClick.createNode(NodeFactories.nodeConstructor);
                    } else {
                        onClick.useNode();
                    }
                    xc4.G(ComposeKeys.setMeasurePolicy, onClick, eventLabel);

                    xc4.G(ComposeKeys.setLocalMap, onClick, top);

                    xc4.G(ComposeKeys.setCompositeHash, onClick, smsLabel);

                    xc4.z(onClick);
                    xc4.G(ComposeKeys.setModifier, onClick, synced);
                    long spec = TextUnits.sp(24);

                    CompositionLocal block2 = ThemeLocals.localTypography;
                    TextStyle callStateLabel = ((Typography) onClick.consume(block2)).getTitleLarge();
                    // Uses a 24 sp heading with 25 dp top padding, then 16 sp scrollable body text
                    // with 25 dp padding above and below.
                    TextKt.text(((LocalizedStrings) block.getValue()).crashHeading, ModifierKt.paddingWithMask(modifier, 0.0F, 25.0F, 0.0F, 0.0F, 13), 0L, spec, null, 0L, null, 0L, 0, false, 0, 0, callStateLabel, onClick, 24624, 0, 131052);

                    spec = TextUnits.sp(16);

                    TextStyle hasNotifiedUnread = ((Typography) onClick.consume(block2)).getBodyMedium();

                    TextKt.text(insets, PaddingKt.fillWidth(ModifierKt.paddingWithMask(TileModeConverter.scrollable(modifier, TileModeConverter.rememberScroll(onClick, 0, 1), false), 0.0F, 25.0F, 0.0F, 25.0F, 5), 1.0F), 0L, spec, null, 0L, null, 0L, 0, false, 0, 0, hasNotifiedUnread, onClick, 24576, 3072, 122860);
                    onClick.endGroup(true);
                }
                return unit;
            }
            case 7: {

                Unit unit = Unit.INSTANCE;
                LocalizedStrings info = (LocalizedStrings) this.captured;
                Context ctx = (Context) this.extra;
                ColumnScope column = (ColumnScope) obj;
                ax1 preferences = (ax1) obj2;
                int snackbarInfo = (Integer) obj3;
                column.getClass();
                if (preferences.shouldExecute(1 & snackbarInfo, (snackbarInfo & 0x11) != 16)) {
                    Modifier modifier = ModifierKt.paddingWithMask(Modifier.Companion, 15.0F, 0.0F, 15.0F, 30.0F, 2);
                    float f = Sizes.DEFAULT;
                    ObjectUtil.divider(modifier, 0.0F, Colors.withAlpha(0.5F, ContentColorLocal.resolve(ColorRole.OUTLINE, preferences)), preferences, 6, 2);

                    String data = info.brokenImageTitle;
                    String size = info.brokenImageDescription;
                    VectorIcon placeholder = IconCache.brokenImage;
                    // The icon is built on first use and stored in IconCache.brokenImage, so later
                    // compositions reuse the same object.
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

                    // The callback is recreated when the Context instance changes, so it never
                    // keeps an old Context.
                    boolean bgColor = preferences.changedInstance(ctx);
                    Object tags2 = preferences.rememberedValue();

                    if (bgColor || tags2 == actionBuilder) {
                        tags2 = new ContextCallback(ctx, (byte) 0);
                        preferences.updateRememberedValue(tags2);
                    }
                    ImageOptions imageExt = new ImageOptions(data, true, size, false, false, (Function1) tags2, placeholder, true, true, 1088);

                    ImageDisplay.show(imageExt, preferences, 0);
                } else {
                    preferences.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {

                Unit unit = Unit.INSTANCE;
                UiNTableViewCellView cell = (UiNTableViewCellView) this.captured;
                ScreenState state = (ScreenState) this.extra;
                FlowScope track = (FlowScope) obj;
                ax1 button = (ax1) obj2;
                ((Integer) obj3).getClass();

                ((ScreenState) cell.screen).host.content().render(state.route.toString(), bk0.P(964932639, new ScreenContentLambda(cell, track), button), button, 48);
                return unit;
            }
            case 9: {

                Unit unit = Unit.INSTANCE;
                Function3 body = (Function3) this.extra;
                Function3 alertSlot = (Function3) this.captured;
                Object custom = obj;
                ax1 remaining = (ax1) obj2;
                int snackbarInfo = (Integer) obj3;
                custom.getClass();

                if ((snackbarInfo & 6) == 0) {

                    snackbarInfo |= remaining.changed(custom) ? 4 : 2;
                }
                if (remaining.shouldExecute(snackbarInfo & 1, (snackbarInfo & 0x13) != 18)) {
                    // Only the scope's change bits (0xe) are passed down, and body renders before
                    // alertSlot.
                    int small = snackbarInfo & 0xe;
                    body.invoke(custom, remaining.c, small);
                    alertSlot.invoke(custom, remaining.c, small);
                } else {

                    remaining.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {

                Unit unit = Unit.INSTANCE;
                PainterSource url = (PainterSource) this.captured;
                List linkFilters = (List) this.extra;
                RowScope isLoading = (RowScope) obj;
                ax1 host = (ax1) obj2;
                int isOpening = (Integer) obj3;

                isLoading.getClass();
                if ((isOpening & 6) == 0) {
                    isOpening |= host.changed(isLoading) ? 4 : 2;
                }
                if (host.shouldExecute(isOpening & 1, (isOpening & 0x13) != 18)) {
                    InsetsDefaults.INSTANCE.getClass();

                    Modifier modifier = ModifierKt.thenModifier(InsetsModifiers.windowInsets(dataType, Alignments.horizontal), isLoading);
                    ModifierSource videoEmbedMode = ModifierSources.DEFAULT;
                    Modifier shared = LinkDataAccess.applyInsets(modifier, Insets.resolve(ModifierKt.defaultInsets, host), host, 0);
                    // Remembered slots are read in call order, so adding, removing or reordering
                    // these reads changes which stored value each one receives.
                    Object androidTextValue = host.rememberedValue();
                    InteractionState androidText = (InteractionState) (androidTextValue == actionBuilder ? ComposeHelpers.rememberInteraction(host) : androidTextValue);

                    Object textExt = host.rememberedValue();

                    if (textExt == actionBuilder) {
                        textExt = new ColorCallback((byte) 3);
                        host.updateRememberedValue(textExt);
                    }
                    Modifier mtPad = ModifierKt.paddingWithMask(PaddingKt.fillWidth(ObjectUtil.clickable(shared, androidText, null, false, null, (Action) textExt, 28), 1.0F), 15.0F, 0.0F, 15.0F, 15.0F, 2);

                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(ComposeKeys.alignTopStart, false);

                    int correct = Long.hashCode(host.compoundKeyHash);

                    CompositionLocalMap denLabel = host.currentLocalMap();
                    Modifier androidAlert = NavHelpers.materialize(host.c, mtPad);

                    NodeDefaults.DEFAULT.getClass();

                    host.startReusableNode();

                    if (host.inserting) {
                        host.createNode(NodeFactories.nodeConstructor);
                    } else {
                        host.useNode();
                    }
                    xc4.G(ComposeKeys.setMeasurePolicy, host, boxPolicy);

                    xc4.G(ComposeKeys.setLocalMap, host, denLabel);

                    xc4.G(ComposeKeys.setCompositeHash, host, correct);

                    xc4.z(host);

                    xc4.G(ComposeKeys.setModifier, host, androidAlert);
                    Modifier modifier2 = PaddingKt.fillWidth(dataType, 1.0F);

                    // The items callback is rebuilt when a different list instance arrives;
                    // changes inside the same list instance do not rebuild it.
                    boolean action = host.changedInstance(linkFilters);
                    Object action2 = host.rememberedValue();

                    if (action || action2 == actionBuilder) {
                        action2 = new ItemsLambda(linkFilters, (byte) 6);
                        host.updateRememberedValue(action2);
                    }
                    Panels.lazyRow(modifier2, url, null, null, null, null, false, null, (Function1) action2, host, 12582918, 380);
                    host.endGroup(true);
                } else {

                    host.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {

                Unit unit = Unit.INSTANCE;
                Action depReq = (Action) this.captured;
                LocalizedStrings query = (LocalizedStrings) this.extra;
                BoxScope byString = (BoxScope) obj;
                ax1 itemUpdated = (ax1) obj2;
                int rightView = (Integer) obj3;

                byString.getClass();

                boolean enabled = itemUpdated.shouldExecute(rightView & 1, (rightView & 0x11) != 16);
                if (!enabled) {
                    itemUpdated.skipToGroupEnd();
                } else {
                    InsetsDefaults.INSTANCE.getClass();

                    Modifier modifier = ModifierKt.padding(PaddingKt.fillSize(InsetsModifiers.windowInsets(dataType, Alignments.horizontal), 1.0F), 15.0F);

                    // The click action is rebuilt when depReq compares as changed.
                    boolean action = itemUpdated.changed(depReq);
                    Object hasAction = itemUpdated.rememberedValue();

                    if (action || hasAction == actionBuilder) {
                        hasAction = new ActionLambda(depReq, (byte) 12);
                        itemUpdated.updateRememberedValue(hasAction);
                    }
                    gd.f((Action) hasAction, modifier, false, null, null, null, null, bk0.P(-569082578, new ContentLambda(query, (byte) 27), itemUpdated), itemUpdated, 805306368);
                }
                return unit;
            }
            case 12: {

                Unit unit = Unit.INSTANCE;
                TransitionContext cursor = (DefaultTransitionContext) this.captured;
                LocalizedStrings request = (LocalizedStrings) this.extra;
                BoxScope noSliderLabel = (BoxScope) obj;
                ax1 smallChips = (ax1) obj2;
                int requestTab = (Integer) obj3;
                noSliderLabel.getClass();
                boolean requested = smallChips.shouldExecute(1 & requestTab, (requestTab & 0x11) != 16);
                if (!requested) {
                    smallChips.skipToGroupEnd();
                } else {
                    // The saved text is keyed on the current page, so it is recomputed when the
                    // page changes.
                    Object[] keys = {cursor.currentPage()};
                    // The single bar evaluates both calls even when the first returns true; a
                    // short-circuit || would skip the second changed() call and leave its stored
                    // comparison value out of step.
                    boolean isError = smallChips.changed(cursor) | smallChips.changedInstance(request);
                    Object error3 = smallChips.rememberedValue();

                    if (isError || error3 == actionBuilder) {
                        error3 = new ActionTask(cursor, false, request, (byte) 24);
                        smallChips.updateRememberedValue(error3);
                    }
                    String errorResult = (String) SaveableHelpers.rememberSaveable(0, (Action) error3, smallChips.c, keys);
                    Object errorIcon = smallChips.rememberedValue();
                    if (errorIcon == actionBuilder) {
                        errorIcon = new NoOpCallback((byte) 10);
                        smallChips.updateRememberedValue(errorIcon);
                    }
                    TextFields.readOnlyField(errorResult, null, (Function1) errorIcon, null, null, null, Effects.defaultFieldStyle, smallChips, 1573248, 58);
                }
                return unit;
            }
            case 13: {
                throw new IllegalStateException("ComposeLambda2 kind 13 is a library fragment left out of the build");
            }
            case 14: {
                throw new IllegalStateException("ComposeLambda2 kind 14 is a library fragment left out of the build");
            }
            case 15: {

                Unit unit = Unit.INSTANCE;
                PreviewContent webArchiveService = (PreviewContent) this.captured;
                Modifier webArchiveView = (Modifier) this.extra;
                FlowScope webArchiveMgr = (FlowScope) obj;
                ax1 notesLabel = (ax1) obj2;
                ((Integer) obj3).getClass();

                webArchiveMgr.getClass();
                TextUnits.draw(webArchiveService, webArchiveView, notesLabel, 0);
                return unit;
            }
            case 16: {
                throw new IllegalStateException("ComposeLambda2 kind 16 is a library fragment left out of the build");
            }
            case 17: {
                throw new IllegalStateException("ComposeLambda2 kind 17 is a library fragment left out of the build");
            }
            case 18: {

                Unit unit = Unit.INSTANCE;
                LocalizedStrings diagram = (LocalizedStrings) this.captured;
                StringHolder quickBar = (StringHolder) this.extra;
                ColumnScope device = (ColumnScope) obj;
                ax1 label = (ax1) obj2;
                int yearVal = (Integer) obj3;

                device.getClass();

                boolean enabled = label.shouldExecute(yearVal & 1, (yearVal & 0x11) != 16);
                if (!enabled) {
                    label.skipToGroupEnd();
                } else {
                    String subtitle = LinkDataAccess.formatWith(diagram.currentValueLabel, (String) quickBar.currentValue.getValue());
                    TextStyle it = ((Typography) label.consume(ThemeLocals.localTypography)).getTitleMedium();
                    TextKt.text(subtitle, ModifierKt.paddingWithMask(Modifier.Companion, 15.0F, 5.0F, 15.0F, 0.0F, 8), 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, it, label, 0, 3072, 122876);
                }
                return unit;
            }
            case 19: {

                Unit unit = Unit.INSTANCE;
                String intentTitle = (String) this.captured;
                String intentText = (String) this.extra;
                Object intentUrl = obj;
                ax1 intent = (ax1) obj2;
                int subtitle = (Integer) obj3;

                intentUrl.getClass();
                boolean isLoading = intent.shouldExecute(subtitle & 1, (subtitle & 0x11) != 16);
                if (!isLoading) {
                    intent.skipToGroupEnd();
                } else {

                    CompositionLocal buttonStyleLocal = ThemeLocals.localTypography;
                    TextStyle card = ((Typography) intent.consume(buttonStyleLocal)).getTitleMedium();
                    long cornerRadius = TextUnits.sp(16);
                    long fontSize = TextUnits.sp(18);

                    Modifier modifier = Modifier.Companion;
                    TextKt.text(intentTitle, ModifierKt.padding(modifier, 20.0F), 0L, cornerRadius, null, 0L, new TextOverflowValue(5), fontSize, 0, false, 0, 0, card, intent, 24624, 48, 127980);

                    TextStyle buttonText = ((Typography) intent.consume(buttonStyleLocal)).getBodyMedium();
                    long btnPadding = TextUnits.sp(18);
                    TextOverflowValue txtOverflow = new TextOverflowValue(5);
                    TextKt.text(intentText, ModifierKt.paddingWithMask(modifier, 20.0F, 0.0F, 20.0F, 20.0F, 2), 0L, btnPadding, null, 0L, txtOverflow, 0L, 0, false, 0, 0, buttonText, intent, 24576, 0, 130028);
                }
                return unit;
            }
            case 20: {
                throw new IllegalStateException("ComposeLambda2 kind 20 is a library fragment left out of the build");
            }
            case 21: {

                Unit unit = Unit.INSTANCE;
                Function4 shape = (Function4) this.extra;
                Object content = this.captured;
                RowScope alertContent = (RowScope) obj;
                ax1 alertColor = (ax1) obj2;
                int server = (Integer) obj3;

                alertContent.getClass();
                if ((server & 6) == 0) {

                    server |= alertColor.changed(alertContent) ? 4 : 2;
                }
                boolean failureContent = alertColor.shouldExecute(server & 1, (server & 0x13) != 18);
                if (!failureContent) {
                    alertColor.skipToGroupEnd();
                } else {

                    // Passes down only the scope's change bits.
                    shape.invoke(alertContent, content, alertColor.c, server & 0xe);
                }
                return unit;
            }
            case 22: {
                throw new IllegalStateException("ComposeLambda2 kind 22 is a library fragment left out of the build");
            }
            default: {

                Unit unit = Unit.INSTANCE;
                Function4 mde = (Function4) this.captured;
                Object styles = this.extra;
                Object measure = obj;
                ax1 listener = (ax1) obj2;
                int action2 = (Integer) obj3;

                if ((action2 & 6) == 0) {

                    action2 |= listener.changed(measure) ? 4 : 2;
                }
                boolean isOpening = listener.shouldExecute(action2 & 1, (action2 & 0x13) != 18);
                if (!isOpening) {
                    listener.skipToGroupEnd();
                } else {

                    // The argument's change bits move up three places into the position the callee
                    // reads for its second parameter; for example, a mask of 4 becomes 0x20.
                    mde.invoke(styles, measure, listener.c, action2 << 3 & 0x70);
                }
                return unit;
            }
        }
    }
}
