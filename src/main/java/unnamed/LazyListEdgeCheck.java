package unnamed;

import java.util.ArrayList;

/**
 * Tells whether a lazy list, grid or staggered grid has scrolled to within five items of its end.
 */
public final class LazyListEdgeCheck implements Action {
  public final byte kind;
  public final LayoutStateSource source;

  public LazyListEdgeCheck(LayoutStateSource source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object call() {
    byte kind = this.kind;
    boolean nearEnd = true;
    LayoutStateSource source = this.source;
    switch (kind) {
      case 0:
        // Kind 0 only wraps a kind-1 check in a lazy holder. The real test runs under kind 1.
        return PoolHolder.createLazy(new LazyListEdgeCheck(source, (byte) 1));
      default:
        ArrayList visibleItems =
            switch (source.type) {
              case 0 -> {
                Iterable<ListItemInfo> itemInfo = ((DeserializationRules) source.state).layoutInfo().visibleItems;
                ArrayList list = new ArrayList(IterableUtils.collectionSizeOrDefault(itemInfo, 10));

                for (ListItemInfo item : itemInfo) {
                  list.add(new ItemIndex(item.index));
                }

                yield list;
              }
              case 1 -> {
                Iterable<GridItemInfo> itemInfo = ((ExpandableContext) source.state).layoutInfo().visibleItems;
                ArrayList list = new ArrayList(IterableUtils.collectionSizeOrDefault(itemInfo, 10));

                for (GridItemInfo item : itemInfo) {
                  list.add(new ItemIndex(item.index));
                }

                yield list;
              }
              default -> {
                Iterable<StaggeredItemInfo> itemInfo = ((SheetContext) source.state).layoutInfo().visibleItems;
                ArrayList list = new ArrayList(IterableUtils.collectionSizeOrDefault(itemInfo, 10));

                for (StaggeredItemInfo item : itemInfo) {
                  list.add(new ItemIndex(item.index));
                }

                yield list;
              }
            };
        ItemIndex lastVisible = (ItemIndex) CollectionUtils.lastOrNull(visibleItems);
        // With no visible items the last index counts as 0, so a short or empty list reports
        // near-end.
        int i = lastVisible != null ? lastVisible.value : 0;

        int items =
            switch (source.type) {
              case 0 -> ((DeserializationRules) source.state).layoutInfo().itemCount;
              case 1 -> ((ExpandableContext) source.state).layoutInfo().itemCount;
              default -> ((SheetContext) source.state).layoutInfo().itemCount;
            };

        // Example: with 20 items the threshold is 15. Last visible index 14 gives false, and 15
        // gives true. With 0 items the threshold is -5, so the result is always true.
        items -= 5;
        if (i < items) {
          nearEnd = false;
        }

        return nearEnd;
    }
  }
}
