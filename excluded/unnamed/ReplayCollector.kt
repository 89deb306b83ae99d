package unnamed

// Runs the producer with a scope that writes into the given state.
fun producerTask(
    producer: suspend ValueProducerScope.() -> Unit,
    state: ValueState
): suspend TaskScope.() -> Unit = {
    producer(ValueProducerScope(state, taskContext))
}
