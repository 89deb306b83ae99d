/*
 * Abstract subclass of ExtensionCore that adds no members of its own.
 */
package unnamed;

public abstract class ExtensionBase extends ExtensionCore {
}
