/*
 * Routes one three-argument invoke call to one of several bodies, chosen by the byte fixed at
 * construction, with the two stored objects as their captured inputs. Bodies that draw take the
 * second argument as the object on which shouldExecute, changed and skipToGroupEnd are called, and
 * the third as an int of flag bits. They first pass values taken from those bits to shouldExecute,
 * then either run or skip to the group end. One body instead hands its inputs to the kotlinx
 * coroutine undelivered-element helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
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
     * Selects the switch case in invoke; it is final, so each instance always runs the same body.
     */
    public final byte branch;
    /**
     * First captured input, cast per branch: a LayoutDirection in case 0, a Function1 in case 2
     * and a String in cases 6 and 19.
     */
    public final Object captured;
    /**
     * Second captured input, cast per branch: the content Function2 in case 0, the element in case
     * 2 and a State holding the strings in case 6.
     */
    public final Object extra;

    public ComposeLambda2(Object action, Object settings, byte dataType) {
        this.branch = dataType;
        this.captured = action;
        this.extra = settings;
    }

    /**
     * The marker is not stored; panel becomes captured and holder becomes extra, as in the first
     * constructor.
     */
    public ComposeLambda2(Object panel, Object holder, DefaultConstructorMarker marker, byte action) {
        this.branch = action;
        this.captured = panel;
        this.extra = holder;
    }

    /**
     * Unlike the other two constructors, the first object goes to extra and the last to captured;
     * the boolean is not stored.
     */
    public ComposeLambda2(Object references, boolean useAltColors, Object extractPalette, byte action) {
        this.branch = action;
        this.extra = references;
        this.captured = extractPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.branch;
        Modifier dataType = Modifier.Companion;
        Object actionBuilder = ComposerConstants.EMPTY;

        switch (b) {
            case 0: {

                Unit unit = Unit.INSTANCE;
                LayoutDirection snackbarState = (LayoutDirection) this.captured;
                Function2 snackbar = (Function2) this.extra;
                Object action = obj;
                ax1 settings = (ax1) obj2;
                int dataType2 = (Integer) obj3;
                // Passes bit 0 and whether bits 0 and 4 differ from the pattern 16: flags 16 give
                // 0 and false, flags 17 give 1 and true.
                if (settings.shouldExecute(dataType2 & 1, (dataType2 & 0x11) != 16)) {
                    // Provides the captured LayoutDirection through the layout-direction local and
                    // runs the captured Function2 under it, with the second argument and 8.
                    ProvidedLocals.provide(ProvidedLocals.localLayoutDirection.provides(snackbarState), snackbar, settings, 8);
                } else {
                    settings.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                throw new IllegalStateException("ComposeLambda2 kind 1 is an app piece whose classes are not in the build yet");
            }
            case 2: {

                Unit unit = Unit.INSTANCE;
                Function1 callback = (Function1) this.captured;
                Throwable it = (Throwable) obj;
                // Passes the captured Function1, the stored extra element and the CoroutineContext
                // from the third argument to the helper; the Throwable first argument is not
                // forwarded.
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
                throw new IllegalStateException("ComposeLambda2 kind 5 is an app piece whose classes are not in the build yet");
            }
            case 6: {
                Unit unit = Unit.INSTANCE;
                String insets = (String) this.captured;
                State block = (State) this.extra;
                PaddingValues headerAction = (PaddingValues) obj;
                ax1 onClick = (ax1) obj2;
                int isSelected = (Integer) obj3;
                int snackbarInfo = CrashLogActivity.stateFlag;

                // Calling getClass() throws a NullPointerException for null padding values before
                // any work on the second argument.
                headerAction.getClass();
                // When bits 1 and 2 are both clear, the change state is not yet known, so changed
                // is asked: it adds 4 if changed and 2 if not. Flags 0 with a changed argument
                // become 4.
                if ((isSelected & 6) == 0) {
                    isSelected |= onClick.changed(headerAction) ? 4 : 2;
                }

                // Flags 18 (unchanged, bit 4 set) give 18 & 0x13 = 18, so false is passed; flags
                // 20 give 16 and true, and flags 19 also set bit 0.
                if (!(onClick.shouldExecute(isSelected & 1, (isSelected & 0x13) != 18))) {
                    onClick.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    // Built inner to outer: scoped by the padding values, full width, padding 15,
                    // scrollable with a remembered scroll state, then wrapHeight and wrapWidth
                    // chained after.
                    Modifier modifier3 = ModifierKt.chain(ModifierKt.chain(TileModeConverter.scrollable(ModifierKt.padding(PaddingKt.fillWidth(PaddingKt.scopedModifier(modifier, headerAction), 1.0F), 15.0F), TileModeConverter.rememberScroll(onClick, 0, 1), true), ModifierKt.wrapHeight), ModifierKt.wrapWidth);

                    // The column policy (top arrangement, start alignment), the hash and the local
                    // map are read before startReusableNode and handed on after the node is
                    // chosen.
                    MeasurePolicy eventLabel = Layouts.columnPolicy(Arrangements.top, ComposeKeys.alignStart, onClick, 6);

                    int smsLabel = Long.hashCode(onClick.compoundKeyHash);

                    CompositionLocalMap top = onClick.currentLocalMap();

                    Modifier synced = NavHelpers.materialize(onClick.c, modifier3);

                    NodeDefaults.DEFAULT.getClass();

                    onClick.startReusableNode();

                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (onClick.inserting) {
                        onClick.createNode(NodeFactories.nodeConstructor);
                    } else {
                        onClick.useNode();
                    }
                    // Each call passes a setter key, the second argument and a value: the measure
                    // policy, local map and composite hash, then the materialized modifier.
                    xc4.G(ComposeKeys.setMeasurePolicy, onClick, eventLabel);

                    xc4.G(ComposeKeys.setLocalMap, onClick, top);

                    xc4.G(ComposeKeys.setCompositeHash, onClick, smsLabel);

                    xc4.z(onClick);
                    xc4.G(ComposeKeys.setModifier, onClick, synced);
                    // 24 sp for the heading; the same variable is reused for 16 sp below.
                    long spec = TextUnits.sp(24);

                    CompositionLocal block2 = TypographyKt.getLocalTypography();
                    TextStyle callStateLabel = ((Typography) onClick.consume(block2)).getTitleLarge();
                    // The heading comes from the State's current LocalizedStrings value, in
                    // titleLarge with top padding 25.
                    TextKt.text(((LocalizedStrings) block.getValue()).crashHeading, ModifierKt.paddingWithMask(modifier, 0.0F, 25.0F, 0.0F, 0.0F, 13), 0L, spec, null, 0L, null, 0L, 0, false, 0, 0, callStateLabel, onClick, 24624, 0, 131052);

                    spec = TextUnits.sp(16);

                    TextStyle hasNotifiedUnread = ((Typography) onClick.consume(block2)).getBodyMedium();

                    // The captured string is set in bodyMedium at full width, with its own
                    // remembered scroll state and padding 25 at two positions.
                    TextKt.text(insets, PaddingKt.fillWidth(ModifierKt.paddingWithMask(TileModeConverter.scrollable(modifier, TileModeConverter.rememberScroll(onClick, 0, 1), false), 0.0F, 25.0F, 0.0F, 25.0F, 5), 1.0F), 0L, spec, null, 0L, null, 0L, 0, false, 0, 0, hasNotifiedUnread, onClick, 24576, 3072, 122860);
                    // Ends the group begun by startReusableNode; only the running path reaches it,
                    // so the skip path neither opens nor closes it.
                    onClick.endGroup(true);
                }
                return unit;
            }
            case 7: {
                throw new IllegalStateException("ComposeLambda2 kind 7 is an app piece whose classes are not in the build yet");
            }
            case 8: {
                throw new IllegalStateException("ComposeLambda2 kind 8 is an app piece whose classes are not in the build yet");
            }
            case 9: {

                Unit unit = Unit.INSTANCE;
                Function3 body = (Function3) this.extra;
                Function3 alertSlot = (Function3) this.captured;
                Object custom = obj;
                ax1 remaining = (ax1) obj2;
                int snackbarInfo = (Integer) obj3;
                custom.getClass();

                // Same change probe as case 6: unknown change bits become 4 when changed, 2 when
                // not.
                if ((snackbarInfo & 6) == 0) {

                    snackbarInfo |= remaining.changed(custom) ? 4 : 2;
                }
                if (remaining.shouldExecute(snackbarInfo & 1, (snackbarInfo & 0x13) != 18)) {
                    // 0xe keeps only bits 1-3, the change state, for the slot calls; flags 0x14
                    // pass 4.
                    int small = snackbarInfo & 0xe;
                    // body is invoked before alertSlot with the same value and the second
                    // argument's c field, so swapping the two calls swaps their output order.
                    body.invoke(custom, remaining.c, small);
                    alertSlot.invoke(custom, remaining.c, small);
                } else {

                    remaining.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                throw new IllegalStateException("ComposeLambda2 kind 10 is an app piece whose classes are not in the build yet");
            }
            case 11: {
                throw new IllegalStateException("ComposeLambda2 kind 11 is an app piece whose classes are not in the build yet");
            }
            case 12: {
                throw new IllegalStateException("ComposeLambda2 kind 12 is an app piece whose classes are not in the build yet");
            }
            case 13: {
                throw new IllegalStateException("ComposeLambda2 kind 13 is a library fragment left out of the build");
            }
            case 14: {
                throw new IllegalStateException("ComposeLambda2 kind 14 is a library fragment left out of the build");
            }
            case 15: {
                throw new IllegalStateException("ComposeLambda2 kind 15 is an app piece whose classes are not in the build yet");
            }
            case 16: {
                throw new IllegalStateException("ComposeLambda2 kind 16 is a library fragment left out of the build");
            }
            case 17: {
                throw new IllegalStateException("ComposeLambda2 kind 17 is a library fragment left out of the build");
            }
            case 18: {
                throw new IllegalStateException("ComposeLambda2 kind 18 is an app piece whose classes are not in the build yet");
            }
            case 19: {

                Unit unit = Unit.INSTANCE;
                String intentTitle = (String) this.captured;
                String intentText = (String) this.extra;
                Object intentUrl = obj;
                ax1 intent = (ax1) obj2;
                int subtitle = (Integer) obj3;

                // getClass() throws on a null first argument, though the value is not used after
                // that.
                intentUrl.getClass();
                // Same test as case 0: flags 16 give false with bit 0 clear, flags 17 give true.
                boolean isLoading = intent.shouldExecute(subtitle & 1, (subtitle & 0x11) != 16);
                if (!isLoading) {
                    intent.skipToGroupEnd();
                } else {

                    // The typography local is read once and consumed twice, for titleMedium here
                    // and bodyMedium below.
                    CompositionLocal buttonStyleLocal = TypographyKt.getLocalTypography();
                    TextStyle card = ((Typography) intent.consume(buttonStyleLocal)).getTitleMedium();
                    long cornerRadius = TextUnits.sp(16);
                    long fontSize = TextUnits.sp(18);

                    Modifier modifier = Modifier.Companion;
                    // Title text with padding 20, TextOverflowValue(5), and sp values 16 and 18 at
                    // separate argument positions.
                    TextKt.text(intentTitle, ModifierKt.padding(modifier, 20.0F), 0L, cornerRadius, null, 0L, new TextOverflowValue(5), fontSize, 0, false, 0, 0, card, intent, 24624, 48, 127980);

                    TextStyle buttonText = ((Typography) intent.consume(buttonStyleLocal)).getBodyMedium();
                    long btnPadding = TextUnits.sp(18);
                    TextOverflowValue txtOverflow = new TextOverflowValue(5);
                    // Body text with padding values 20, 0, 20, 20, mask 2, 18 sp and its own
                    // TextOverflowValue(5).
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

                // Throws a NullPointerException on a null RowScope before changed is asked.
                alertContent.getClass();
                if ((server & 6) == 0) {

                    server |= alertColor.changed(alertContent) ? 4 : 2;
                }
                // Flags 2 give 2 & 0x13 = 2, not 18, so true is passed with bit 0 clear.
                boolean failureContent = alertColor.shouldExecute(server & 1, (server & 0x13) != 18);
                if (!failureContent) {
                    alertColor.skipToGroupEnd();
                } else {

                    // Calls the Function4 with the row scope, the captured content, the second
                    // argument's c field and only bits 1-3 of the flags.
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

                // No null check here; changed is asked about the raw first argument, adding 4 or 2
                // as in the other cases.
                if ((action2 & 6) == 0) {

                    action2 |= listener.changed(measure) ? 4 : 2;
                }
                // Flags 6 give 6 & 0x13 = 2, so true is passed; flags 18 give false.
                boolean isOpening = listener.shouldExecute(action2 & 1, (action2 & 0x13) != 18);
                if (!isOpening) {
                    listener.skipToGroupEnd();
                } else {

                    // Shifting left by 3 and masking with 0x70 moves the change bits 1-3 up to
                    // bits 4-6, matching measure's place after styles. For example, flags 6 become
                    // 48 and flags 4 become 32.
                    mde.invoke(styles, measure, listener.c, action2 << 3 & 0x70);
                }
                return unit;
            }
        }
    }
}
