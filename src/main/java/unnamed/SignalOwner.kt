package unnamed

/** A holder of two paged lists whose page counts [DelayedSignal] resets: its primary and secondary list. */
interface SignalOwner {
    val primaryController: PageCollectionController
    val secondaryController: PageCollectionController
}
