/*
 * A three-argument suspend lambda that loads data for a route pair and a list of items through
 * LinkDataAccess.load. invoke builds a fresh instance with the same repository and mode, stores
 * the arguments in its fields, then runs invokeSuspend at once with Unit. Mode 0 reads from the
 * repository store with transforms 24 and 25. Any other mode reads from the remote source with
 * transform 26 and a NamedTransform built from the configured strategy. Both modes pass the scope
 * config defaults.
 */
package unnamed;

import java.util.List;

public final class FetchContinuation extends SuspendLambda implements KeyHandler {
    public RoutePair route;
    public List items;
    public final byte mode;
    public final Repository repository;

    public FetchContinuation(Repository repository, Continuation continuation, byte mode) {
        // The 3 passed up is the lambda's arity, matching the three arguments that invoke takes.
        super(3, continuation);
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object routeArg, Object itemsArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        FetchContinuation fetchContinuation;
        switch (this.mode) {
            case 0:
                Continuation continuation = (Continuation) continuationArg;
                // Each call gets its own instance, so the route and items it stores never
                // overwrite the fields of this object.
                fetchContinuation = new FetchContinuation(this.repository, continuation, (byte) 0);
                fetchContinuation.route = (RoutePair) routeArg;
                fetchContinuation.items = (List) itemsArg;
                return fetchContinuation.invokeSuspend(unit);
            default:
                Continuation continuation2 = (Continuation) continuationArg;
                fetchContinuation = new FetchContinuation(this.repository, continuation2, (byte) 1);
                fetchContinuation.route = (RoutePair) routeArg;
                fetchContinuation.items = (List) itemsArg;
                return fetchContinuation.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                RoutePair route = this.route;
                List inputs = this.items;
                // A failed resumption result is rethrown here, before any loading starts.
                ResultKt.throwOnFailure(result);
                return LinkDataAccess.load(this.repository.store, route, inputs, this.repository.scope.config().defaults, new ValueTransform((byte) 24), new ValueTransform((byte) 25));
            default:
                RoutePair route2 = this.route;
                List inputs2 = this.items;
                ResultKt.throwOnFailure(result);
                String strategy = this.repository.scope.config().strategy;
                return LinkDataAccess.load(this.repository.remote, route2, inputs2, this.repository.scope.config().defaults, new ValueTransform((byte) 26), new NamedTransform(strategy, (byte) 10));
        }
    }
}
