/*
 * Resolves a value by converting the wrapped PathData to its resolved form on each call.
 */
package unnamed;

public final class DelegatingResolver extends ValueResolver {
    public final PathData scope;

    public DelegatingResolver(PathData scope) {
        this.scope = scope;
    }

    @Override
    public final ResolvedValue resolve() {
        return this.scope.toResolved();
    }
}
