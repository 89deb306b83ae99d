/*
 * Shows a small animated arrow inside a 16-unit square canvas. ArrowIndicator runs inside a
 * restartable group and remembers four things: a reusable path with fill type 1, a derived target
 * value read from arrowShape, a callback for the size modifier, and a draw lambda that captures
 * the shape, the float animation, the tint and the path. drawArrowHead rebuilds a two-segment
 * path, moves it to the right of the centre of the bounds, and strokes it under a temporary
 * rotation that is always undone afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ArrowIndicatorKt {

    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading the field makes sure SharedDimensions is initialised first
        float sharedValue = SharedDimensions.value;
    }

    /**
     * Each rememberedValue call reads the next remembered slot in order, so the four remember
     * steps below must keep their order on every run. Reordering them would hand one step's stored
     * object to another and break the casts.
     */
    public static final void ArrowIndicator(final IndicatorState arrowShape, final long tint, Composer ax, final int i) {
        PathData Path;
        RestartScope t2;
        ax.startRestartGroup(-1353562852);

        // Change flags for the two arguments
        int flags = i
                | (ax.changed(arrowShape) ? 4 : 2)
                | (ax.changedLong(tint) ? 32 : 16)
        ;

        // This is false only when bit 0x02 is set, bit 0x10 is set and bit 0x01 is clear. That
        // means both arguments reported unchanged and the low bit of i is clear.
        boolean argsValid = (flags & 0x13) != 0x12;
        if (ax.shouldExecute(flags & 0b0001, argsValid)) {

            // Reusable path object, created once and remembered
            Object nextValue = ax.rememberedValue();
            if (nextValue == ComposerCompanion.EMPTY) {
                Path = PathFactory.create();
                Path.setFillType(1);
                ax.updateRememberedValue(Path);
            } else {
                Path = (PathData) nextValue;
            }
            final PathData path = Path;

            // Target value state, created once and remembered
            Object value = ax.rememberedValue();
            if (value == ComposerCompanion.EMPTY) {
                // The derived state captures the arrowShape from its first run and is not rebuilt
                // later, unlike the callback below, which is rebuilt when arrowShape changes.
                value = StateFactory.derivedState(new ValueLambda(arrowShape, (byte) 3));
                ax.updateRememberedValue(value);
            }
            ObservableState animateFloat = FloatAnimations.animateFloat(
                ((Number) ((ObservableState) value).getValue()).floatValue(),
                DrawKt.motionSpec(MotionSchemeKey.DefaultEffects, ax), ax, 0, 0b11100);

            // Callback for the modifier; recreated when arrowShape changes
            Object nextValue2 = ax.rememberedValue();
            // (flags & 0x0e) == 4 holds only when changed(arrowShape) returned true above.
            if ((flags & 0x0e) == 4 || nextValue2 == ComposerCompanion.EMPTY) {
                nextValue2 = new ScopeLambda(arrowShape, (byte) 24);
                ax.updateRememberedValue(nextValue2);
            }
            Callback callback = (Callback) nextValue2;

            // Modifier chain
            AtomicInteger idCounter = IdGenerator.counter;
            ModifierChain modifier = SizeModifiers.size(new CallbackElement(callback), 16.0f);
            // The non-short-circuit | makes every changed call run on each pass, so each one keeps
            // its own slot. A short-circuit || would skip calls and shift the slots.
            boolean changed = ((flags & 0x0e) == 4)
                    | ax.changed(animateFloat)
                    | ((flags & 0x70) == 32)
                    | ax.changedInstance(path)
            ;
            Object nextValue4 = ax.rememberedValue();
            if (changed || nextValue4 == ComposerCompanion.EMPTY) {
                ArrowDrawLambda selector = new ArrowDrawLambda(arrowShape, animateFloat, tint, path, (byte) 3);
                ax.updateRememberedValue(selector);
                nextValue4 = selector;
            }

            CanvasComposables.canvas(modifier, (Callback) nextValue4, ax, 0);

        } else {
            ax.skipToGroupEnd();
        }

        // The restart block reruns this function with the same arguments when the group has to
        // recompose.
        if ((t2 = ax.endRestartGroup()) != null) {
            t2.block = new RestartLambda(arrowShape, tint, i);
        }
    }

    public static final void drawArrowHead(final PaintScope drawBehind, final PathData path, final Bounds size, final long tint, final float rotationDegrees, final ArrowTransform stroke) {

        // The path is reused across draws, so it is cleared before the points are added.
        path.reset();
        path.internalPath.moveTo(0.0f, 0.0f);

        float arrowWidth = drawBehind.toPx(10.0f);
        float strokeWidth = stroke.scale;
        // The points form an open "V" of width 10px and depth 5px, both multiplied by
        // stroke.scale.
        path.lineTo((arrowWidth * strokeWidth) / 2, (drawBehind.toPx(5.0f) * strokeWidth));
        path.lineTo((drawBehind.toPx(10.0f) * strokeWidth), ZERO);

        float halfMinSide = Math.min(size.right - size.left, size.bottom - size.top) / 2f;

        float offsetRight = (drawBehind.toPx(10.0f) * strokeWidth) / 2f;
        // Example with toPx returning its input and scale 1: bounds 100x60 give halfMinSide 30 and
        // offsetRight 5, so rightX = centreX + 25. The "V" therefore spans centreX+25 to
        // centreX+35.
        float rightX = Float.intBitsToFloat((int) (size.center() >> 32)) + halfMinSide - offsetRight;
        float bottomY = Float.intBitsToFloat((int) (size.center() & 0xffffffffL)) - drawBehind.toPx(2.5f);
        // Packs both coordinates into one long, x in the high half
        path.translate((long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL);

        float pivotX = stroke.rotation - drawBehind.toPx(2.5f);
        long pivotPoint = drawBehind.centerOffset();

        CanvasContext graphicsLayer = drawBehind.drawContext();
        long saved = graphicsLayer.getSize();
        // The canvas state is saved before rotating. The finally block restores it, so the
        // rotation does not leak into later drawing even if drawPath throws.
        graphicsLayer.getCanvas().save();

        try {
            ((TransformOps) graphicsLayer.transform).rotate(pivotX, pivotPoint);
            PaintScope.drawPath(drawBehind, path, tint, rotationDegrees, new StrokeStyle(drawBehind.toPx(2.5f), 0.0f, 0, 0, 30), 48);
        } finally {
            ComposerUtil.restore(graphicsLayer, saved);
        }
    }
}
