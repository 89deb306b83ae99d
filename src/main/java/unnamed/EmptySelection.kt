package unnamed

/** No item selected. */
object EmptySelection
