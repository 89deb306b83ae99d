/*
 * Takes a snapshot of the active network from ConnectivityManager: connected, validated, metered,
 * not-roaming, plus the caller's background-restriction flag. Each SecurityException is logged
 * under TAG. If only the validation query fails, validated is reported as false. If reading the
 * base state fails, a fixed fallback snapshot is returned.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateProbe {
    public static final String TAG;

    static {
        TAG = WorkLogger.tagWithPrefix("NetworkStateTracker");
    }

    public static final NetworkSnapshot getNetworkState(ConnectivityManager manager, boolean isBackgroundRestricted) {
        SecurityException e;
        // Null-checks the manager before the try, so a null manager throws instead of producing
        // the fallback snapshot.
        manager.getClass();

        try {
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            boolean isConnected = false;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                isConnected = true;
            }

            boolean isValidated = false;
            // The inner try isolates the capabilities query, so losing permission for it does not
            // discard the connected or metered results.
            try {
                android.net.Network activeNetwork = manager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // Capability 16 is NET_CAPABILITY_VALIDATED. Validated stays false when there
                    // are no capabilities for the active network.
                    isValidated = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException validationError) {
                WorkLogger.getInstance().error(TAG, "Unable to validate active network", validationError);
            }

            boolean isMetered = manager.isActiveNetworkMetered();
            // With no active network info this is false, unlike the fallback, which reports true.
            boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();

            return new NetworkSnapshot(isConnected, isValidated, isMetered, isNotRoaming, isBackgroundRestricted);
        } catch (SecurityException stateError) {
            e = stateError;
        }

        WorkLogger.getInstance().error(TAG, "Unable to get active network state", e);
        // The fallback reports disconnected, unvalidated, unmetered and not roaming, and keeps the
        // caller's background-restriction flag.
        return new NetworkSnapshot(false, false, false, true, isBackgroundRestricted);
    }
}
