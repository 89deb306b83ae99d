/*
 * Turns the stored string into one value per invoke. Kind 0 resolves it through the scope of
 * ServiceLocator.instance(), and kind 1 wraps it in a new NamedKey. Every other kind wraps it in a
 * state via CaptureHelper.stateOf.
 */
package unnamed;

public final class StringKeyedProvider implements Action {
    public final byte kind;
    public final String key;

    public StringKeyedProvider(String str, byte b) {
        this.kind = b;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        String str = this.key;
        switch (b) {
            case 0:
                return ServiceLocator.instance().scope().resolve(str);
            case 1:
                return new NamedKey(str);
            default:
                return CaptureHelper.stateOf(str);
        }
    }
}
