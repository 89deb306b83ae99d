/*
 * Converts a value into a Payload. It reuses the input when the input already is a Payload and
 * creates a new one otherwise. In both cases the body is replaced with a fresh PayloadBody built
 * around the current converter.
 */
package unnamed;

public final class PayloadWrapper extends TreeNode2 implements Converter {
    public Codec converter;

    @Override // unnamed.Converter
    public final Object convert(ConversionContext conversionContext, Object obj) {
        Payload payload;

        if (obj instanceof Payload) {
            payload = (Payload) obj;
        } else {
            payload = null;
        }
        
        if (payload == null) {
            payload = new Payload();
        }
        
        final CodecAdapter codecAdapter = new CodecAdapter(this.converter);
        // Any body already present on a reused Payload is overwritten.
        payload.body = new PayloadBody(codecAdapter);
        return payload;
    }
}
