/*
 * Resolves an input within a context; DEFAULT holds one shared DefaultResolver.
 */
package unnamed;

public interface Resolver {
    DefaultResolver DEFAULT = new DefaultResolver();

    Resolution resolve(ResolveInput input, ResolveContext context);
}
