/*
 * A power-law DoubleFunction. Mode 0 takes the exponent-th root of the input, and any other mode
 * raises the input to the exponent. Negative inputs are clamped to 0 first.
 */
package unnamed;

public final class PowerCurve implements DoubleFunction {
    public final byte mode;
    public final double exponent;

    public PowerCurve(double d, byte b) {
        this.mode = b;
        this.exponent = d;
    }

    @Override // unnamed.DoubleFunction
    public final double apply(double d) {
        switch (this.mode) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                // For example, exponent 2 and input 9 give 3.
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
