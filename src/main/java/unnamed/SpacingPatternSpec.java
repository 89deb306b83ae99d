/*
 * An ll1 whose provider is always bq5.d, set in the constructor. newSpec builds an f14 from the
 * provider's a() and c() values, wrapped through fp0 and ep3, together with ue1.g. Every instance
 * compares equal and hashes to 40, since each one takes the same provider.
 */
package unnamed;

import java.util.List;

public final class SpacingPatternSpec implements ll1 {
    public final d1 provider;
    public static final List zeroPattern = CookieHelper.N(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0});

    static {
        // Built but never stored.
        CookieHelper.N(new Integer[]{2, 1, 0, 2, 1, 0, 2, 1, 0});
    }

    public SpacingPatternSpec() {
        zeroPattern.getClass();
        TaggedValue defaultProvider = bq5.d;
        defaultProvider.getClass();
        this.provider = defaultProvider;
    }

    @Override // unnamed.ll1
    public final f14 newSpec() {
        d1 provider = this.provider;
        return new f14(CookieHelper.M(new ep3(CookieHelper.M(new fp0(provider.a(), provider.c())))), ue1.g);
    }

    @Override // unnamed.ll1
    public final d1 getProvider() {
        return this.provider;
    }

    @Override // unnamed.ll1
    public final ym0 getSpacingSize() {
        // Each call returns a new ym0, so callers never share an instance.
        return new ym0();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpacingPatternSpec) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 40;
    }
}
