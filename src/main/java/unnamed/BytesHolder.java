/*
 * Keeps a Base64 string together with its decoded bytes, decoded once at construction.
 */
package unnamed;

public final class BytesHolder {

    public final String text;
    public final ByteSource bytes;

    public BytesHolder(String str) {
        this.text = str;
        byte[] decoded = Base64Codec.decode(str);
        this.bytes = new ByteSource(decoded);
    }
}
