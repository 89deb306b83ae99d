package unnamed

/** A failed step of ConnectionManager.connect, kept in the same untyped slot as a step's answer. */
class Failure(@JvmField val exception: Throwable)
