/*
 * When invoked, looks up one of a KeyConfig's keys through CaptureHelper, choosing the key by the
 * kind byte fixed at construction.
 */
package unnamed;

public final class ConfigKeyProvider implements Action {
    public final byte kind;
    public final KeyConfig config;

    public ConfigKeyProvider(KeyConfig config, byte kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        KeyConfig config = this.config;
        switch (kind) {
            case 0:
                return CaptureHelper.lookup(config.mainKey);
            case 1:
                return CaptureHelper.lookup(config.firstKey);
            case 2:
                return CaptureHelper.lookup(config.secondKey);
            case 3:
                return CaptureHelper.lookup(config.thirdKey);
            // Any kind other than 0 to 3, such as 7, falls through to fourthKey.
            default:
                return CaptureHelper.lookup(config.fourthKey);
        }
    }
}
