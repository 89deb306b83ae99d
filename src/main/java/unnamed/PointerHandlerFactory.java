/*
 * Defines a factory that builds a PointerHandler from a HandlerHolder.
 */
package unnamed;

public interface PointerHandlerFactory {
    PointerHandler createPointerHandler(HandlerHolder holder);
}
