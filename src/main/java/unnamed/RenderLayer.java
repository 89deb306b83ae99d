/*
 * Contract for a drawable layer. It covers transform properties (alpha, scale, rotation,
 * translation, elevation, pivot and camera distance) as well as shadow colours, outline and clip,
 * blend mode, layer type and render effect. It also lets a draw block be recorded with density,
 * direction and layer handle, replayed onto a canvas and discarded. hasDisplayList returns true
 * unless an implementation overrides it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    DefaultDrawBlock DEFAULT_DRAW_BLOCK = DefaultDrawBlock.INSTANCE;

    default boolean hasDisplayList() {
        return true;
    }

    void setAlpha(float alpha);

    Matrix calculateMatrix();

    void setPosition(int x, int y, long size);

    float getElevation();

    void setRenderEffect(LayerEffect effect);

    void setScaleX(float scaleX);

    float getRotationZ();

    float getScaleX();

    void setScaleY(float scaleY);

    float getScaleY();

    int getLayerType();

    void setPivotOffset(long offset);

    long getUniqueId();

    float getTranslationX();

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    float getTranslationY();

    void setElevation(float elevation);

    void setBounds(int left, int top, int right, int bottom);

    float getAlpha();

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    long getOwnerId();

    void setAmbientShadowColor(long color);

    void setOutline(Outline outline, long size);

    void setRotationZ(float rotationZ);

    void setLayerType(int layerType);

    float getRotationX();

    void discardDisplayList();

    void record(DensityInfo density, Direction direction, LayerHandle layer, DrawBlock block);

    float getRotationY();

    void draw(LayerCanvas canvas);

    void setClip(boolean clip);

    int getBlendMode();

    float getCameraDistance();

    LayerEffect getRenderEffect();

    void setBlendMode(int blendMode);

    void setCameraDistance(float distance);

    void setSpotShadowColor(long color);
}
