/*
 * Names a wire protocol by its name plus major and minor version numbers. Equality covers all
 * three fields, and the string form is name/major.minor.
 */
package unnamed;

public final class Protocol {
    /**
     * The constructor takes major, minor and then name; HTTP_3 and SPDY_3 both have version 3.0
     * and differ only by name.
     */
    public static final Protocol HTTP_3 = new Protocol(3, 0, "HTTP");
    public static final Protocol HTTP_2 = new Protocol(2, 0, "HTTP");
    public static final Protocol HTTP_1_1 = new Protocol(1, 1, "HTTP");
    public static final Protocol HTTP_1_0 = new Protocol(1, 0, "HTTP");
    public static final Protocol SPDY_3 = new Protocol(3, 0, "SPDY");
    public static final Protocol QUIC = new Protocol(1, 0, "QUIC");

    public final String name;
    public final int major;
    public final int minor;

    public Protocol(int major, int minor, String name) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protocol)) {
            return false;
        }
        Protocol protocol = (Protocol) obj;
        // HTTP_1_0 and QUIC both have version 1.0, yet they compare unequal because their names
        // differ.
        return this.name.equals(protocol.name) && this.major == protocol.major && this.minor == protocol.minor;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal protocols produce the same hash.
        return Integer.hashCode(this.minor) + CommonUtil.hashStep(this.major, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // HTTP_1_1 prints as HTTP/1.1 and QUIC as QUIC/1.0.
        return this.name + '/' + this.major + '.' + this.minor;
    }
}
