/*
 * Two composable bodies that share one state, handler and shape. kind 0 can be skipped: it runs
 * tm0.a with handler.l inside a keyed group, or calls composer.U() when the changed bits allow
 * skipping. kind 1 re-invokes handler.a with updateChangedFlags(1) and ignores the incoming flags
 * apart from a null check.
 */
package unnamed;

public final class StatefulContent implements Function2 {
    public final byte kind;
    public final rc state;
    public final rl0 handler;
    public final ak0 shape;

    public StatefulContent(rc state, rl0 handler, ak0 shape) {
        this.kind = 0;
        this.state = state;
        this.handler = handler;
        this.shape = shape;
    }

    public StatefulContent(rl0 handler, rc state, ak0 shape, int unused) {
        this.kind = 1;
        this.handler = handler;
        this.state = state;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                int rawFlags = ((Integer) o2).intValue();
                // False only when the low two bits equal 2, meaning the inputs are unchanged. In
                // that case composer.R may choose to skip.
                boolean needsRealize = (rawFlags & 3) != 2;
                if (!composer.R(rawFlags & 1, needsRealize)) {
                    composer.U();
                } else {
                    // The group key must stay fixed so the composer can match this group with the
                    // one stored from earlier passes.
                    composer.a0(866651995);
                    tm0.a(this.state, this.handler.l, this.shape, composer, 0);
                    composer.p(false);
                }
                break;
            }
            default: {
                ((Integer) o2).getClass();
                Composer composer = (Composer) o;
                rl0 handler = this.handler;
                rc state = this.state;
                ak0 shape = this.shape;
                int realFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                handler.a(state, shape, composer, realFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
