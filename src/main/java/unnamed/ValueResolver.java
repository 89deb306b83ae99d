/*
 * A contract for resolving a value given a continuation, returning the result.
 */
package unnamed;

public interface ValueResolver {
    Object getValue(Object value, Continuation continuation);
}
