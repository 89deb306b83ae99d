/*
 * Tells whether a lazy list, grid or staggered grid has scrolled to within five items of its end.
 * An instance with kind 0 wraps a kind-1 instance for the same source in Compose derived state, so
 * readers are notified only when the computed Boolean changes. Any other kind reads the layout
 * info directly and returns that Boolean.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class LazyListEdgeCheck implements Action {
  /**
   * 0 means return derived state; any other value means run the check now.
   */
  public final byte kind;
  public final LayoutStateSource source;

  public LazyListEdgeCheck(LayoutStateSource source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    boolean nearEnd = true;
    LayoutStateSource source = this.source;
    switch (kind) {
      case 0:
        // The inner instance shares this source, so the derived state reads the same layout state
        // each time it recomputes.
        return SnapshotStateKt.derivedStateOf(new LazyListEdgeCheck(source, (byte) 1));
      default:
        // source.type selects the state class: 0 is a LazyListState, 1 a LazyGridState, anything
        // else a LazyStaggeredGridState; a state of another class throws ClassCastException.
        ArrayList visibleItems =
            switch (source.type) {
              case 0 -> {
                Iterable<LazyListItemInfo> itemInfo = ((LazyListState) source.state).getLayoutInfo().getVisibleItemsInfo();
                // collectionSizeOrDefault presizes the list to the collection's size when it is a
                // Collection, else to 10.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemInfo, 10));

                for (LazyListItemInfo item : itemInfo) {
                  list.add(new ItemIndex(item.getIndex()));
                }

                yield list;
              }
              case 1 -> {
                Iterable<LazyGridItemInfo> itemInfo = ((LazyGridState) source.state).getLayoutInfo().getVisibleItemsInfo();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemInfo, 10));

                for (LazyGridItemInfo item : itemInfo) {
                  list.add(new ItemIndex(item.getIndex()));
                }

                yield list;
              }
              default -> {
                Iterable<LazyStaggeredGridItemInfo> itemInfo = ((LazyStaggeredGridState) source.state).getLayoutInfo().getVisibleItemsInfo();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemInfo, 10));

                for (LazyStaggeredGridItemInfo item : itemInfo) {
                  list.add(new ItemIndex(item.getIndex()));
                }

                yield list;
              }
            };
        // An empty visible list leaves the index at 0.
        ItemIndex lastVisible = (ItemIndex) CollectionsKt.lastOrNull(visibleItems);
        int i = lastVisible != null ? lastVisible.value : 0;

        int items =
            switch (source.type) {
              case 0 -> ((LazyListState) source.state).getLayoutInfo().getTotalItemsCount();
              case 1 -> ((LazyGridState) source.state).getLayoutInfo().getTotalItemsCount();
              default -> ((LazyStaggeredGridState) source.state).getLayoutInfo().getTotalItemsCount();
            };

        // The result is true when the last visible index is at least the total minus five. With 20
        // items, index 15 gives true and 14 gives false; with 3 items and nothing visible, 0 is
        // not below -2, so the result is also true.
        items -= 5;
        if (i < items) {
          nearEnd = false;
        }

        return nearEnd;
    }
  }
}
