package unnamed

import kotlin.coroutines.Continuation

/** A capture tracker's callback; kind selects which (its body is not in the tree). */
class ActionFunction(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte)
