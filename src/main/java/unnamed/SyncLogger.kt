package unnamed

import kotlin.coroutines.Continuation

/** A sync step's callback; kind selects which (its body is not in the tree). */
class SyncLogger(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte)
