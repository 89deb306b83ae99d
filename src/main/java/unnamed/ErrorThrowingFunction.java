/*
 * A Callback whose invoke branches on kind. The constructor fixes kind at 1, which selects the
 * branch that throws the error ComposerUtil.createError builds from the argument.
 */
package unnamed;

public final class ErrorThrowingFunction extends FunctionReference implements Callback {
    public final byte kind;

    public ErrorThrowingFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
        this.kind = 1;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return (Integer) ((ProviderValidator) this.receiver).validate(obj);
            case 1:
                throw ComposerUtil.createError(obj);
            default:
                throw null;
        }
    }
}
