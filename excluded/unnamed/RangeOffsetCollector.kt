package unnamed

class RangeOffsetCollector(
    private val source: PagedIntArray
) {

    // yields every sixth index, counted across all pages, whose entry is not -1
    fun offsets(): Sequence<Int> = sequence {
        var globalIndex = 0
        source.pages.forEach { page ->
            var pageOffset = 0

            while (pageOffset < page.size) {
                // Indices match the page layout only when every page size is a multiple of 6. For
                // example, two 12-entry pages check 0, 6, 12 and 18.
                if (source.get(globalIndex) != -1) {
                    yield(globalIndex)
                }

                pageOffset += 6
                globalIndex += 6
            }
        }
    }
}
