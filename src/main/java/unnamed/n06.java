/*
 * Coroutine wrapper that keeps a context-and-state pair in the ThreadLocal k. K0 stores the pair
 * and raises threadLocalIsSet, J0 hands any stored pair to ho5.a and empties k, and y runs J0
 * before resuming the wrapped continuation.
 */
package unnamed;

public final class n06 extends ss4 {

    public final ThreadLocal k;

    private volatile boolean threadLocalIsSet;

    public n06(
            as0 uCont,
            qt0 context
    ) {
        super(uCont, context.O(u50.j) != null ? context : context.E(u50.j));
        this.k = new ThreadLocal();
        qt0 uContext = uCont.i();
        if (!(uContext.O(g72.o) instanceof tt0)) {
            Object state = ho5.c(context, (Object) null);
            ho5.a(context, state);
            this.K0(context, state);
        }
    }

    @Override
    public final void H0() {
        this.J0();
    }



    public final boolean I0() {
        // threadLocalIsSet is one flag for all threads while k holds a value per thread, so this
        // is false only when a pair was stored but this thread's slot is empty; the slot is
        // removed either way.
        boolean isThreadLocalStale = this.threadLocalIsSet && this.k.get() == null;
        this.k.remove();
        return !isThreadLocalStale;
    }

    @Override
    public final void y(Object result) {
        this.J0();
        Object recovered = dj0.J(result);
        as0 uCont = this.j;
        qt0 context = uCont.i();
        n06 undispatched = null;
        Object state = ho5.c(context, (Object) null);

        if(state != ho5.a) {
            undispatched = bk0.R(uCont, context, state);
        }

        try {
            uCont.j(recovered);
        } finally {
            // ho5.a is skipped only when bk0.R returned a wrapper whose I0 reports false.
            if (undispatched == null || undispatched.I0()) {
                ho5.a(context, state);

            }
        }
    }

    public final void J0() {
        if (this.threadLocalIsSet) {
            yw3 st = (yw3) this.k.get();
            if (st != null) {
                ho5.a((qt0) st.g, st.h);
            }

            this.k.remove();
        }
    }

    public final void K0(qt0 context, Object state) {
        this.threadLocalIsSet = true;
        this.k.set(new yw3(context, state));
    }
}
