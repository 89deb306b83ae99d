/*
 * Builds Android gradient shaders from packed coordinates, where each long carries an x float's
 * bits in its high 32 bits and a y float's bits in its low 32 bits. Each method unpacks its point
 * or points and delegates to GradientShaderFactory. The linear and radial variants also convert
 * the int tile mode through TileModeConverter, and the sweep variant takes no tile mode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory instance = new GradientFactory();

    public LinearGradient createLinearGradient(long startPoint, long endPoint, long[] colors, float[] colorStops, int tileMode) {
        // For example, x = 1.0f (bits 0x3F800000) and y = 2.0f (bits 0x40000000) pack to
        // 0x3F80000040000000L. Shifting right by 32 gives x's bits, and masking with 0xFFFFFFFF
        // gives y's bits. The int cast drops any sign-extended high bits.
        float startX = Float.intBitsToFloat((int) (startPoint >> 32));
        float startY = Float.intBitsToFloat((int) (startPoint & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int) (endPoint >> 32));
        float endY = Float.intBitsToFloat((int) (endPoint & 0xFFFFFFFFL));
        // The tile mode arrives as an int and must be converted to Shader.TileMode before the
        // shader can be built.
        Shader.TileMode androidTileMode = TileModeConverter.toTileMode(tileMode);
        return GradientShaderFactory.createLinearShader(startX, startY, endX, endY, colors, colorStops, androidTileMode);
    }

    public RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] colorStops, int tileMode) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        Shader.TileMode androidTileMode = TileModeConverter.toTileMode(tileMode);
        return GradientShaderFactory.createRadialShader(centerX, centerY, radius, colors, colorStops, androidTileMode);
    }

    /**
     * A sweep gradient has only a center, so only one packed point is unpacked and no tile mode is
     * involved.
     */
    public SweepGradient createSweepGradient(long center, long[] colors, float[] colorStops) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 0xFFFFFFFFL));
        SweepGradient result = GradientShaderFactory.createSweepShader(centerX, centerY, colors, colorStops);
        return result;
    }
}
