/*
 * Runs a deferred update. It passes a key from the config, plus the current values of two mutable
 * holders, to the owner's handler. It then fires the config's finish action and finally the next
 * action.
 */
package unnamed;

public final class DeferredAction2 implements Action {
    public final byte type;
    public final OwnerState owner;
    public final ActionConfig config;
    public final MutableValue first;
    public final MutableValue second;
    public final Action next;

    public DeferredAction2(OwnerState owner, ActionConfig config, MutableValue first, MutableValue second, Action next, byte type) {
        this.type = type;
        this.owner = owner;
        this.config = config;
        this.first = first;
        this.second = second;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Every type value, 0 included, takes the same update, finish and next sequence and
        // returns Unit.
        switch (this.type) {
            case 0:
                Object value = this.config.key;

                // The values are read when the action is invoked, not when it is built, so later
                // changes to first or second are seen.
                this.owner.handler.update(value, this.first.getValue(), this.second.getValue());
                this.config.finish.invoke();
                this.next.invoke();
                return Unit.INSTANCE;
            default:
                Object callback = this.config.key;

                this.owner.handler.update(callback, this.first.getValue(), this.second.getValue());
                this.config.finish.invoke();
                this.next.invoke();
                return Unit.INSTANCE;
        }
    }
}
