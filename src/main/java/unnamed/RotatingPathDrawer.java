/*
 * A draw callback that, given a NodeDrawScope, rotates the canvas about its center and fills a
 * morphing shape scaled and centered on the canvas. The rotation is the path source's angle, plus
 * 90 per unit of the first animation's value, plus the second animation's value. The shape drawn
 * is picked from the list by the state source's index and written into the reused clip path at the
 * first animation's value. All drawing sits between a canvas save and a restore in finally.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

public final class RotatingPathDrawer implements Callback {
    public final FloatAnimation rotationAnimation;
    public final FloatAnimation offsetAnimation;
    public final PathSource pathSpec;
    public final List drawables;
    public final PathData clipPath;
    public final float scale;
    public final float[] matrixValues;
    public final long timestamp;
    public final StateSource stateSource;

    /**
     * The PathData and matrixValues passed in are rewritten on every invoke, so they are scratch
     * storage owned by this drawer.
     */
    public RotatingPathDrawer(FloatAnimation floatAnimation, FloatAnimation floatAnimation2, PathSource pathSource, List list, PathData clipPathNode, float scaleFactor, float[] matrixValues, long timestamp, StateSource stateSource) {
        this.rotationAnimation = floatAnimation;
        this.offsetAnimation = floatAnimation2;
        this.pathSpec = pathSource;
        this.drawables = list;
        this.clipPath = clipPathNode;
        this.scale = scaleFactor;
        this.matrixValues = matrixValues;
        this.timestamp = timestamp;
        this.stateSource = stateSource;
    }

    @Override
    public Object invoke(Object value) {
        PathSource progressiveSpec = this.pathSpec;
        List drawableList = this.drawables;
        PathData clipPathNode = this.clipPath;
        float scaleFactor = this.scale;
        float[] matrixValues = this.matrixValues;
        long timestamp = this.timestamp;
        StateSource stateSource = this.stateSource;
        NodeDrawScope drawScope = (NodeDrawScope) value;
        float rawRotation = ((Number) this.rotationAnimation.value()).floatValue();
        // For example, an angle of 30 and a raw rotation of 0.5 give 30 + 45 = 75; an offset value
        // of 10 then yields a combined rotation of 85.
        float baseRotation = progressiveSpec.getAngle() + (90.0f * rawRotation);
        float combinedRotation = ((Number) this.offsetAnimation.value()).floatValue() + baseRotation;
        long canvasSize = drawScope.canvasScope.getCenter();
        DrawScopeImpl canvasImpl = drawScope.canvasScope;
        ImeBridge canvas = canvasImpl.drawContext;
        long state = canvas.getSize();
        canvas.getCanvas().save();
        try {
            TransformHandle transformable = (TransformHandle) canvas.transform;
            transformable.rotate(combinedRotation, canvasSize);
            // writePath rewrites clipPathNode on each call before the in-place transform below, so
            // earlier transforms do not accumulate.
            ShapeMorphs.writePath((ShapeMorph) drawableList.get(stateSource.getIndex()), rawRotation, clipPathNode);
            long canvasCenter = canvasImpl.getSize();
            float[] resultMatrix = matrixValues;
            // The matrix is reset and then scaled by canvas size times scale; for example, a
            // 200x100 canvas with scale 0.5 gives factors of 100 and 50.
            MatrixOps.reset(resultMatrix);
            float scaleX = Float.intBitsToFloat((int) (canvasCenter >> 32)) * scaleFactor;
            float scaleY = Float.intBitsToFloat((int) (canvasCenter & 0xFFFFFFFFL)) * scaleFactor;
            MatrixOps.scale(resultMatrix, scaleX, scaleY);
            Matrix frameworkMatrix = clipPathNode.matrix;
            // The framework Matrix is created once, on first use, and kept on the PathData for
            // later frames.
            if (frameworkMatrix == null) {
                frameworkMatrix = new Matrix();
                clipPathNode.matrix = frameworkMatrix;
            }
            LinkDataAccess.setFrom(frameworkMatrix, resultMatrix);
            Path nativePath = clipPathNode.path;
            Matrix usableMatrix = clipPathNode.matrix;
            usableMatrix.getClass();
            // Transforms the path in place, which is why it is rewritten before each transform.
            nativePath.transform(usableMatrix);
            // Shifts the path so the center of its bounds lands on the canvas center; for example,
            // bounds centered at (40,30) on a 200x100 canvas move by (60,20).
            clipPathNode.translate(ProviderFactory.minus(SizeUtils.center(canvasCenter), clipPathNode.getBounds().getCenter()));
            DrawingScope.drawPathWithDefaults(drawScope, clipPathNode, timestamp, 0.0f, FillStyle.INSTANCE, 52);
        } finally {
            // Running in finally undoes the rotation even if path building or drawing throws.
            ComposerUtil.restore(canvas, state);
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
