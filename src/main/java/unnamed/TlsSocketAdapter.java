/*
 * Reports no socket as supported, yet creates a new Bouncy Castle ALPN adapter on every session
 * request.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapter implements TlsSocketPolicy {

	@Override
	public final boolean supports(SSLSocket socket) {
		boolean isAlpn = BouncyCastleAlpnAdapter.isBouncyCastleAvailable;
		return false;
	}

	@Override
	public final AlpnProvider newSession(SSLSocket socket) {
		return new BouncyCastleAlpnAdapter();
	}
}
