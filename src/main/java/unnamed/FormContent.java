/*
 * Draws a contact-style form with four text fields, an options picker and two action buttons, all
 * driven by the MutableState objects it captured. The outer layout node holds an inner node with
 * the title and an optional close button, then the fields, the picker and the bottom block.
 * loadingState is read on every pass. When it is true, the fields receive true as their fifth
 * argument, the picker is dropped and the action buttons give way to a cc4.c element. Callbacks
 * are cached in the composer slots and rebuilt only when one of their keys changes, so their
 * identity stays stable across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FormContent implements Function2 {
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final LinkFormTexts item;
    public final FormViewModel viewModel;
    public final MutableState itemsState;
    /**
     * Despite the name, this is a CoroutineScope. It is only used as the key and argument of the
     * hy handler that is passed to the picker.
     */
    public final CoroutineScope onRetry;
    /**
     * Read at several points on each pass. True removes the title close button and the picker, and
     * replaces the two action buttons with the cc4.c element.
     */
    public final MutableState loadingState;

    public FormContent(MutableState nameState, MutableState emailState, MutableState phoneState,
                       MutableState addressState, LinkFormTexts item, FormViewModel viewModel,
                       MutableState itemsState, CoroutineScope onRetry, MutableState loadingState) {
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.item = item;
        this.viewModel = viewModel;
        this.itemsState = itemsState;
        this.onRetry = onRetry;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ax1 composer = (ax1) o;
        int changed = ((Integer) o2).intValue();

        // The same shape is applied through mm0.P to the title close button and to both action
        // buttons.
        Shape shape = cy5.E;
        // The body runs unless the changed bits say the inputs are unchanged (low two bits equal
        // to 2) and the composer agrees to skip. When it skips, composer.U() jumps past the stored
        // group instead.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ld3.b;

            // The top padding depends on g72.l(composer): 0 when it is true, otherwise 15. The
            // other padding values are fixed at 0 and 15.
            Modifier surfaceModifier = fo5.m0(
                c45.d(gd.H(cy5.F(c45.s(modifier, null, 3)), 0.0f,
                       g72.l(composer) ? 0.0f : 15.0f, 0.0f, 15.0f, 5), 1.0f),
                fo5.j0(composer, 0, 1), true);

            MeasurePolicy rowPolicy = zh0.a(xq.c, kq4.u, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            CompositionLocalMap rowMeasure = composer.l();
            Modifier rowModifier = ul0.S(composer, surfaceModifier);
            nl0.c.getClass();

            // Starts a node. When composer.S is true a new node is created from eo2.W, otherwise
            // the existing one is reused. The xc4.G calls that follow write the measure policy,
            // the local map, the hash and the modifier into that node, so they must run after it
            // is started.
            composer.d0();
            if (composer.S) {
                composer.k(eo2.W);
            } else {
                composer.n0();
            }

            xc4.G(kq4.F, composer, rowPolicy);
            xc4.G(kq4.E, composer, rowMeasure);
            xc4.G(kq4.G, composer, Integer.valueOf(rowHash));
            xc4.z(composer);
            xc4.G(kq4.D, composer, rowModifier);
            // This group is closed by the second p(false) in whichever branch of the
            // loading/action block runs. That is why both branches there make two p(false) calls
            // in total.
            composer.a0(-1372308198);

            Modifier titleModifier = c45.d(modifier, 1.0f);
            titleModifier = gd.H(titleModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);

            // Inner node for the title row. It uses the same create-or-reuse steps as the outer
            // node and is closed by the p(true) after the close-button choice.
            MeasurePolicy columnPolicy = kp4.a(xq.g, kq4.s, composer, 54);
            int colHash = Long.hashCode(composer.T);
            CompositionLocalMap colMeasure = composer.l();
            Modifier colModifier = ul0.S(composer, titleModifier);
            composer.d0();

            if (composer.S) {
                composer.k(eo2.W);
            } else {
                composer.n0();
            }

            xc4.G(kq4.F, composer, columnPolicy);
            xc4.G(kq4.E, composer, colMeasure);
            ot3.s(colHash, composer, kq4.G, composer);
            xc4.G(kq4.D, composer, colModifier);

            String title = this.item.title;
            TextStyle titleStyle = ((Typography) composer.j(wy5.a)).getTitleMedium();

            // Title text is 22 in size with a line height of 27, both converted through vd4.B.
            long fontSize = vd4.B(22);
            long lineHeight = vd4.B(27);

            // The fraction is 1.0 when g72.l is true, which is also the only case where the close
            // button is never drawn. Otherwise it is 0.85.
            float weight = g72.l(composer) ? 1.0f : 0.85f;
            Modifier textModifier = c45.d(modifier, weight);

            // Title text
            zm5.d(title, textModifier, 0L, fontSize, null,
                    0L, new TextOverflowValue(5), lineHeight, 0, false, 0, 0, titleStyle, composer, 24576, 48, 127980);

            boolean isCompact = g72.l(composer);

            // The close button is drawn only when g72.l is false and loading is false. Each branch
            // opens and closes its own keyed group, so the composer can tell the two layouts
            // apart.
            if (isCompact || (Boolean) this.loadingState.getValue()) {
                composer.a0(-555932731);
                composer.p(false);
            } else {
                composer.a0(-556261114);
                i74.a.getClass();
                Modifier circularModifier = mm0.P(modifier, shape);
                fo5.P(this.viewModel.onClose, circularModifier, false, null, null, py.m, composer, 0x180000, 60);
                composer.p(false);
            }

            // Closes the inner node. Everything from the first spacer onward is placed directly in
            // the outer node.
            composer.p(true);

            // Name TextField
            zg4.b(composer, c45.f(modifier, 10.0f));
            TextStyle fieldStyle = ((Typography) composer.j(wy5.a)).getTitleSmall();
            String nameValue = (String) this.nameState.getValue();
            Modifier nameFieldModifier = c45.d(modifier, 1.0f);
            nameFieldModifier = gd.H(nameFieldModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
            // The same loadingState value is passed as the fifth argument of all four fields, so
            // they all change together when loading toggles.
            boolean nameLoading = (Boolean) this.loadingState.getValue();

            // Cache pattern: a new handler is built and stored only when nameState changed or the
            // slot still holds vl0.a. Otherwise the stored instance is reused.
            boolean nameChanged = composer.f(this.nameState);
            Object nameHandler = composer.O();
            if (nameChanged || nameHandler == vl0.a) {
                // Each nx1 created in this block pairs one state with its own byte tag: 12 for
                // name, 13 for email, 14 for phone, 15 for address and 16 for the items list.
                nameHandler = new nx1(this.nameState, (byte) 12);
                composer.k0(nameHandler);
            }

            // bk0.P wraps the m5 label lambda under a fixed integer key. The four fields use m5
            // tags 26 to 29.
            qm0.b(nameValue, (Function1) nameHandler, nameFieldModifier, false, nameLoading, fieldStyle,
                    bk0.P(-409058745, new m5(this.item, (byte) 26), composer), null, null, null, null, null, null, null,
                    false, 0, 0, null, null, composer, 1573248, 0, 8388488);

            // Email TextField
            zg4.b(composer, c45.f(modifier, 5.0f));
            // Same steps as the name field, using emailState. Only the spacer above it shrinks
            // from 10 to 5, and the phone and address fields repeat this pattern.
            TextStyle emailStyle = ((Typography) composer.j(wy5.a)).getTitleSmall();
            String emailValue = (String) this.emailState.getValue();
            Modifier emailModifier = c45.d(modifier, 1.0f);
            emailModifier = gd.H(emailModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
            boolean emailLoading = (Boolean) this.loadingState.getValue();

            boolean emailChanged = composer.f(this.emailState);
            Object emailHandler = composer.O();
            if (emailChanged || emailHandler == vl0.a) {
                emailHandler = new nx1(this.emailState, (byte) 13);
                composer.k0(emailHandler);
            }

            qm0.b(emailValue, (Function1) emailHandler, emailModifier, false, emailLoading, emailStyle,
                    bk0.P(-540697296, new m5(this.item, (byte) 27), composer), null, null, null, null, null, null, null,
                    false, 0, 0, null, null, composer, 1573248, 0, 8388488);

            // Phone TextField
            zg4.b(composer, c45.f(modifier, 5.0f));
            TextStyle phoneStyle = ((Typography) composer.j(wy5.a)).getTitleSmall();
            String phoneValue = (String) this.phoneState.getValue();
            Modifier phoneModifier = c45.d(modifier, 1.0f);
            phoneModifier = gd.H(phoneModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
            boolean phoneLoading = (Boolean) this.loadingState.getValue();

            boolean phoneChanged = composer.f(this.phoneState);
            Object phoneHandler = composer.O();
            if (phoneChanged || phoneHandler == vl0.a) {
                phoneHandler = new nx1(this.phoneState, (byte) 14);
                composer.k0(phoneHandler);
            }

            qm0.b(phoneValue, (Function1) phoneHandler, phoneModifier, false, phoneLoading, phoneStyle,
                    bk0.P(52791375, new m5(this.item, (byte) 28), composer), null, null, null, null, null, null, null,
                    false, 0, 0, null, null, composer, 1573248, 0, 8388488);

            // Address TextField
            zg4.b(composer, c45.f(modifier, 5.0f));
            TextStyle addressStyle = ((Typography) composer.j(wy5.a)).getTitleSmall();
            String addressValue = (String) this.addressState.getValue();
            Modifier addressModifier = c45.d(modifier, 1.0f);
            addressModifier = gd.H(addressModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
            boolean addressLoading = (Boolean) this.loadingState.getValue();

            boolean addressChanged = composer.f(this.addressState);
            Object addressHandler = composer.O();
            if (addressChanged || addressHandler == vl0.a) {
                addressHandler = new nx1(this.addressState, (byte) 15);
                composer.k0(addressHandler);
            }

            qm0.b(addressValue, (Function1) addressHandler, addressModifier, false, addressLoading, addressStyle,
                    bk0.P(646280046, new m5(this.item, (byte) 29), composer), null, null, null, null, null, null, null,
                    false, 0, 0, null, null, composer, 1573248, 0, 8388488);

            // Options dropdown, hidden while loading
            if ((Boolean) this.loadingState.getValue()) {
                composer.a0(-1367040927);
                composer.p(false);
            } else {
                composer.a0(-1368507413);
                String dropdownLabel = this.item.optionsLabel;

                // The label gets 15 on its first two padding sides and 10 on the fourth. The
                // trailing 4 differs from the 10 used on the field modifiers.
                Modifier labelModifier = gd.H(modifier, 15.0f, 15.0f, 0.0f, 10.0f, 4);
                long labelColor = FormNames.labelColor(composer);

                TextStyle labelStyle = ((Typography) composer.j(wy5.a)).getTitleSmall();
                long labelFontSize = vd4.B(18);
                zm5.d(dropdownLabel, labelModifier, labelColor, labelFontSize, null,
                        0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0x6030, 0, 131048);

                PaddingValues cornerShape = gd.i(15.0f, 0.0f, 15.0f, 0.0f, 10);
                // The picker state is read from viewModel.dropdownState on each pass. A new value
                // reaches ff4.c without any cached handler being rebuilt.
                TagPickerState dropdownState = (TagPickerState) this.viewModel.dropdownState.getValue();
                List items = (List) this.itemsState.getValue();
                Function0 confirmAction = this.viewModel.onConfirm;

                boolean itemsChanged = composer.f(this.itemsState);
                Object itemsHandler = composer.O();
                if (itemsChanged || itemsHandler == vl0.a) {
                    itemsHandler = new nx1(this.itemsState, (byte) 16);
                    composer.k0(itemsHandler);
                }

                // The ok4 selection handler is rebuilt only when the viewModel reference changes.
                boolean viewModelChanged = composer.f(this.viewModel);
                Object selectionHandler = composer.O();
                if (viewModelChanged || selectionHandler == vl0.a) {
                    selectionHandler = new ok4(this.viewModel, (byte) 0);
                    composer.k0(selectionHandler);
                }

                // This is the only key in the file compared through composer.h instead of
                // composer.f.
                boolean scopeChanged = composer.h(this.onRetry);
                Object retryHandler = composer.O();
                if (scopeChanged || retryHandler == vl0.a) {
                    retryHandler = new hy(this.onRetry, (byte) 2);
                    composer.k0(retryHandler);
                }

                ff4.c(cornerShape, dropdownState, items, (Function1) itemsHandler, confirmAction,
                        (Function1) selectionHandler, (Function0) retryHandler, composer, 6);
                composer.p(false);
            }

            // Loading / Action buttons
            if ((Boolean) this.loadingState.getValue()) {
                // While loading, the cc4.c element sits between two spacers of 10 and takes the
                // full fraction with 15 side padding.
                composer.a0(-1366991699);
                zg4.b(composer, c45.f(modifier, 10.0f));
                Modifier loaderModifier = c45.d(modifier, 1.0f);
                loaderModifier = gd.H(loaderModifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
                cc4.c(loaderModifier, 0L, 0L, 0, 0.0f, composer, 6, 30);
                zg4.b(composer, c45.f(modifier, 10.0f));
                composer.p(false);
                // The second p(false) closes the group opened before the title, which balances the
                // extra p(false) at the end of the other branch.
                composer.p(false);
            } else {
                composer.a0(-1366664959);
                // Closes this branch's own group right away, so the buttons below fall under the
                // group opened before the title. The p(false) after the buttons closes that group.
                composer.p(false);
                zg4.b(composer, c45.f(modifier, 10.0f));
                Modifier submitModifier = gd.H(modifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);

                i74.a.getClass();
                Modifier circularSubmit = mm0.P(submitModifier, shape);
                Modifier sizedModifier = c45.d(circularSubmit, 1.0f);
                // Order of the chain: padding, shape clip, full fraction, then qd4.q and mk1.A
                // with the alignment from h15.b. The reset button repeats the same chain.
                sizedModifier = qd4.q(sizedModifier);

                PaddingValues cornerAll = d10.a;
                Alignment alignment = gd.h;
                sizedModifier = mk1.A(sizedModifier, h15.b(alignment, composer), composer, 0);

                // Uses | rather than || so every composer.f call runs on each pass. Each call
                // takes a composer slot, so stopping early would shift every later slot read.
                boolean keysChanged = composer.f(this.loadingState)
                        | composer.f(this.viewModel)
                        | composer.f(this.nameState)
                        | composer.f(this.emailState)
                        | composer.f(this.phoneState)
                        | composer.f(this.addressState)
                        | composer.f(this.itemsState);

                Object submitHandler = composer.O();
                if (keysChanged || submitHandler == vl0.a) {
                    // mk4 receives the viewModel, loadingState, the four field states and
                    // itemsState. That is why all seven are part of the change check above.
                    mk4 actionWrapper = new mk4(this.viewModel, this.loadingState, this.nameState, this.emailState,
                            this.phoneState, this.addressState, this.itemsState);
                    composer.k0(actionWrapper);
                    submitHandler = actionWrapper;
                }

                gd.c((Function0) submitHandler, sizedModifier, false, null, null, null, null, null,
                        bk0.P(-898547279, new FormButtonLabel(this.item, (byte) 7), composer),
                        composer, 805306368, 508);
                // A spacer of 2 separates the submit button from the button below.
                zg4.b(composer, c45.f(modifier, 2.0f));

                Modifier cornerModifier = gd.H(modifier, 15.0f, 0.0f, 15.0f, 0.0f, 10);
                Modifier resetModifier = mm0.P(cornerModifier, shape);
                resetModifier = c45.d(resetModifier, 1.0f);
                resetModifier = qd4.q(resetModifier);
                resetModifier = mk1.A(resetModifier, h15.b(alignment, composer), composer, 0);

                // The second button runs viewModel.onClose, the same action as the title close
                // button. Its label comes from FormButtonLabel tag 8.
                gd.g(this.viewModel.onClose, resetModifier, false, null, null, null, null,
                        bk0.P(-2091689489, new FormButtonLabel(this.item, (byte) 8), composer),
                        composer, 805306368, 508);
                composer.p(false);
            }

            // Closes the outer node opened at the start of the body.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
