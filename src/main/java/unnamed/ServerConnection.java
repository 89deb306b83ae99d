/*
 * Immutable value holding a server URL, an auth token, a sync type and a fixed "wss" WebSocket
 * scheme, with equality, hashing and a string form built from all four fields.
 */
package unnamed;

public final class ServerConnection {

    public final String serverUrl;

    public final String webSocketScheme;

    public final String authToken;

    public final SyncType syncType;

    public ServerConnection(String serverUrl, String authToken, SyncType syncType) {
        // The getClass() calls throw NullPointerException on a null argument before any field is
        // set, so hashCode can call serverUrl.hashCode() and syncType.hashCode() without null
        // checks.
        serverUrl.getClass();
        authToken.getClass();
        syncType.getClass();
        this.serverUrl = serverUrl;
        // The scheme is not a constructor parameter: every instance gets "wss", so this field
        // never makes two instances unequal.
        this.webSocketScheme = "wss";
        this.authToken = authToken;
        this.syncType = syncType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServerConnection)) return false;

        ServerConnection other = (ServerConnection) o;

        if (!ObjectUtil.areEqual(serverUrl, other.serverUrl)) return false;
        if (!ObjectUtil.areEqual(webSocketScheme, other.webSocketScheme)) return false;
        if (!ObjectUtil.areEqual(authToken, other.authToken)) return false;
        if (syncType != other.syncType) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = CommonUtils.hashCombineString(
                CommonUtils.hashCombineString(serverUrl.hashCode() * 31, 31, webSocketScheme), 31, authToken);

        return syncType.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return CommonUtils.newBuilderConcat5("ServerConnection(serverUrl=", serverUrl, ", webSocketScheme=", webSocketScheme, ", authToken=").append(authToken).append(", syncType=").append(syncType).append(")").toString();
    }
}
