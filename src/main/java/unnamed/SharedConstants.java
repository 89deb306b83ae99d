/*
 * Holds shared constants built once in the static initializer: a NaN point, a serializer pair
 * tagged 28 and 29, and a default provider built from a packed long.
 */
package unnamed;

public abstract class SharedConstants {
	public static final FloatPair NAN_POINT = new FloatPair(Float.NaN, Float.NaN);

	public static final PairOfSerializers SHARED_PAIR;

	public static final long DEFAULT_FLOAT_BITS;

	public static final Provider DEFAULT_PROVIDER;

	static {
		TaggedSerializer a = new TaggedSerializer((byte) 28);
		TaggedSerializer b = new TaggedSerializer((byte) 29);
		SHARED_PAIR = new PairOfSerializers(a, b);

		// two copies of 0.01f packed into one long
		float A = 0x1.47ae14p-7f;
		long one = Float.floatToRawIntBits(A);
		// The mask stops sign extension from filling the upper half. The unmasked copy is safe
		// because shifting left by 32 discards its upper bits.
		long two = Float.floatToRawIntBits(A) & 0xFFFFFFFFL;
		DEFAULT_FLOAT_BITS = (one << 32) | two;
		DEFAULT_PROVIDER = new Provider(new ProviderFactory(DEFAULT_FLOAT_BITS));
	}
}
