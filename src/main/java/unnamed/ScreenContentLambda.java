/*
 * Supplies the bodies of many small Compose content slots from one class: each instance holds a
 * caseIndex and a LocalizedStrings, and invoke switches on the index to run one body. The three
 * invoke arguments arrive untyped as a layout scope (RowScope, ColumnScope or FlowRowScope,
 * depending on the case), a composer of type ax1 and an Integer key. Every body casts them, passes
 * bits of the key to composer.R, and either emits its content or calls only composer.U. Most
 * bodies hand one resources string and a Typography title style to TextKt.d. Some add an icon that
 * is cached in a static field after its first build, or a nested pair of layout nodes. Cases 24 to
 * 28 delegate to private helpers that follow the same pattern, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One three-argument callable whose behaviour is fixed at construction by caseIndex. Many
 * instances can share a LocalizedStrings while each renders a different body.
 */
public final class ScreenContentLambda implements KeyHandler {
    /**
     * Selects the body that invoke runs. Values 0 to 28 have their own case, and any other byte
     * value, including every negative one, falls to the default caption body.
     */
    public final byte caseIndex;
    /**
     * Source of every string shown. Fields are read from it each time a body runs, not copied at
     * construction, so the instance holds only the reference.
     */
    public final LocalizedStrings resources;

    /**
     * Stores both values in final fields, so an instance never changes which body it renders or
     * which LocalizedStrings it reads.
     */
    public ScreenContentLambda(LocalizedStrings resources, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.resources = resources;
    }

    /**
     * Case 24 body: adds an element through SerializerUtils.b, then passes resources.titleText to
     * TextKt.d with the titleSmall style, a colour from the colour scheme and TextUnits.B(16).
     * Case 23 runs the same steps with resources.sectionTitleText.
     */
    private final Object renderTitleText(Object targetState, Object composition, Object key) {
        ColumnScope columnScope = (ColumnScope) targetState;
        ax1 composer = (ax1) composition;
        // Casting Object to int converts through Integer, so a non-Integer key throws
        // ClassCastException and a null key throws NullPointerException before composer.R is
        // reached.
        int n = (int) key ;
        // getClass() dereferences the scope, so a null scope fails here with NullPointerException.
        // The scope is otherwise unused in this body.
        columnScope.getClass();
        // Two values derived from the key go to composer.R. For key 16 they are 0 and false,
        // because 16 & 0x11 is 16. For key 17 they are 1 and true. For key 0 they are 0 and true,
        // because 0 & 0x11 is 0, which differs from 16.
        if (composer.R(n & 1, (n & 0x11) != 16)) {
            Modifier modifierEmpty = ld3.b;
            // The call runs before TextKt.d, so whatever SerializerUtils.b emits comes ahead of
            // the text. It is built from the same ld3.b base that the text modifier uses.
            SerializerUtils.b(composer, c45.f(modifierEmpty, 15.0f));
            String text = resources.titleText;
            long sp16 = TextUnits.B(16);
            // The colour is taken from field a of the colour scheme, whereas
            // renderSubtitleText reads field f of the same value.
            long colour = ColorSchemeFields.a((ColorScheme) composer.j(ColorSchemeKt.getLocalColorScheme()));
            TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getTitleSmall();
            // The colour and TextUnits.B(16) value are passed explicitly here. renderFooterText
            // and renderLabelText leave both at 0L.
            TextKt.d(text, ModifierKt.H(modifierEmpty, 10.0f, 0.0f, 15.0f, 0.0f, 10), colour, sp16, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 24624, 0, 131048);
        } else {
            // When composer.R returns false, no resources string, typography or colour scheme is
            // read, and composer.U is the only call made.
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 25 body: passes resources.footerText with the titleSmall style and with null or 0L for
     * modifier, colour and size. Cases 4, 6 and 8 show the same string but pass TextUnits.B(16)
     * and different trailing integers, so their output is not produced by this helper.
     */
    private final Object renderFooterText(Object targetState, Object composition, Object key) {
        RowScope rowScope = (RowScope) targetState;
        ax1 composer = (ax1) composition;
        int n = (int) key ;
        rowScope.getClass();
        if (composer.R(n & 1, (n & 0x11) != 16)) {
            String text = resources.footerText;
            TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getTitleSmall();
            TextKt.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 26 body: passes resources.labelText with the titleMedium style in the same argument
     * shape as renderFooterText. Cases 0, 9, 14, 15 and 16 use this shape with other strings.
     */
    private final Object renderLabelText(Object targetState, Object composition, Object key) {
        RowScope rowScope = (RowScope) targetState;
        ax1 composer = (ax1) composition;
        int n = (int) key ;
        rowScope.getClass();
        if (composer.R(n & 1, (n & 0x11) != 16)) {
            String text = resources.labelText;
            TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getTitleMedium();
            TextKt.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 27 body: the first argument must be a FlowRowScope, not just any RowScope, or the cast
     * throws ClassCastException. The text gets the titleSmall style, TextUnits.B(18) and its own
     * modifier and colour.
     */
    private final Object renderSubtitleText(Object targetState, Object composition, Object key) {
        FlowRowScope flowScope = (FlowRowScope) targetState;
        ax1 composer = (ax1) composition;
        int n = (int) key ;
        flowScope.getClass();
        if (composer.R(n & 1, (n & 0x11) != 16)) {
            String text = resources.subtitleText;
            TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getTitleSmall();
            long sp18 = TextUnits.B(18);
            // The modifier wraps ld3.b in ModifierKt.H with 75.0f and 10.0f. The colour is read
            // from field f of the ColorScheme that composer.j returns for LocalColorScheme.
            TextKt.d(text, ModifierKt.H(ld3.b, 0.0f, 0.0f, 75.0f, 10.0f, 3), ColorSchemeFields.f((ColorScheme) composer.j(ColorSchemeKt.getLocalColorScheme())), sp18, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 24624, 0, 131048);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 28 body: builds two nested layout nodes. The outer one uses the policy from yy.c(kq4.p,
     * false) and a modifier chain on ld3.b. The inner one uses kp4.a with the start arrangement
     * and kq4.s, and holds an icon from TopBarKt.x(), a SerializerUtils.b element and
     * resources.toolbarText.
     */
    private final Object renderToolbarRow(Object targetState, Object composition, Object key) {
        RowScope rowScope = (RowScope) targetState;
        ax1 composer = (ax1) composition;
        int n = (int) key ;
        rowScope.getClass();
        if (composer.R(n & 1, (n & 0x11) != 16)) {
            // ld3.b is the base for three things: the outer modifier chain, the inner node's
            // modifier and the 5.0f modifier passed to SerializerUtils.b.
            Modifier modifier = ld3.b;
            Modifier modifierQ = c45.b(modifier, 1.0f);
            // The outer modifier is c45.b(ld3.b, 1.0f) wrapped by ModifierKt.H with 5.0f in its
            // fourth value. Only this modifier reaches DrawKt.S for the outer node.
            Modifier modifierElementH = ModifierKt.H(modifierQ, 0.0f, 0.0f, 0.0f, 5.0f, 7);
            // Despite its name, colors holds a MeasurePolicy. It is passed with kq4.F once the
            // outer node's branch below has run.
            MeasurePolicy colors = yy.c(kq4.p, false);
            // pointerCount is the hash of composer.T. Later it is boxed to Integer num and passed
            // with kq4.G.
            int pointerCount = Long.hashCode(composer.T);
            // measurePolicy holds a CompositionLocalMap from composer.l(), which is passed with
            // kq4.E. The names here do not match the types.
            CompositionLocalMap measurePolicy = composer.l();
            Modifier modifierElementS = DrawKt.S(composer, modifierElementH);
            Object defaults = NodeDefaults.DEFAULT;
            defaults.getClass();
            // The order is composer.d0(), then either composer.k(HeaderKey.W) or composer.n0(),
            // then the ProvidersKt.G calls. The inner node below repeats this exact sequence.
            composer.d0();
            boolean dispatchTouchEvent = composer.S;
            Function0 sourceCodeString = HeaderKey.W;
            // dispatchTouchEvent is just composer.S read after d0. When it is true, composer.k
            // receives the Function0 HeaderKey.W. Otherwise composer.n0() runs instead.
            if (dispatchTouchEvent) {
                composer.k(sourceCodeString);
            } else {
                composer.n0();
            }
            Function2 compositionMutableStateOf = kq4.F;
            ProvidersKt.G(compositionMutableStateOf, composer, colors);
            Function2 composer2 = kq4.E;
            ProvidersKt.G(composer2, composer, measurePolicy);
            Integer num = pointerCount;
            Function2 compositionCompositionFromLocalScheme = kq4.G;
            ProvidersKt.G(compositionCompositionFromLocalScheme, composer, num);
            // ProvidersKt.z sits between the kq4.G and kq4.D calls for the outer node. The inner
            // node gets the same position from ComposerUtil.s.
            ProvidersKt.z(composer);
            Function2 modifierSetter = kq4.D;
            ProvidersKt.G(modifierSetter, composer, modifierElementS);
            Alignment.Vertical centerVertically = kq4.s;
            // The inner node's policy comes from kp4.a with Arrangement.getStart(), the vertical
            // alignment kq4.s and the value 48. It is read after the outer node's setup, so
            // composer.T and composer.l() are sampled again for this node.
            MeasurePolicy intrinsicInfoChainHelper = kp4.a(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int pointerCount2 = Long.hashCode(composer.T);
            CompositionLocalMap measurePolicy2 = composer.l();
            Modifier modifierElementS2 = DrawKt.S(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(sourceCodeString);
            } else {
                composer.n0();
            }
            ProvidersKt.G(compositionMutableStateOf, composer, intrinsicInfoChainHelper);
            ProvidersKt.G(composer2, composer, measurePolicy2);
            // ComposerUtil.s takes the place of the boxing, the ProvidersKt.G(kq4.G, …) call and
            // the ProvidersKt.z call used for the outer node. It receives the composer twice.
            ComposerUtil.s(pointerCount2, composer, compositionCompositionFromLocalScheme, composer);
            ProvidersKt.G(modifierSetter, composer, modifierElementS2);
            ImageVector profileOutlined = TopBarKt.x();
            // The icon is passed with a null second argument and the same trailing values (48, 12)
            // as the cached icons in cases 20 to 22.
            IconKt.a(profileOutlined, null, null, 0L, composer, 48, 12);
            Modifier modifierP = c45.p(modifier, 5.0f);
            SerializerUtils.b(composer, modifierP);
            String text = resources.toolbarText;
            TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getTitleSmall();
            // The size TextUnits.B(16) and the trailing integers are the same as in cases 2 to 8,
            // so the toolbar text matches those bodies apart from its string.
            TextKt.d(text, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 24576, 0, 131054);
            // One composer.p(true) follows for each of the two composer.d0() calls above. The
            // first closes out the inner sequence and the second the outer one, so removing or
            // reordering either changes that pairing.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    // Renders the composable body selected by caseIndex.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A byte switch with explicit cases 0 to 28. For example, caseIndex 24 calls
        // renderTitleText, caseIndex 18 shows the version title, and caseIndex 29 or -1 both reach
        // the default caption body.
        switch (this.caseIndex) {
            // Case 0: resources.actionText with the titleMedium style, no modifier and no explicit
            // size.
            case 0:
                RowScope rowScope = (RowScope) obj;
                ax1 composer = (ax1) obj2;
                // Unboxing the Integer throws NullPointerException if obj3 is null. It throws
                // ClassCastException if obj3 is not an Integer. The same holds in every case.
                int n = (Integer) obj3;
                rowScope.getClass();
                if (composer.R(n & 1, (n & 0x11) != 16)) {
                    String text = resources.actionText;
                    TextStyle textStyle = ((Typography) composer.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            // Case 1: instead of TextKt.d, resources.columnLabelText goes to LabelKt.Label with a
            // null second argument and the values 0 and 2.
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                ax1 composer2 = (ax1) obj2;
                int n2 = (Integer) obj3;
                columnScope.getClass();
                if (composer2.R(n2 & 1, (n2 & 0x11) != 16)) {
                    String text2 = resources.columnLabelText;
                    LabelKt.Label(text2, null, composer2, 0, 2);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            // Cases 2 to 8 share one argument shape: titleSmall style, TextUnits.B(16) and the
            // trailing integers 24576, 0 and 131054. Only the string differs.
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                ax1 composer3 = (ax1) obj2;
                int n3 = (Integer) obj3;
                rowScope2.getClass();
                if (composer3.R(n3 & 1, (n3 & 0x11) != 16)) {
                    String text3 = resources.optionText;
                    TextStyle textStyle2 = ((Typography) composer3.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text3, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 24576, 0, 131054);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope3 = (RowScope) obj;
                ax1 composer4 = (ax1) obj2;
                int n4 = (Integer) obj3;
                rowScope3.getClass();
                if (composer4.R(n4 & 1, (n4 & 0x11) != 16)) {
                    String text4 = resources.choiceText;
                    TextStyle textStyle3 = ((Typography) composer4.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text4, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer4, 24576, 0, 131054);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            // Cases 4, 6 and 8 read the same field, resources.footerText, and produce the same
            // call, so their output is the same.
            case 4:
                RowScope rowScope4 = (RowScope) obj;
                ax1 composer5 = (ax1) obj2;
                int n5 = (Integer) obj3;
                rowScope4.getClass();
                if (composer5.R(n5 & 1, (n5 & 0x11) != 16)) {
                    String text5 = resources.footerText;
                    TextStyle textStyle4 = ((Typography) composer5.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text5, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer5, 24576, 0, 131054);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            // Cases 5 and 7 both read resources.alternateText with identical arguments.
            case 5:
                RowScope rowScope5 = (RowScope) obj;
                ax1 composer6 = (ax1) obj2;
                int n6 = (Integer) obj3;
                rowScope5.getClass();
                if (composer6.R(n6 & 1, (n6 & 0x11) != 16)) {
                    String text6 = resources.alternateText;
                    TextStyle textStyle5 = ((Typography) composer6.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text6, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle5, composer6, 24576, 0, 131054);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope6 = (RowScope) obj;
                ax1 composer7 = (ax1) obj2;
                int n7 = (Integer) obj3;
                rowScope6.getClass();
                if (composer7.R(n7 & 1, (n7 & 0x11) != 16)) {
                    String text7 = resources.footerText;
                    TextStyle textStyle6 = ((Typography) composer7.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text7, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle6, composer7, 24576, 0, 131054);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope7 = (RowScope) obj;
                ax1 composer8 = (ax1) obj2;
                int n8 = (Integer) obj3;
                rowScope7.getClass();
                if (composer8.R(n8 & 1, (n8 & 0x11) != 16)) {
                    String text8 = resources.alternateText;
                    TextStyle textStyle7 = ((Typography) composer8.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text8, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle7, composer8, 24576, 0, 131054);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope8 = (RowScope) obj;
                ax1 composer9 = (ax1) obj2;
                int n9 = (Integer) obj3;
                rowScope8.getClass();
                if (composer9.R(n9 & 1, (n9 & 0x11) != 16)) {
                    String text9 = resources.footerText;
                    TextStyle textStyle8 = ((Typography) composer9.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text9, null, 0L, TextUnits.B(16), null, 0L, null, 0L, 0, false, 0, 0, textStyle8, composer9, 24576, 0, 131054);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            // Case 9: resources.dialogActionText with the titleMedium style and no size, in the
            // same shape as case 0.
            case 9:
                RowScope rowScope9 = (RowScope) obj;
                ax1 composer10 = (ax1) obj2;
                int n10 = (Integer) obj3;
                rowScope9.getClass();
                if (composer10.R(n10 & 1, (n10 & 0x11) != 16)) {
                    String text10 = resources.dialogActionText;
                    TextStyle textStyle9 = ((Typography) composer10.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text10, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle9, composer10, 0, 0, 131070);
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            // Cases 10 and 11 use the titleSmall style with size left at 0L, unlike the titleSmall
            // cases 2 to 8, which pass TextUnits.B(16).
            case 10:
                RowScope rowScope10 = (RowScope) obj;
                ax1 composer11 = (ax1) obj2;
                int n11 = (Integer) obj3;
                rowScope10.getClass();
                if (composer11.R(n11 & 1, (n11 & 0x11) != 16)) {
                    String text11 = resources.compactText;
                    TextStyle textStyle10 = ((Typography) composer11.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle10, composer11, 0, 0, 131070);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope rowScope11 = (RowScope) obj;
                ax1 composer12 = (ax1) obj2;
                int n12 = (Integer) obj3;
                rowScope11.getClass();
                if (composer12.R(n12 & 1, (n12 & 0x11) != 16)) {
                    String text12 = resources.secondaryText;
                    TextStyle textStyle11 = ((Typography) composer12.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text12, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle11, composer12, 0, 0, 131070);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            // Case 12: resources.headerText with the titleMedium style. The local named sp20
            // actually holds TextUnits.B(18). The modifier is c45.d(ld3.b, 1.0f) wrapped by
            // ModifierKt.H with 15.0f and 25.0f.
            case 12:
                ColumnScope columnScope2 = (ColumnScope) obj;
                ax1 composer13 = (ax1) obj2;
                int n13 = (Integer) obj3;
                columnScope2.getClass();
                if (composer13.R(n13 & 1, (n13 & 0x11) != 16)) {
                    String text13 = resources.headerText;
                    TextStyle textStyle12 = ((Typography) composer13.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    long sp20 = TextUnits.B(18);
                    TextKt.d(text13, ModifierKt.H(c45.d(ld3.b, 1.0f), 15.0f, 0.0f, 25.0f, 0.0f, 10), 0L, sp20, null, 0L, null, 0L, 0, false, 0, 0, textStyle12, composer13, 24576, 0, 131052);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            // Case 13: resources.descriptionText with the titleMedium style and colour field a. It
            // passes TextUnits.B(16) and TextUnits.B(20) in separate argument positions, plus
            // TextOverflowValue(5), which cases 17 and the default also use.
            case 13:
                ColumnScope columnScope3 = (ColumnScope) obj;
                ax1 composer14 = (ax1) obj2;
                int n14 = (Integer) obj3;
                columnScope3.getClass();
                if (composer14.R(n14 & 1, (n14 & 0x11) != 16)) {
                    String text14 = resources.descriptionText;
                    TextStyle textStyle13 = ((Typography) composer14.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    long sp162 = TextUnits.B(16);
                    long sp21 = TextUnits.B(20);
                    TextKt.d(text14, ModifierKt.H(ld3.b, 15.0f, 0.0f, 15.0f, 0.0f, 10), ColorSchemeFields.a((ColorScheme) composer14.j(ColorSchemeKt.getLocalColorScheme())), sp162, null, 0L, new TextOverflowValue(5), sp21, 0, false, 0, 0, textStyle13, composer14, 24624, 48, 127976);
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope rowScope12 = (RowScope) obj;
                ax1 composer15 = (ax1) obj2;
                int n15 = (Integer) obj3;
                rowScope12.getClass();
                if (composer15.R(n15 & 1, (n15 & 0x11) != 16)) {
                    String text15 = resources.menuText;
                    TextStyle textStyle14 = ((Typography) composer15.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text15, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle14, composer15, 0, 0, 131070);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            // Cases 14 to 16 differ only in the field read: menuText, menuAltText or toggleText,
            // each with the titleMedium style and default size.
            case 15:
                RowScope rowScope13 = (RowScope) obj;
                ax1 composer16 = (ax1) obj2;
                int n16 = (Integer) obj3;
                rowScope13.getClass();
                if (composer16.R(n16 & 1, (n16 & 0x11) != 16)) {
                    String text16 = resources.menuAltText;
                    TextStyle textStyle15 = ((Typography) composer16.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text16, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle15, composer16, 0, 0, 131070);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope rowScope14 = (RowScope) obj;
                ax1 composer17 = (ax1) obj2;
                int n17 = (Integer) obj3;
                rowScope14.getClass();
                if (composer17.R(n17 & 1, (n17 & 0x11) != 16)) {
                    String text17 = resources.toggleText;
                    TextStyle textStyle16 = ((Typography) composer17.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text17, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle16, composer17, 0, 0, 131070);
                } else {
                    composer17.U();
                }
                return Unit.INSTANCE;
            // Case 17: resources.headlineText is the only text here using the titleLarge style,
            // with TextUnits.B(24) and TextUnits.B(32) and a modifier carrying 20.0f on both
            // padded sides.
            case 17:
                ColumnScope columnScope4 = (ColumnScope) obj;
                ax1 composer18 = (ax1) obj2;
                int n18 = (Integer) obj3;
                columnScope4.getClass();
                if (composer18.R(n18 & 1, (n18 & 0x11) != 16)) {
                    String text18 = resources.headlineText;
                    TextStyle textStyle17 = ((Typography) composer18.j(TypographyKt.getLocalTypography())).getTitleLarge();
                    long sp24 = TextUnits.B(24);
                    long sp32 = TextUnits.B(32);
                    TextKt.d(text18, ModifierKt.H(ld3.b, 20.0f, 0.0f, 20.0f, 0.0f, 10), 0L, sp24, null, 0L, new TextOverflowValue(5), sp32, 0, false, 0, 0, textStyle17, composer18, 24624, 48, 127980);
                } else {
                    composer18.U();
                }
                return Unit.INSTANCE;
            // Case 18: TopBarKt.VersionTitle receives resources.versionTitle and a fixed string
            // literal that is not read from resources, so changing that second value means editing
            // this line.
            case 18:
                ColumnScope columnScope5 = (ColumnScope) obj;
                ax1 composer19 = (ax1) obj2;
                int n19 = (Integer) obj3;
                columnScope5.getClass();
                if (composer19.R(n19 & 1, (n19 & 0x11) != 16)) {
                    String text19 = resources.versionTitle;
                    TopBarKt.VersionTitle(text19, "v0.23.0", composer19, 48);
                } else {
                    composer19.U();
                }
                return Unit.INSTANCE;
            // Case 19: resources.centeredText with the titleSmall style, modifier c45.d(ld3.b,
            // 1.0f), TextUnits.B(16) and B(18), and TextOverflowValue(3) rather than the 5 used
            // elsewhere.
            case 19:
                RowScope rowScope15 = (RowScope) obj;
                ax1 composer20 = (ax1) obj2;
                int n20 = (Integer) obj3;
                rowScope15.getClass();
                if (composer20.R(n20 & 1, (n20 & 0x11) != 16)) {
                    String text20 = resources.centeredText;
                    TextStyle textStyle18 = ((Typography) composer20.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    long sp163 = TextUnits.B(16);
                    long sp182 = TextUnits.B(18);
                    TextKt.d(text20, c45.d(ld3.b, 1.0f), 0L, sp163, null, 0L, new TextOverflowValue(3), sp182, 0, false, 0, 0, textStyle18, composer20, 24624, 48, 127980);
                } else {
                    composer20.U();
                }
                return Unit.INSTANCE;
            // Cases 20 to 22 follow one pattern: build or reuse a vector icon, add an element
            // through SerializerUtils.b with c45.p(ld3.b, 6.5f), then show a string with the
            // titleMedium style and TextUnits.A(16.5d).
            case 20:
                RowScope rowScope16 = (RowScope) obj;
                ax1 composer21 = (ax1) obj2;
                int n21 = (Integer) obj3;
                rowScope16.getClass();
                if (composer21.R(n21 & 1, (n21 & 0x11) != 16)) {
                    // Build the icon once and cache it.
                    ImageVector imageVector = IconCache.d;
                    if (imageVector == null) {
                        // The builder is named "Filled.Translate" and is given 24.0f for all four
                        // size arguments. The remaining arguments are left at their passed
                        // defaults.
                        ImageVector.Builder imageVectorBuilderB = ImageVectorBuilder.INSTANCE.invoke("Filled.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.DEFAULT_FILL_TYPE;
                        Brush solidColor = VectorDefaults.blackFill();
                        // Each closing call c() ends one subpath, so this icon has three subpaths.
                        // The coordinate values are used exactly as given.
                        up pathBuilderJ = new up((byte) 3);
                        pathBuilderJ.j(12.87f, 15.07f);
                        pathBuilderJ.i(-2.54f, -2.51f);
                        pathBuilderJ.i(0.03f, -0.03f);
                        pathBuilderJ.e(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f);
                        pathBuilderJ.h(17.0f, 6.0f);
                        pathBuilderJ.h(17.0f, 4.0f);
                        pathBuilderJ.g(-7.0f);
                        pathBuilderJ.h(10.0f, 2.0f);
                        pathBuilderJ.h(8.0f, 2.0f);
                        pathBuilderJ.p(2.0f);
                        pathBuilderJ.h(1.0f, 4.0f);
                        pathBuilderJ.p(1.99f);
                        pathBuilderJ.g(11.17f);
                        pathBuilderJ.d(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f);
                        pathBuilderJ.d(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f);
                        pathBuilderJ.g(-2.0f);
                        pathBuilderJ.e(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f);
                        pathBuilderJ.i(-5.09f, 5.02f);
                        pathBuilderJ.h(4.0f, 19.0f);
                        pathBuilderJ.i(5.0f, -5.0f);
                        pathBuilderJ.i(3.11f, 3.11f);
                        pathBuilderJ.i(0.76f, -2.04f);
                        pathBuilderJ.c();
                        pathBuilderJ.j(18.5f, 10.0f);
                        pathBuilderJ.g(-2.0f);
                        pathBuilderJ.h(12.0f, 22.0f);
                        pathBuilderJ.g(2.0f);
                        pathBuilderJ.i(1.12f, -3.0f);
                        pathBuilderJ.g(4.75f);
                        pathBuilderJ.h(21.0f, 22.0f);
                        pathBuilderJ.g(2.0f);
                        pathBuilderJ.i(-4.5f, -12.0f);
                        pathBuilderJ.c();
                        pathBuilderJ.j(15.88f, 17.0f);
                        pathBuilderJ.i(1.62f, -4.33f);
                        pathBuilderJ.h(19.12f, 17.0f);
                        pathBuilderJ.g(-3.24f);
                        pathBuilderJ.c();
                        // Only the path list in field a of the builder is added, filled with the
                        // black brush from VectorDefaults. The fill type read into i is not
                        // passed.
                        ImageVectorBuilder.addPath(imageVectorBuilderB, pathBuilderJ.a, solidColor);
                        imageVector = imageVectorBuilderB.build();
                        // Storing the built vector is what makes later calls skip the builder.
                        // Without this line, the path would be rebuilt on every call.
                        IconCache.d = imageVector;
                    }
                    // The icon is shown on both the first and later calls, because this call sits
                    // after the cache check rather than inside it.
                    IconKt.a(imageVector, null, null, 0L, composer21, 48, 12);
                    Modifier modifierP = c45.p(ld3.b, 6.5f);
                    SerializerUtils.b(composer21, modifierP);
                    String text21 = resources.translateText;
                    TextStyle textStyle19 = ((Typography) composer21.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    // TextUnits.A takes a double, 16.5, where the other cases call TextUnits.B
                    // with whole numbers.
                    TextKt.d(text21, null, 0L, TextUnits.A(16.5d), null, 0L, null, 0L, 0, false, 0, 0, textStyle19, composer21, 24576, 0, 131054);
                } else {
                    composer21.U();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope rowScope17 = (RowScope) obj;
                ax1 composer22 = (ax1) obj2;
                int n22 = (Integer) obj3;
                rowScope17.getClass();
                if (composer22.R(n22 & 1, (n22 & 0x11) != 16)) {
                    // Build the icon once and cache it.
                    ImageVector imageVector2 = ModifierKt.G;
                    if (imageVector2 == null) {
                        // Named "Filled.Coffee". Its path has four subpaths, each ended by c(),
                        // built with the same builder type as case 20.
                        ImageVector.Builder imageVectorBuilderB2 = ImageVectorBuilder.INSTANCE.invoke("Filled.Coffee", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = VectorDefaults.DEFAULT_FILL_TYPE;
                        Brush solidColor2 = VectorDefaults.blackFill();
                        up pathBuilderJ2 = new up((byte) 3);
                        pathBuilderJ2.j(18.5f, 3.0f);
                        pathBuilderJ2.f(6.0f);
                        pathBuilderJ2.d(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
                        pathBuilderJ2.p(5.71f);
                        pathBuilderJ2.e(0.0f, 3.83f, 2.95f, 7.18f, 6.78f, 7.29f);
                        pathBuilderJ2.e(3.96f, 0.12f, 7.22f, -3.06f, 7.22f, -7.0f);
                        pathBuilderJ2.p(-1.0f);
                        pathBuilderJ2.g(0.5f);
                        pathBuilderJ2.e(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                        pathBuilderJ2.k(20.43f, 3.0f, 18.5f, 3.0f);
                        pathBuilderJ2.c();
                        pathBuilderJ2.j(16.0f, 5.0f);
                        pathBuilderJ2.p(3.0f);
                        pathBuilderJ2.f(6.0f);
                        pathBuilderJ2.o(5.0f);
                        pathBuilderJ2.f(16.0f);
                        pathBuilderJ2.c();
                        pathBuilderJ2.j(18.5f, 8.0f);
                        pathBuilderJ2.f(18.0f);
                        pathBuilderJ2.o(5.0f);
                        pathBuilderJ2.g(0.5f);
                        pathBuilderJ2.d(19.33f, 5.0f, 20.0f, 5.67f, 20.0f, 6.5f);
                        pathBuilderJ2.k(19.33f, 8.0f, 18.5f, 8.0f);
                        pathBuilderJ2.c();
                        pathBuilderJ2.j(4.0f, 19.0f);
                        pathBuilderJ2.g(16.0f);
                        pathBuilderJ2.p(2.0f);
                        pathBuilderJ2.f(4.0f);
                        pathBuilderJ2.o(19.0f);
                        pathBuilderJ2.c();
                        ImageVectorBuilder.addPath(imageVectorBuilderB2, pathBuilderJ2.a, solidColor2);
                        imageVector2 = imageVectorBuilderB2.build();
                        ModifierKt.G = imageVector2;
                    }
                    IconKt.a(imageVector2, null, null, 0L, composer22, 48, 12);
                    Modifier modifierP2 = c45.p(ld3.b, 6.5f);
                    SerializerUtils.b(composer22, modifierP2);
                    // resources.coffeeText follows the cached icon and the 6.5f element, with the
                    // same text arguments as cases 20 and 22.
                    String text22 = resources.coffeeText;
                    TextStyle textStyle20 = ((Typography) composer22.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text22, null, 0L, TextUnits.A(16.5d), null, 0L, null, 0L, 0, false, 0, 0, textStyle20, composer22, 24576, 0, 131054);
                } else {
                    composer22.U();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope rowScope18 = (RowScope) obj;
                ax1 composer23 = (ax1) obj2;
                int n23 = (Integer) obj3;
                rowScope18.getClass();
                if (composer23.R(n23 & 1, (n23 & 0x11) != 16)) {
                    // Build the icon once and cache it.
                    ImageVector imageVector3 = Pattern2.a;
                    if (imageVector3 == null) {
                        ImageVector.Builder imageVectorBuilderB3 = ImageVectorBuilder.INSTANCE.invoke("Filled.RateReview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i5 = VectorDefaults.DEFAULT_FILL_TYPE;
                        Brush solidColor3 = VectorDefaults.blackFill();
                        up pathBuilderJ3 = new up((byte) 3);
                        pathBuilderJ3.j(20.0f, 2.0f);
                        pathBuilderJ3.h(4.0f, 2.0f);
                        pathBuilderJ3.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilderJ3.h(2.0f, 22.0f);
                        pathBuilderJ3.i(4.0f, -4.0f);
                        pathBuilderJ3.g(14.0f);
                        pathBuilderJ3.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilderJ3.h(22.0f, 4.0f);
                        pathBuilderJ3.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilderJ3.c();
                        pathBuilderJ3.j(6.0f, 14.0f);
                        pathBuilderJ3.p(-2.47f);
                        pathBuilderJ3.i(6.88f, -6.88f);
                        pathBuilderJ3.e(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f);
                        pathBuilderJ3.i(1.77f, 1.77f);
                        pathBuilderJ3.e(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f);
                        pathBuilderJ3.h(8.47f, 14.0f);
                        pathBuilderJ3.h(6.0f, 14.0f);
                        pathBuilderJ3.c();
                        pathBuilderJ3.j(18.0f, 14.0f);
                        pathBuilderJ3.g(-7.5f);
                        pathBuilderJ3.i(2.0f, -2.0f);
                        pathBuilderJ3.h(18.0f, 12.0f);
                        pathBuilderJ3.p(2.0f);
                        pathBuilderJ3.c();
                        ImageVectorBuilder.addPath(imageVectorBuilderB3, pathBuilderJ3.a, solidColor3);
                        imageVector3 = imageVectorBuilderB3.build();
                        Pattern2.a = imageVector3;
                    }
                    IconKt.a(imageVector3, null, null, 0L, composer23, 48, 12);
                    Modifier modifierP3 = c45.p(ld3.b, 6.5f);
                    SerializerUtils.b(composer23, modifierP3);
                    // resources.rateReviewText uses the same size, style and trailing integers as
                    // the other two icon cases.
                    String text23 = resources.rateReviewText;
                    TextStyle textStyle21 = ((Typography) composer23.j(TypographyKt.getLocalTypography())).getTitleMedium();
                    TextKt.d(text23, null, 0L, TextUnits.A(16.5d), null, 0L, null, 0L, 0, false, 0, 0, textStyle21, composer23, 24576, 0, 131054);
                } else {
                    composer23.U();
                }
                return Unit.INSTANCE;
            // Case 23 repeats renderTitleText step for step, including colour field a and
            // TextUnits.B(16), but shows resources.sectionTitleText instead of titleText.
            case 23:
                ColumnScope columnScope6 = (ColumnScope) obj;
                ax1 composer24 = (ax1) obj2;
                int n24 = (Integer) obj3;
                columnScope6.getClass();
                if (composer24.R(n24 & 1, (n24 & 0x11) != 16)) {
                    Modifier modifierEmpty2 = ld3.b;
                    SerializerUtils.b(composer24, c45.f(modifierEmpty2, 15.0f));
                    String text24 = resources.sectionTitleText;
                    long sp164 = TextUnits.B(16);
                    long colour2 = ColorSchemeFields.a((ColorScheme) composer24.j(ColorSchemeKt.getLocalColorScheme()));
                    TextStyle textStyle22 = ((Typography) composer24.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    TextKt.d(text24, ModifierKt.H(modifierEmpty2, 10.0f, 0.0f, 15.0f, 0.0f, 10), colour2, sp164, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer24, 24624, 0, 131048);
                } else {
                    composer24.U();
                }
                return Unit.INSTANCE;
            // Cases 24 to 28 forward the untouched arguments to the private helpers, which do
            // their own casting and key check.
            case 24:
                return renderTitleText(obj, obj2, obj3);
            case 25:
                return renderFooterText(obj, obj2, obj3);
            case 26:
                return renderLabelText(obj, obj2, obj3);
            case 27:
                return renderSubtitleText(obj, obj2, obj3);
            case 28:
                return renderToolbarRow(obj, obj2, obj3);
            // Reached for caseIndex outside 0 to 28. It shows resources.captionText with the
            // titleSmall style, TextUnits.B(14) and B(20), and TextOverflowValue(5). The modifier
            // wraps ModifierKt.F(ld3.b, 15.0f, 0.0f, 2) in ModifierKt.H with 5.0f in its second
            // value.
            default:
                ColumnScope columnScope7 = (ColumnScope) obj;
                ax1 composer25 = (ax1) obj2;
                int n25 = (Integer) obj3;
                columnScope7.getClass();
                if (composer25.R(n25 & 1, (n25 & 0x11) != 16)) {
                    String text25 = resources.captionText;
                    TextStyle textStyle23 = ((Typography) composer25.j(TypographyKt.getLocalTypography())).getTitleSmall();
                    long sp14 = TextUnits.B(14);
                    long sp202 = TextUnits.B(20);
                    TextKt.d(text25, ModifierKt.H(ModifierKt.F(ld3.b, 15.0f, 0.0f, 2), 0.0f, 5.0f, 0.0f, 0.0f, 13), 0L, sp14, null, 0L, new TextOverflowValue(5), sp202, 0, false, 0, 0, textStyle23, composer25, 24624, 48, 127980);
                } else {
                    composer25.U();
                }
                return Unit.INSTANCE;
        }
    }
}
