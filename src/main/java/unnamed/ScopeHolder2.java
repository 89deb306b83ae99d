/*
 * Keeps a database bridge and builds a coroutine scope from a static exception handler shared by
 * every instance, the default dispatcher, a name element and a ClientCallFactory created with
 * null.
 */
package unnamed;

public final class ScopeHolder2 {
    public static final CodedExceptionHandler dispatcherFactory = new CodedExceptionHandler(HandlerKey.DEFAULT, (byte) 1);
    public final ImeBridge database;
    public final TaskScope scope;

    public ScopeHolder2(final ImeBridge database) {
        this.database = database;
        Dispatcher dispatcher = DispatcherProvider.DEFAULT;
        CodedExceptionHandler handler = ScopeHolder2.dispatcherFactory;
        handler.getClass();
        var scope = CommonUtils.coroutineScope(ContextUtils.combine(handler, dispatcher).plus(ScopeElements.NAME).plus(new ClientCallFactory(null)));
        this.scope = scope;
    }
}
