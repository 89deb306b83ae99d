package unnamed

/** The orders links and folders can be listed in. */
sealed interface SortingType

object SortByNewest : SortingType

object SortByOldest : SortingType

object SortByAToZ : SortingType

object SortByZToA : SortingType
