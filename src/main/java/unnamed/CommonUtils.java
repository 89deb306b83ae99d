/*
 * Gathers static helpers: hash-combining steps, string concatenation through StringBuilder, a
 * defensive read of a preferences entry, and two closers that release a resource by its runtime
 * type. No helper keeps state or depends on another, apart from the closers' use of rethrow. The
 * closers wrap every failure in rethrow, so checked exceptions from close or awaitTermination
 * leave unchanged even though neither method declares them.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.datastore.preferences.core.Preferences;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {
    /**
     * Adds prime to the string's hash and multiplies by nullable; e.g. "a" (hash 97) with prime 0
     * and nullable 31 gives 3007. A null field throws NullPointerException.
     */
    public static int hashCombineString(int prime, int nullable, String field) {
        return ((field.hashCode() + prime) * nullable);
    }

    /**
     * Same step for a boolean, using Boolean.hashCode, which is 1231 for true and 1237 for false.
     */
    public static int hashCombineBoolean(int prime, int nullable, boolean field) {
        return ((Boolean.hashCode(field) + prime) * nullable);
    }

    public static int hashCombineObject(Object field, int prime, int nullable) {
        return ((field.hashCode() + prime) * nullable);
    }

    public static int hashCombineList(List field, int prime, int nullable) {
        return ((field.hashCode() + prime) * nullable);
    }

    /**
     * Looks the entry up by a key built from the name. A byte array comes back as a fresh copy, so
     * the caller cannot change the array held in the preferences map. Other values, and null for a
     * missing entry, are returned as found.
     */
    public static Object getCopiedValue(String key, Preferences preferences) {
        Preferences.Key prefKey = new Preferences.Key(key);
        Object value = preferences.asMap().get(prefKey);
        if (value instanceof byte[] array) {
            return Arrays.copyOf(array, array.length);
        }
        return value;
    }

    public static String concat2(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * Appends to the given builder, so it is changed in place, and returns its whole content; e.g.
     * a builder holding "x=" with 5 and ";" yields "x=5;".
     */
    public static String appendIntAndString(StringBuilder $this, int value, String suffix) {
        $this.append(value);
        $this.append(suffix);
        return $this.toString();
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderConcat5(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Releases the argument by its runtime type; a null argument matches no branch and ends in
     * IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable $this$closeFinally) {
        try {
            if ($this$closeFinally instanceof AutoCloseable) {
                $this$closeFinally.close();
            } else if ($this$closeFinally instanceof ExecutorService executor) {
                // The shared ForkJoinPool common pool is never shut down here.
                if (executor != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executor.isTerminated();
                    if (!isTerminated) {
                        executor.shutdown();
                        boolean terminated = false;
                        // Waits in one-day steps until termination; the first interrupt triggers
                        // shutdownNow once, later ones are absorbed, and waiting continues.
                        while (!isTerminated) {
                            try {
                                isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!terminated) {
                                    executor.shutdownNow();
                                    terminated = true;
                                }
                            }
                        }
                        // Restores the interrupt status that the caught InterruptedException
                        // cleared, so callers still see it.
                        if (terminated) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if ($this$closeFinally instanceof TypedArray) {
                ((TypedArray) $this$closeFinally).recycle();
            } else if ($this$closeFinally instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) $this$closeFinally).release();
            } else if ($this$closeFinally instanceof MediaDrm) {
                ((MediaDrm) $this$closeFinally).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable undeclared) {
            // rethrow passes the original throwable on unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the same type dispatch and waiting as closeResource, including the
     * IllegalArgumentException for unmatched types.
     */
    public static void closeResourceSafely(AutoCloseable $this$closeFinallySafely) {
        try {
            if ($this$closeFinallySafely instanceof AutoCloseable) {
                $this$closeFinallySafely.close();
            } else if ($this$closeFinallySafely instanceof ExecutorService executor) {
                if (executor != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executor.isTerminated();
                    if (!isTerminated) {
                        executor.shutdown();
                        boolean terminated = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!terminated) {
                                    executor.shutdownNow();
                                    terminated = true;
                                }
                            }
                        }
                        if (terminated) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if ($this$closeFinallySafely instanceof TypedArray) {
                ((TypedArray) $this$closeFinallySafely).recycle();
            } else if ($this$closeFinallySafely instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) $this$closeFinallySafely).release();
            } else if ($this$closeFinallySafely instanceof MediaDrm) {
                ((MediaDrm) $this$closeFinallySafely).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument unchecked through the erased type parameter; the RuntimeException return
     * type only lets callers write throw rethrow(...), and it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Kotlin's generated hashCode step for a list field: (acc + list.hashCode()) * prime. */
    public static int hashCodeCombineList(java.util.List list, int acc, int prime) {
        return (acc + list.hashCode()) * prime;
    }
}
