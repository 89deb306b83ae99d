/*
 * Describes how one kind of argument is read from and written to an Android Bundle, with the
 * shared predefined kinds held as static constants. Subclasses supply getName and putValue and may
 * override parsing. The base class supplies list-only bundle reads, a default-value path that
 * routes through parseValue, and a toString that returns getName.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public abstract class ArgumentType {

    /**
     * Each constant pairs a byte code with the nullable flag, and the nullable and plain variants
     * of one kind share a code. For example, IntType and NullableIntType both use 0.
     */
    public static final SimpleArgumentType FloatType = new SimpleArgumentType((byte) 2, false);

    public static final NullableArgumentType NullableStringType = new NullableArgumentType((byte) 4, true);

    public static final NullableArgumentType StringArrayType = new NullableArgumentType((byte) 5, true);

    public static final SimpleArgumentType BoolType = new SimpleArgumentType((byte) 3, false);

    public static final NullableArgumentType SerializableType = new NullableArgumentType((byte) 6, true);

    public static final NullableArgumentType SerializableArrayType = new NullableArgumentType((byte) 7, true);

    public static final SimpleArgumentType LongType = new SimpleArgumentType((byte) 1, false);

    public static final NullableArgumentType NullableFloatType = new NullableArgumentType((byte) 2, true);

    public static final NullableArgumentType NullableBoolType = new NullableArgumentType((byte) 3, true);

    public static final SimpleArgumentType IntType = new SimpleArgumentType((byte) 0, false);

    public static final NullableArgumentType NullableIntType = new NullableArgumentType((byte) 0, true);

    public static final NullableArgumentType NullableLongType = new NullableArgumentType((byte) 1, true);

    public static final SimpleArgumentType StringType = new SimpleArgumentType((byte) 4, true);

    public static final NullableArgumentType EnumType = new NullableArgumentType((byte) 8, true);

    public static final NullableArgumentType EnumArrayType = new NullableArgumentType((byte) 9, true);

    public final boolean nullable;

    public ArgumentType(boolean nullable) {
        this.nullable = nullable;
    }

    /**
     * The getClass calls throw NullPointerException when bundle or key is null. Otherwise this
     * returns the stored entry only when it is a List, and null for any other value or a missing
     * key.
     */
    public Object getFromBundle(String key, Bundle bundle) {
        bundle.getClass();
        key.getClass();
        Object value = bundle.get(key);
        if (value instanceof List) {
            return (List) value;
        }
        return null;
    }

    /**
     * The given value is ignored and key is parsed instead, so in the base class this ends in
     * parseValue's exception.
     */
    public Object getDefaultValue(Object value, String key) {
        return parseValue(key);
    }

    public Object parseValue(String key) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    public String valueToString(Object obj) {
        return String.valueOf(obj);
    }

    @Override
    public final String toString() {
        return getName();
    }

    public abstract String getName();

    public abstract void putValue(Bundle bundle, String key, Object value);
}
