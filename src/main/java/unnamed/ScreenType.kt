package unnamed

/** The window's width class, which decides how the root lays out its navigation. */
sealed interface ScreenType

object CompactScreen : ScreenType {
    @JvmField
    val instance: CompactScreen = this
}

object MediumScreen : ScreenType

object WideScreen : ScreenType

typealias WindowMode = ScreenType
