package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow that runs block for each collector. */
open class BlockFlow(private val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}

/** The same flow under the request data source's name. */
class FlowBlock(block: suspend (FlowCollector<Any?>) -> Unit) : BlockFlow(block)
