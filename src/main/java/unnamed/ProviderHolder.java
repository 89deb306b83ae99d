/*
 * Holds a single Provider as its source, fixed at construction.
 */
package unnamed;

public final class ProviderHolder extends HolderBase {
    public final Provider source;

    public ProviderHolder(Provider provider) {
        this.source = provider;
    }
}
