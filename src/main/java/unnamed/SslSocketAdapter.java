/*
 * Lazily picks a platform ALPN provider from the socket policy the first time a socket matches,
 * and forwards protocol selection and configuration to it. Until a delegate exists, selectProtocol
 * returns null and configure does nothing.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter implements AlpnProvider {
    /**
     * Once created, the cached delegate is used for every later socket, without checking the
     * policy again.
     */
    public AlpnProvider delegate;
    public final TlsSocketPolicy provider;

    public SslSocketAdapter(TlsSocketPolicy tlsSocketPolicy) {
        this.provider = tlsSocketPolicy;
    }

    @Override // unnamed.AlpnProvider
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        AlpnProvider delegate = resolveDelegate(socket);
        if (delegate != null) {
            return delegate.selectProtocol(socket);
        }
        // Null means there is no delegate yet and the socket did not match the policy.
        return null;
    }

    @Override // unnamed.AlpnProvider
    public final boolean matches(SSLSocket socket) {
        return this.provider.matches(socket);
    }

    @Override // unnamed.AlpnProvider
    public final void configure(SSLSocket sSLSocket, String str, List list, ProtocolSelector protocolSelector) throws EOFException, NoSuchMethodException {
        AlpnProvider resolveDelegate = resolveDelegate(sSLSocket);
        if (resolveDelegate != null) {
            resolveDelegate.configure(sSLSocket, str, list, protocolSelector);
        }
    }

    @Override // unnamed.AlpnProvider
    public final boolean supportsAlpn() {
        // Reports ALPN support unconditionally, whether or not a delegate exists.
        return true;
    }

    /**
     * Synchronized so that concurrent first calls create at most one delegate.
     */
    public final synchronized AlpnProvider resolveDelegate(SSLSocket socket) throws NoSuchMethodException {
        AlpnProvider provider;
        if (delegate == null && this.provider.matches(socket)) {
            delegate = this.provider.createProvider(socket);
        }
        provider = delegate;
        return provider;
    }
}
