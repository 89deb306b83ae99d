/*
 * A two-argument composable body whose behaviour is picked by the kind byte that each constructor
 * sets; its inputs sit in five generic slots plus a flag. For kind 1, invoke draws a row of link
 * action tile buttons. It opens a reusable layout node and sets its measure policy, locals, key
 * hash and modifier. It then renders an open button, a middle action button and, when flag is
 * true, an extra end button. Click lambdas are kept in the composer's remembered values and
 * recreated only when their inputs change, and the open icon is built once and cached in a static
 * field.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ClipboardManager;
import com.brarovik.linkora.domain.model.tag.Tag;
import com.brarovik.linkora.ui.domain.model.LinkTagsPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableBlock implements ComposeFunction {
    /**
     * Set by whichever constructor was used (0 to 4). invoke reads it to decide how to cast the
     * slots.
     */
    public final byte kind;
    /**
     * first to fifth are untyped slots. Each constructor decides what goes in each, so invoke must
     * cast them back in the order that constructor used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 1, decides whether the extra end button is drawn and which shape the middle button
     * gets.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 4. The trailing int is not stored.
     */
    public ComposableBlock(boolean flag, PagerState pagerState, Action action, Tag tag, Action action2, Action action3, int i) {
        this.kind = (byte) 4;
        this.flag = flag;
        this.second = pagerState;
        this.first = action;
        this.third = tag;
        this.fourth = action2;
        this.fifth = action3;
    }

    /**
     * Kind 0: action in first, modifier in second, shape in third, style in fourth and composable
     * slot in fifth.
     */
    public ComposableBlock(Action action, Modifier modifierChain, boolean flag, Shape shape, Object style, Object composableSlot, int i) {
        this.kind = (byte) 0;
        this.first = action;
        this.second = modifierChain;
        this.flag = flag;
        this.third = shape;
        this.fourth = style;
        this.fifth = composableSlot;
    }

    /**
     * Kind 2. The route index goes to second and the action to first, not in argument order.
     */
    public ComposableBlock(RouteIndex routeIndex, State stateHolder, Action action, Object contentSlot, boolean flag, Action action2, int i) {
        this.kind = (byte) 2;
        this.second = routeIndex;
        this.third = stateHolder;
        this.first = action;
        this.fourth = contentSlot;
        this.flag = flag;
        this.fifth = action2;
    }

    /**
     * Kind 3, holding colours, label, callback and the two texts.
     */
    public ComposableBlock(Object itemColors, String label, Function1 callback, boolean flag, String firstText, String secondText) {
        this.kind = (byte) 3;
        this.first = itemColors;
        this.second = label;
        this.third = callback;
        this.flag = flag;
        this.fourth = firstText;
        this.fifth = secondText;
    }

    /**
     * Kind 1, the row of link actions that invoke draws: view model in second, action in first,
     * strings in third, clipboard manager in fourth and link/tags pair in fifth.
     */
    public ComposableBlock(LinkViewModel route, Action action, LocalizedStrings routeSettings, boolean flag, ClipboardManager collector, LinkTagsPair eventSource) {
        this.kind = (byte) 1;
        this.second = route;
        this.first = action;
        this.third = routeSettings;
        this.flag = flag;
        this.fourth = collector;
        this.fifth = eventSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker that rememberedValue returns when nothing has been stored yet. It is compared by
        // identity to decide whether a value must be created.
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    throw new IllegalStateException("ComposableBlock kind 0 is an app piece whose classes are not in the build yet");
                }
            case 1:
                {
                    LinkViewModel route = (LinkViewModel) this.second;
                    Action action = (Action) this.first;
                    LocalizedStrings settings = (LocalizedStrings) this.third;
                    ClipboardManager collector = (ClipboardManager) this.fourth;
                    LinkTagsPair eventSource = (LinkTagsPair) this.fifth;
                    ax1 composer = (ax1) obj;
                    // Change bits from the caller; only the two lowest are read here.
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits are exactly 2; for
                    // example, changed = 6 gives 6 & 3 = 2. When shouldExecute returns false, the
                    // whole row is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier companion = Modifier.Companion;
                        Modifier rowModifier = c45.d(gd.H(companion, 10.0F, 0.0F, 10.0F, 0.0F, 10), 1.0F);
                        Alignment.Vertical centerVertical = UiDefaults.centerVertically;
                        MeasurePolicy rowPolicy = kp4.a(Arrangement.INSTANCE.getStart(), centerVertical, composer, 54);
                        // The composer's compound key hash, narrowed to int, is stored on the node
                        // below as its composite hash.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ul0.S(composer, rowModifier);
                        nl0.c.getClass();
                        // Opens the group for the row's layout node. The endGroup(true) at the end
                        // closes it, so every path through the body must reach that call.
                        composer.startReusableNode();
                        // On first composition a new node is created; on recomposition the
                        // existing node in the slot is reused.
                        if (composer.inserting) {
                            composer.createNode(eo2.W);
                        } else {
                            composer.useNode();
                        }
                        // The node's measure policy, composition locals and key hash are set in
                        // this order. The hash is then applied through applyKeyHash before the
                        // modifier is set.
                        Updaters.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
                        Updaters.set(ComposeKeys.setLocalMap, composer, localMap);
                        Integer hash = keyHash;
                        Updaters.set(ComposeKeys.setCompositeHash, composer, hash);
                        Updaters.applyKeyHash(composer);
                        Updaters.set(ComposeKeys.setModifier, composer, materialized);
                        // Shape of the first button, with radii 20, 8, 8 and 20 in the order
                        // roundedCorners takes them.
                        RoundedCornerShape startShape = CornerShapes.roundedCorners(20.0F, 8.0F, 8.0F, 20.0F);
                        AlignmentDefaults.INSTANCE.getClass();
                        Alignment center = gd.h;
                        Modifier openModifier = TileRowNames.weighted(companion, center);
                        // The open-click lambda is rebuilt when the view model or action changed,
                        // or when nothing is remembered yet. Otherwise the same instance is
                        // reused, so the button sees a stable callback.
                        boolean openChanged = composer.changed(route) | composer.changed(action);
                        Object openClick = composer.rememberedValue();
                        if (openChanged || openClick == empty) {
                            openClick = new LinkMenuAction(action, route);
                            composer.updateRememberedValue(openClick);
                        }
                        Action onOpen = (Action) openClick;
                        String openLabel = settings.openLabel;
                        ImageVector icon = TileRowNames.openInNew;
                        // The icon vector is built only on first use and stored in the static
                        // TileRowNames.openInNew, so later compositions reuse the same
                        // ImageVector.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            Brush brush = VectorDefaults.blackFill();
                            PathCommands path = new PathCommands((byte) 3);
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineBy(7.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveBy(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineBy(14.0F);
                            path.curveBy(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineBy(14.0F);
                            path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineBy(-7.0F);
                            path.horizontalLineBy(-2.0F);
                            path.verticalLineBy(7.0F);
                            path.close();
                            path.moveTo(14.0F, 3.0F);
                            path.verticalLineBy(2.0F);
                            path.horizontalLineBy(3.59F);
                            path.lineBy(-9.83F, 9.83F);
                            path.lineBy(1.41F, 1.41F);
                            path.lineTo(19.0F, 6.41F);
                            path.verticalLineTo(10.0F);
                            path.horizontalLineBy(2.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineBy(-7.0F);
                            path.close();
                            // The path's nodes are added to the builder with the fill brush before
                            // build produces the vector.
                            VectorIconBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            TileRowNames.openInNew = icon;
                        }
                        TileButtons.render(startShape, openModifier, onOpen, openLabel, icon, 0.0F, composer, 0, 32);
                        // Remembered with no inputs, so the factory lambda is created once per
                        // slot and never replaced.
                        Object shapeFactory = composer.rememberedValue();
                        if (shapeFactory == empty) {
                            shapeFactory = new ShapeFactoryLambda((byte) 9);
                            composer.updateRememberedValue(shapeFactory);
                        }
                        Action shapeInit = (Action) shapeFactory;
                        // Gets the end shape from rememberSaveable, keyed by the hash of the
                        // RoundedCornerShape class name and created through shapeInit.
                        RoundedCornerShape savedShape = (RoundedCornerShape) SaveableState.rememberSaveable(RoundedCornerShape.class.getName().hashCode(), shapeInit, composer, 48);
                        boolean showExtra = this.flag;
                        // With the extra button shown, the middle button sits between two others
                        // and gets 8 on every corner. Without it, the middle button is last and
                        // takes savedShape.
                        RoundedCornerShape middleShape = showExtra ? CornerShapes.roundedAll(8.0F) : savedShape;
                        Modifier middleModifier = TileRowNames.weighted(companion, center);
                        // Rebuilt when the clipboard manager instance, the link/tags pair or the
                        // action changes.
                        boolean middleChanged = composer.changedInstance(collector) | composer.changed(eventSource) | composer.changed(action);
                        Object middleClick = composer.rememberedValue();
                        if (middleChanged || middleClick == empty) {
                            // Kind-24 task carrying the clipboard manager, link/tags pair and
                            // action, with false as its last argument.
                            StateMachineTask eventLambda = new StateMachineTask((byte) 24, collector, eventSource, action, false);
                            composer.updateRememberedValue(eventLambda);
                            middleClick = eventLambda;
                        }
                        TileButtons.render(middleShape, middleModifier, (Function0) middleClick, settings.actionLabel, IconSet.actionIcon(), 0.0F, composer, 0, 32);
                        // Both branches open and close a replace group with distinct keys.
                        // Toggling flag between compositions therefore swaps that group's contents
                        // instead of misaligning the slots that follow.
                        if (showExtra) {
                            composer.startReplaceGroup(-1196855411);
                            Modifier endModifier = TileRowNames.weighted(companion, center);
                            boolean endChanged = composer.changed(route) | composer.changed(eventSource) | composer.changed(action);
                            Object endClick = composer.rememberedValue();
                            if (endChanged || endClick == empty) {
                                // The end click uses a different LinkMenuAction constructor, one
                                // that also carries the link/tags pair.
                                endClick = new LinkMenuAction(route, eventSource, action);
                                composer.updateRememberedValue(endClick);
                            }
                            // The end button takes savedShape, the shape the middle button uses
                            // when it is last.
                            TileButtons.render(savedShape, endModifier, (Action) endClick, settings.extraLabel, IconSet.extraIcon(), 0.0F, composer, 0, 32);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1196309563);
                            composer.endGroup(false);
                        }
                        // Closes the node group opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        // When shouldExecute returns false, the composer skips past this group and
                        // leaves the previously composed row in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    throw new IllegalStateException("ComposableBlock kind 2 is an app piece whose classes are not in the build yet");
                }
            case 3:
                {
                    throw new IllegalStateException("ComposableBlock kind 3 is an app piece whose classes are not in the build yet");
                }
            default:
                {
                    throw new IllegalStateException("ComposableBlock kind 4 is an app piece whose classes are not in the build yet");
                }
        }
    }
}
