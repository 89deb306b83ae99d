package unnamed;

/**
 * Keeps the standard Base64 alphabet as bytes, built once when the class loads by passing its text
 * through Codec.
 */
public abstract class Base64 {
   public static final byte[] STANDARD_ALPHABET;

   static {
      // Loads ByteBlock before the alphabets are encoded
      ByteBlock defaultBlock = ByteBlock.DEFAULT;
      STANDARD_ALPHABET = Codec.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      Codec.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
