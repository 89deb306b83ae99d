/*
 * Builds semantics or modifier configuration. kind 0 registers several entries on a q52 builder
 * and chains a kind 1 instance after the builder's existing d callback, so both run. kind 1 adds
 * an rl3 built from enabled and config to the modifier's list b. Every call returns Unit.
 */
package unnamed;

public final class SemanticsSetup implements Function1 {
    public final byte kind;
    public final boolean enabled;
    public final ai4 config;

    public SemanticsSetup(boolean enabled, ai4 config) {
        this.kind = 1;
        this.enabled = enabled;
        this.config = config;
    }

    /**
     * The mv argument is not stored. Only enabled and config are passed on to the chained kind 1
     * instance.
     */
    public SemanticsSetup(mv unused, boolean enabled, ai4 config) {
        this.kind = 0;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                q52 builder = (q52) o;
                builder.getClass();
                builder.a(g82.b, new ql3((byte) 0));
                SemanticsSetup engineSetup = new SemanticsSetup(this.enabled, this.config);
                Function1 previous = builder.d;
                // Chain the new setup after the previously registered one
                builder.d = new j0(previous, engineSetup, (byte) 26);
                qi2 textField = rk0.g(new d83((byte) 29));
                builder.a(br0.d, new es2(textField, (byte) 13));
                builder.a(l73.c, new d83((byte) 28));
                builder.a(s86.d, new ql3((byte) 1));
                break;
            }
            default: {
                b40 modifier = (b40) o;
                modifier.getClass();
                modifier.b.a(new rl3(this.enabled, this.config));
                break;
            }
        }
        return unit;
    }
}
