/*
 * Adapts a BouncyCastle JSSE socket to AlpnProvider: it reads the negotiated application protocol
 * and, when negotiation is allowed, writes the offered protocol list into the socket's parameters.
 * isAvailable reports the result of a class-presence probe that runs once in the static
 * initializer. canNegotiateProtocols returns false for every socket, which governs whether
 * configureApplicationProtocols does anything.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnAdapter implements AlpnProvider {
    public static final BouncyCastleAlpnAdapterCompanion instance = new BouncyCastleAlpnAdapterCompanion();

    @Override
    public String getApplicationProtocol2(SSLSocket socket) {
        // The cast requires a BCSSLSocket; any other SSLSocket implementation throws
        // ClassCastException here.
        String appProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // Null and the empty string both come back as null, so callers need to test only one case.
        if (appProtocol == null || appProtocol.equals("")) {
            return null;
        }

        return appProtocol;
    }

    @Override
    public boolean canNegotiateProtocols(SSLSocket socket) {
        return false;
    }

    @Override
    public void configureApplicationProtocols(SSLSocket socket, String platform, List list, ProtocolSelector protocolSelector) {
        // Because canNegotiateProtocols returns false for any socket, this method returns here
        // without changing the socket.
        if (!canNegotiateProtocols(socket)) {
            return;
        }
        BCSSLSocket sslSocket = (BCSSLSocket) socket;
        BCSSLParameters bcSslParams = sslSocket.getParameters();
        AlpnPlatform alpnPlatform = AlpnPlatform.INSTANCE;
        // The list is copied through CollectionUtils and turned into a String[] because
        // setApplicationProtocols takes an array.
        bcSslParams.setApplicationProtocols((String[]) CollectionUtils.copyOf(list).toArray(new String[0]));
        sslSocket.setParameters(bcSslParams);
    }

    @Override
    public boolean isAvailable() {
        return isBouncyCastleAvailable;
    }

    public static final boolean isBouncyCastleAvailable;
    // Detects whether the BouncyCastle JSSE provider is on the classpath.
    static {
        boolean result;
        try {
            // Passing false for initialize loads the class without running its static initializer,
            // so the probe only checks that the class is present.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ProviderProbe.class.getClassLoader());
            result = true;
        } catch (ClassNotFoundException e) {
            result = false;
        }
        isBouncyCastleAvailable = result;
    }
}
