/*
 * Reports the window extensions vendor API level. It returns 0 when the extensions classes are
 * absent, are a stub, or fail with NullPointerException.
 */
package unnamed;

import android.util.Log;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class WindowExtensionsVersion {

    public static final String TAG = ClassReflection.kotlinClass(WindowExtensionsVersion.class).simpleName();

    /**
     * A debug message is logged only when QuietMode equals CheckMode.LOG. Throwables other than
     * the three caught types propagate to the caller.
     */
    public static int queryVendorApiLevel() {
        CheckMode logMode = CheckMode.LOG;
        CheckMode mode = AppThemeUtils.QuietMode;
        String tag = WindowExtensionsVersion.TAG;
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (mode == logMode) {
                Log.d(tag, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e) {
            if (mode == logMode) {
                Log.d(tag, "Stub Extension");
            }
        } catch (NullPointerException e) {
            if (mode == logMode) {
                Log.d(tag, "Error with Extension implementation");
            }
        }
        return 0;
    }

}
