/*
 * Value entry whose name is copied from its key at construction, with getters that return the
 * stored fields.
 */
package unnamed;

public final class TaggedValue extends ValueEntry {
    public final ValueKey key;
    public final String name;
    public final Object value;

    public TaggedValue(ValueKey key, ValueData value, int i) {
        String str = key.name;
        // Only mask bit 4 matters: when it is set, the given value is dropped to null (for example
        // i = 4), and other bits are ignored.
        value = (i & 4) != 0 ? null : value;
        this.key = key;
        this.name = str;
        this.value = value;
    }

    @Override
    public final ValueKey getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
