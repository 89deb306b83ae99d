/*
 * Context element that receives an exception with its scope and may itself throw.
 */
package unnamed;

public interface ErrorHandler extends ContextElement {
    void handleException(Scope context, Throwable exception) throws Throwable;
}
