/*
 * A group node in a vector drawing tree that holds ordered children, a pivot-based rotate, scale
 * and translate transform, and an optional clip path, and draws each child under them. The
 * transform matrix and clip path are rebuilt in draw only when their dirty flags are set. As
 * children are inserted, the group tracks whether every solid fill and stroke beneath it shares
 * one RGB color, giving up once a non-solid brush or a differing color appears.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public Callback owner;
    public final ArrayList children = new ArrayList();
    /**
     * Starts true; once cleared it is never set back to true anywhere in this class.
     */
    public boolean sharesColor = true;
    /**
     * Stays Unspecified until the first specified color is seen, and returns to Unspecified
     * whenever sharing ends.
     */
    public long sharedColor = Colors.Unspecified;
    public String name = "";
    public float pivotX;
    public float rotation;
    public float scaleX = 1.0f;
    public float pivotY;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    /**
     * Allocated on the first draw that finds transformDirty set, then reset and reused on later
     * rebuilds.
     */
    public float[] transformMatrix;
    public boolean transformDirty = true;
    public PathData clipPath;
    public List clipPathData = EmptyLists.EMPTY;
    public boolean clipPathDirty = true;
    /**
     * Given to each inserted child as its owner.
     */
    public final DrawListener drawListener = new DrawListener(this, (byte) 16);

    public VectorGroup() {
        // Reading the field makes sure DefaultTint is initialized.
        int defaultTint = DefaultTint.value;
    }

    public final void updateColorTracking(VectorNode child) {
        // A path contributes its fill and then its stroke; null brushes are ignored, and any
        // non-null brush that is not a SolidColor ends sharing.
        if (child instanceof VectorPath) {
            VectorPath path = (VectorPath) child;
            PaintBrush fillBrush = path.fill;
            if (this.sharesColor && fillBrush != null) {
                if (fillBrush instanceof SolidColor) {
                    updateSharedColor(((SolidColor) fillBrush).color);
                } else {
                    this.sharesColor = false;
                    this.sharedColor = Colors.Unspecified;
                }
            }
            PaintBrush strokeBrush = path.stroke;
            if (this.sharesColor && strokeBrush != null) {
                if (strokeBrush instanceof SolidColor) {
                    updateSharedColor(((SolidColor) strokeBrush).color);
                } else {
                    this.sharesColor = false;
                    this.sharedColor = Colors.Unspecified;
                }
            }
        } else if (child instanceof VectorGroup) {
            VectorGroup childGroup = (VectorGroup) child;
            // A child group passes up its own verdict, so if it no longer shares a color, neither
            // does this group; other node types leave tracking unchanged.
            if (childGroup.sharesColor && this.sharesColor) {
                updateSharedColor(childGroup.sharedColor);
            } else {
                this.sharesColor = false;
                this.sharedColor = Colors.Unspecified;
            }
        }
    }

    public final void updateSharedColor(long color) {
        // 16 marks an unspecified color.
        if (this.sharesColor && color != 16) {
            long oldColor = this.sharedColor;
            if (oldColor == 16) {
                this.sharedColor = color;
                return;
            }
            int useOldColorSpace = DefaultTint.value;
            if (Colors.red(oldColor) != Colors.red(color) || Colors.green(oldColor) != Colors.green(color) || Colors.blue(oldColor) != Colors.blue(color)) {
                this.sharesColor = false;
                this.sharedColor = Colors.Unspecified;
            }
        }
    }

    @Override
    public Callback getOwner() {
        return this.owner;
    }

    @Override
    public void setOwner(DrawListener callback) {
        this.owner = callback;
    }

    public final void insertChild(int index, VectorNode childAt) {
        // An index inside the list replaces the child there; any index at or past the end appends,
        // so a large index leaves no gaps, while a negative index makes ArrayList.set throw.
        if (index < this.children.size()) {
            this.children.set(index, childAt);
        } else {
            this.children.add(childAt);
        }
        // Tracking looks at the new child only and can only narrow sharing, never restore it.
        updateColorTracking(childAt);
        childAt.setOwner(this.drawListener);
        invalidate();
    }

    @Override
    public void draw(DrawingScope canvasDrawScope) {
        float relativePivotX;
        if (this.transformDirty) {
            float[] matrix = this.transformMatrix;
            if (matrix == null) {
                matrix = MatrixOps.create();
                this.transformMatrix = matrix;
            } else {
                MatrixOps.reset(matrix);
            }
            relativePivotX = this.pivotX;
            float relativePivotY = this.pivotY;
            // The pivot is added in the first translate and subtracted in the last, bracketing
            // rotate and scale; keep these four steps in this order.
            MatrixOps.translate(matrix, relativePivotX + this.translationX, relativePivotY + this.translationY);
            MatrixOps.rotate(matrix, this.rotation);
            MatrixOps.scale(matrix, this.scaleX, this.scaleY);
            MatrixOps.translate(matrix, -relativePivotX, -relativePivotY);
            this.transformDirty = false;
        }
        if (this.clipPathDirty) {
            // With no clip data the existing clip path is left untouched and only the flag is
            // cleared.
            if (!this.clipPathData.isEmpty()) {
                PathData clipPathNode = this.clipPath;
                if (clipPathNode == null) {
                    clipPathNode = PathDataFactory.create();
                    this.clipPath = clipPathNode;
                }
                PathNodes.toPath(this.clipPathData, clipPathNode);
            }
            this.clipPathDirty = false;
        }
        ImeBridge canvas = canvasDrawScope.getDrawContext();
        long state = canvas.getSize();
        canvas.getCanvas().save();
        try {
            ImeBridge impl = (ImeBridge) ((TransformHandle) canvas.transform).context;
            float[] transformMatrix = this.transformMatrix;
            if (transformMatrix != null) {
                impl.getCanvas().concat(transformMatrix);
            }
            PathData clipPathNode = this.clipPath;
            // Clipping needs both non-empty clip data and a built path; the path is built only
            // when the data was non-empty at the last rebuild.
            if (!this.clipPathData.isEmpty() && clipPathNode != null) {
                impl.getCanvas().clipPath(clipPathNode);
            }
            ArrayList childrenList = this.children;
            int childrenCount = childrenList.size();
            // The count is read once, so children added while drawing are not drawn in this pass.
            for (int i = 0; i < childrenCount; i++) {
                ((VectorNode) childrenList.get(i)).draw(canvasDrawScope);
            }
        } finally {
            // Running in finally undoes the concat and the clip even if a child's draw throws.
            ComposerUtil.restore(canvas, state);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList childrenList = this.children;
        int childrenCount = childrenList.size();
        for (int i = 0; i < childrenCount; i++) {
            // Each child's text, nested groups included, is prefixed with a tab and followed by a
            // newline.
            VectorNode childNode = (VectorNode) childrenList.get(i);
            builder.append("\t");
            builder.append(childNode.toString());
            builder.append("\n");
        }
        String result = builder.toString();
        return result;
    }
}
