/*
 * Exposes one shared instance that owns an EntryDeque called registry.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public final EntryDeque registry = new EntryDeque();
}
