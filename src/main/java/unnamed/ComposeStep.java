/*
 * Step contract: apply takes a compose scope, a function and a continuation, and check returns a
 * Boolean.
 */
package unnamed;

public interface ComposeStep extends Step {
    Object apply(ComposeScope composeScope, ComposeFunction composeFunction, ContinuationHandle continuation);

    Boolean check(ContinuationHandle continuation);
}
