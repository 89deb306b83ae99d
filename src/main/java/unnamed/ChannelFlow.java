/*
 * Base for flow operators that carry a scope, a buffer capacity and an overflow policy. Subclasses
 * supply create, which copies the operator with new settings, and collectTo, which emits into a
 * SuspendInput. fuse merges incoming settings with the held ones and returns either this object or
 * a fresh copy from create. produceImpl builds a channel from the held capacity and policy and
 * starts a SuspendInput producer on it. collect runs a SuspendBlock inside a new scope.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Channel flow operator: Operators that can be implemented naturally on top of {@link SuspendInput}
 */
public abstract class ChannelFlow implements FlowOperator {
    
    /**
     * Merged with incoming scopes in fuse and with the caller's scope in produceImpl.
     */
    public final Scope context;
    
    /**
     * toString leaves out the value -3, produceImpl replaces it with -2, and fuse gives way to any
     * other capacity when this one is -3.
     */
    public final int capacity;
    
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlow(Scope context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /**
     * Must return an instance that holds exactly the given settings; fuse relies on it for every
     * merge that changes something.
     */
    public abstract ChannelFlow create(Scope context, int capacity, OverflowPolicy onBufferOverflow);

    /**
     * Returning null keeps toString from adding a name entry; a subclass can override this to add
     * one.
     */
    public String name() {
        return null;
    }

    @Override
    public Object collect(ValueResolver valueResolver, Continuation continuation) {
        // The result is COROUTINE_SUSPENDED when the block suspended; any other completion is
        // reported as Unit.
        Object result = ScopeBuilder.withScope(continuation, new SuspendBlock(valueResolver, this, null, (byte) 10));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public abstract Object collectTo(SuspendInput suspendInput, Continuation continuation);

    
    @Override
    public final Command fuse(Scope context, int capacity, OverflowPolicy onBufferOverflow) {
        Scope contextPlus = context.plus(this.context);
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        OverflowPolicy currentOverflow = this.onBufferOverflow;
        int currentCapacity = this.capacity;
        // Under SUSPEND the two capacities combine and the held policy wins; any other incoming
        // policy replaces both capacity and policy outright.
        if (onBufferOverflow == suspend) {
            if (currentCapacity != -3) {
                if (capacity == -3) {
                    capacity = currentCapacity;
                } else if (currentCapacity != -2) {
                    if (capacity == -2) {
                        capacity = currentCapacity;
                    } else {
                        // For example, 10 fused onto 5 gives 15; Integer.MAX_VALUE plus 5 wraps to
                        // a negative number and is clamped back to Integer.MAX_VALUE.
                        capacity += currentCapacity;
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                    }
                }
            }
            onBufferOverflow = currentOverflow;
        }
        // Returning this when nothing changed avoids allocating an equal copy.
        return (ObjectUtil.equal(contextPlus, this.context) && capacity == currentCapacity && onBufferOverflow == currentOverflow) ? this : create(contextPlus, capacity, onBufferOverflow);
    }

    public Command produceImplDefault() {
        return null;
    }

    public ReceivePort produceImpl(CoroutineScope coroutineScope) {
        int capacity = this.capacity;
        // A held -3 becomes -2 before the channel is built; all other values pass through
        // unchanged.
        if (capacity == -3) {
            capacity = -2;
        }
        SuspendTask task = new SuspendTask(this, null, (byte) 15);
        CancellableContinuation channel = Dispatcher3.create(capacity, 4, this.onBufferOverflow);
        Scope scope = ContextHelper.newContext(coroutineScope, this.context);
        SuspendInput producer = new SuspendInput(scope, channel, true, true);
        // Starts the producer in ATOMIC mode, with the producer itself as the receiver of the
        // task.
        producer.start(StartMode.ATOMIC, producer, task);
        return producer;
    }

    
    @Override 
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String strName = name();
        if (strName != null) {
            arrayList.add(strName);
        }
        EmptyContext defaultContext = EmptyContext.INSTANCE;
        Scope scope = this.context;
        // Only non-default settings are listed, so a flow with capacity 8 and the empty context
        // prints as its simple class name followed by [capacity=8].
        if (scope != defaultContext) {
            arrayList.add("context=" + scope);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            arrayList.add("capacity=" + capacity);
        }
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        OverflowPolicy overflow = this.onBufferOverflow;
        if (overflow != suspend) {
            arrayList.add("onBufferOverflow=" + overflow);
        }
        return CommonUtil.appendClosing(new StringBuilder(getClass().getSimpleName()).append('['),
                CollectionUtil.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
