package unnamed

/**
 * A progress fraction from 0 to 1 read each time it is asked (for example how far a collapsing
 * top bar has collapsed); [IconSizeFactory] sizes an icon from it.
 */
fun interface FractionProvider {
    fun fraction(): Float
}
