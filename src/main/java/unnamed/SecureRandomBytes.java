/*
 * Produces byteCount bytes by appending strings to a ByteCollector until its size reaches the
 * count, then reading exactly byteCount bytes out of it. Each string comes from the builders pool:
 * a pooled String is used as it is, and otherwise a pooled or new StringBuilder is topped up to 32
 * characters with hex-encoded SecureRandom output.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomBytes {

    static {
        Constants.setHexDigits("0123456789abcdef");
    }

    public static final byte[] randomBytes(int byteCount) {
        ByteCollector buffer = new ByteCollector();
        // The loop runs while fewer than byteCount bytes are buffered, so a byteCount of zero or
        // less skips it entirely.
        while ((int) buffer.size < byteCount) {
            String str;
            Object acquired = ResultWrapper.unwrap(Pools.builders.acquire());
            if (acquired instanceof String) {
                str = (String) acquired;
            } else {
                Pools.timer.start();
                StringBuilder localBuilder = acquired == null ? new StringBuilder(32) : (StringBuilder) acquired;
                byte[] localByteArray = new byte[16];
                SecureRandom localSecureRandom = (SecureRandom) Pools.secureRandom.getValue();
                // Each round draws 16 random bytes and appends only as many encoded characters as
                // still fit under 32; an empty builder with a 32-character encoding gives i = 32
                // and fills in one round.
                while (localBuilder.length() < 32) {
                    localSecureRandom.nextBytes(localByteArray);
                    String encode = HexEncoder.encode(localByteArray);
                    int i = 32 - localBuilder.length();
                    int chunkLength = encode.length();
                    if (i > chunkLength) {
                        i = chunkLength;
                    }
                    localBuilder.append(encode, 0, i);
                }
                str = localBuilder.toString();
            }
            TextUnits.append(buffer, str, 0, 14);
        }
        return BufferReads.readBytes(buffer, byteCount);
    }
}
