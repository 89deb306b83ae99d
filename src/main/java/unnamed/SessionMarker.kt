package unnamed

/**
 * Marks one connection session: connect puts a new one in ConnectionManager.mutableState, and
 * only its identity is compared. The number is the decompiled marker kind and is not read.
 */
class SessionMarker(@Suppress("UNUSED_PARAMETER") kind: Int)
