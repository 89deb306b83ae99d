/*
 * A saved composable call that re-runs one of three composables with the arguments it captured.
 * The constructor that was used fixes kind: 0 targets xl.c, 2 targets ku5.a, and 1 targets ud4.f.
 * contentA and contentB hold a different lambda type for each kind, and invoke casts them back to
 * those types. The composer comes in as the first argument. The second is only checked for null,
 * and every branch returns Unit.
 */
package unnamed;

public final class ContentWrapper implements Function2 {
    /**
     * Each constructor sets this to 0, 1 or 2. Only 0 and 1 have their own branch in invoke; every
     * other value takes the default branch, which is the kind 2 call.
     */
    public final byte kind;
    public final float size;
    public final Modifier modifier;
    public final long colorA;
    public final long colorB;
    /**
     * Declared as Object because each kind stores a different lambda type here. invoke casts it
     * back to the type its constructor took, so pairing a value with the wrong kind fails with
     * ClassCastException.
     */
    public final Object contentA;
    public final Object contentB;
    public final ak0 shape;
    public final int flags;

    public ContentWrapper(float size, Modifier modifier, long colorA, long colorB,
                          lv3 contentA, d96 contentB, ak0 shape, int flags) {
        this.kind = 0;
        this.size = size;
        this.modifier = modifier;
        this.colorA = colorA;
        this.colorB = colorB;
        this.contentA = contentA;
        this.contentB = contentB;
        this.shape = shape;
        this.flags = flags;
    }

    public ContentWrapper(mu5 contentA, Modifier modifier, float size, c15 contentB,
                          long colorA, long colorB, ak0 shape, int flags) {
        this.kind = 2;
        this.contentA = contentA;
        this.modifier = modifier;
        this.size = size;
        this.contentB = contentB;
        this.colorA = colorA;
        this.colorB = colorB;
        this.shape = shape;
        this.flags = flags;
    }

    /**
     * flags takes the first argument. The last int parameter is not stored in any field.
     */
    public ContentWrapper(int flags, Modifier modifier, long colorA, long colorB, float size,
                          Function3 contentA, ak0 shape, ak0 contentB, int unused) {
        this.kind = 1;
        this.flags = flags;
        this.modifier = modifier;
        this.colorA = colorA;
        this.colorB = colorB;
        this.size = size;
        this.contentA = contentA;
        this.shape = shape;
        this.contentB = contentB;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        int changed;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                lv3 lambdaA = (lv3) this.contentA;
                d96 lambdaB = (d96) this.contentB;
                // Sets bit 0 on the captured flags before updateChangedFlags. For example,
                // captured flags of 6 are passed in as 7. The default branch makes the same
                // adjustment.
                changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                xl.c(this.size, this.modifier, this.colorA, this.colorB,
                        lambdaA, lambdaB, this.shape, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                Function3 indicator = (Function3) this.contentA;
                ak0 btn2 = (ak0) this.contentB;
                // Fixed flags; the stored flags value is only used as the first argument here
                ud4.f(this.flags, this.modifier, this.colorA, this.colorB, this.size,
                        indicator, this.shape, btn2, composer, RecomposeScopeImplKt.updateChangedFlags(14155825));
                break;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                mu5 lambda = (mu5) this.contentA;
                c15 lambdaB = (c15) this.contentB;
                ku5.a(lambda, this.modifier, this.size, lambdaB, this.colorA, this.colorB,
                        this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.flags));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
