/*
 * Renders a box as a surface. invoke casts its untyped arguments to the box types, applies the
 * layout spec held in the state to an empty modifier, and takes the container and content colors
 * from the props palette. It hands these, with the elevation, to SurfaceComposables.surface, whose
 * content is a composable lambda wrapping ContentLambda over the state, line scope and slot.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBoxContent implements ComposableFunction9 {

    @Override
    public final Object invoke(LayoutScope scope, ContentScope lineScope, Object content, Object props, Object state, Object height, Object colors, ComposerHandle composer, Integer changed) {
        ContentSlot slot = (ContentSlot) content;
        BoxProps boxProps = (BoxProps) props;
        BoxState boxState = (BoxState) state;
        DpValue elevation = (DpValue) height;
        BoxColors boxColors = (BoxColors) colors;

        LayoutSpec spec = (LayoutSpec) boxState.layout.spec;
        UiModifier modifier = ModifierHelpers.applyLayout(ModifierRoot.EMPTY, spec);
        float elevationValue = elevation.value;
        ColorPair palette = boxProps.palette;
        long containerColor = palette.containerColor;
        long contentColor = palette.contentColor;
        SurfaceComposables.surface(modifier, boxColors.container, containerColor, contentColor, elevationValue, null, CommonUtils.composableLambda(1274801807, new ContentLambda(boxState, lineScope, slot, (byte) 3), composer), composer, 100663296, 138);
        return Unit.INSTANCE;
    }
}
