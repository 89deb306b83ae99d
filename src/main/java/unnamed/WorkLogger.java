/*
 * Level-filtered wrapper around Android Log, shared as a lazily created singleton, that also
 * serves as a timed animation spec whose delay is the level in milliseconds. A message is written
 * only when the level is at or below the method's priority: 3 for debug, 4 for info, 5 for warning
 * and 6 for error, which match Log's priority values.
 */
package unnamed;

import android.util.Log;

public final class WorkLogger implements TimedAnimationSpec {
    public static final Object LOCK = new Object();
    public static volatile WorkLogger instance;
    /**
     * Lowest priority that gets written; it is also the animation delay in milliseconds.
     */
    public final byte level;

    public WorkLogger(int level) {
        this.level = (byte) level;
    }

    public static WorkLogger getInstance() {
        WorkLogger workLogger;
        synchronized (LOCK) {
            // Checked under LOCK so at most one default instance is made; it uses level 3, so
            // every logging method writes.
            if (instance == null) {
                instance = new WorkLogger(3);
            }
            workLogger = instance;
        }
        return workLogger;
    }

    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Cuts the tag to 20 chars so the result is at most 23 chars; a 25-char tag becomes WM-
        // plus its first 20 chars.
        if (length >= 20) {
            tag = tag.substring(0, 20);
        }
        sb.append(tag);
        return sb.toString();
    }

    public void debug(String tag, String message) {
        if (this.level <= 3) {
            Log.d(tag, message);
        }
    }

    public void debug(String tag, String message, Throwable throwable) {
        if (this.level <= 3) {
            Log.d(tag, message, throwable);
        }
    }

    public void error(String tag, String message) {
        if (this.level <= 6) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (this.level <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    public void info(String tag, String message) {
        if (this.level <= 4) {
            Log.i(tag, message);
        }
    }

    @Override
    public int delayMillis() {
        // Reuses the level as the delay, so level 3 gives a 3 ms delay.
        return this.level;
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The velocity stays at its initial value for the whole run.
        return initialVelocity;
    }

    @Override
    public int durationMillis() {
        return 0;
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Jumps from the initial value to the target value once play time reaches level
        // milliseconds, for level 3 at 3,000,000 ns.
        return playTimeNanos < ((long) this.level) * 1000000 ? initialValue : targetValue;
    }

    public void warning(String tag, String message) {
        if (this.level <= 5) {
            Log.w(tag, message);
        }
    }

    public void warning(String tag, String message, Exception exception) {
        if (this.level <= 5) {
            Log.w(tag, message, exception);
        }
    }
}
