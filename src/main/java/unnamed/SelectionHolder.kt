package unnamed

/** A selection state, built by IndexedSupplier type 26 with nothing selected. */
class SelectionHolder(@JvmField val selection: EmptySelection, @JvmField val kind: Byte)
