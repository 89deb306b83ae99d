package unnamed

/**
 * A list in sections as one immutable value: the items of each section (in insertion order),
 * whether loading has finished, the error of the last load and whether a load is running.
 * CommonUtils2's helpers replace it in a state flow with compare-and-set.
 */
data class SectionState(
    val loaded: Boolean = false,
    val error: Throwable? = null,
    val loading: Boolean = false,
    val sections: Map<Any?, Any?> = emptyMap(),
)
