/*
 * Holds one shared string constant, computed once by v63.i from "WorkerFactory" when the class
 * loads.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = v63.i("WorkerFactory");
}
