/*
 * Switches an Android component on or off through PackageManager, but only when the current state
 * reported by the supplied function differs from the requested one. Any exception is caught and
 * logged at debug level rather than thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class ComponentToggler {
    public static final String TAG;
    public static final HashMap cache;

    static {
        TAG = WorkLogger.tagWithPrefix("PackageManagerHelper");
        cache = new HashMap();
    }

    /**
     * Asks enabledFn for the current state first, so a component already in the requested state is
     * left untouched and nothing is logged.
     */
    public static final void setEnabled(PackageManager packageManager, ComponentName componentName, boolean enabled, ComposeFunction enabledFn) {
        try {
            if (enabled == ((Boolean) enabledFn.invoke(packageManager, componentName)).booleanValue()) {
                return;
            }
            // The values 1 and 2 are PackageManager's enabled and disabled states, and the flag 1
            // is DONT_KILL_APP, so the app keeps running while the component changes.
            packageManager.setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
            WorkLogger workLogger = WorkLogger.getInstance();
            String className = componentName.getClassName();
            String state = enabled ? "enabled" : "disabled";
            workLogger.debug(ComponentToggler.TAG, className + " " + state);
        }
        catch (Exception e) {
            WorkLogger workLogger = WorkLogger.getInstance();
            String className = componentName.getClassName();
            String state = enabled ? "enabled" : "disabled";
            workLogger.debug(ComponentToggler.TAG, className + " could not be " + state, e);
        }
    }
}
