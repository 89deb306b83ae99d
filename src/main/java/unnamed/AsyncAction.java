/*
 * One method that computes an Object from a CoroutineScope2 and a Completion.
 */
package unnamed;

public interface AsyncAction {
    Object compute(CoroutineScope2 coroutineScope2, Completion completion);
}
