package unnamed

object ResultOps {
    /** The exception of a [Failure], or null for any other value. */
    @JvmStatic
    fun exceptionOf(value: Any?): Throwable? = (value as? Failure)?.exception
}
