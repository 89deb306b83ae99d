/*
 * Item provider for a lazy list: count and keys come from the items source, while indices and
 * items are looked up in the key-index map, with the source supplying items the map lacks. Content
 * composes one item in a restart group, wraps it in a pinnable item tied to the state's pinned
 * items, and registers a restarter that recomposes the same index and item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyListItemProvider implements LazyLayoutItemProvider {
    public final SheetContext state;
    public final SheetState itemsSource;
    public final StateHolder3 keyIndexMap;

    public LazyListItemProvider(SheetContext state, SheetState itemsSource, StateHolder3 keyIndexMap) {
        this.state = state;
        this.itemsSource = itemsSource;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return itemsSource.getIntervals().itemCount;
    }

    @Override
    public final Object getItem(int index) {
        Object objI = this.keyIndexMap.getItem(index);
        // On a null from the map, the items source is asked for the same index instead.
        return objI == null ? this.itemsSource.getItem(index) : objI;
    }

    @Override
    public final Object getKey(int index) {
        return itemsSource.getKey(index);
    }

    @Override
    public final int getIndex(Object obj) {
        return keyIndexMap.getIndex(obj);
    }

    @Override
    public final void Content(final int index, final Object item, Composer composer, final int changed) {
        composer.startRestartGroup(89098518);
        // Change bits per argument: index adds 4 if changed else 2, item 32 or 16, this 256 or
        // 128; e.g. with nothing changed and changed 0, flags is 146, so (flags & 147) equals 146
        // and the body may be skipped.
        int flags = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(item) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The shifts move this method's index and item change bits into the positions the
            // callee reads for those arguments.
            DoubleKey.pinnableItem(item, index, this.state.pinnedItems, FlowUtils.rememberComposableLambda(608834466, new ModifierNodeSquashElement(this, index, (byte) 3), composer), composer, ((flags >> 3) & 14) | 3072 | ((flags << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope = new ContentRestarter(this, index, item, changed, (byte) 7);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only itemsSource decides equality and the hash; state and keyIndexMap are ignored.
        return (obj instanceof LazyListItemProvider) && Intrinsics.areEqual(this.itemsSource, ((LazyListItemProvider) obj).itemsSource);
    }

    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
