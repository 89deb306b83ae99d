/*
 * Declares a single operation that receives a value resolver and a continuation and returns any
 * object as its result.
 */
package unnamed;

public interface Command {
    Object execute(ValueResolver request, Continuation continuation);
}
