/*
 * Abstract base whose single store field holds a different kind of object depending on the
 * constructor: an IntListCache, a lazily created value, a plain Object, a StateHolder, a wrapped
 * Boolean, an ArrayList or an Unsafe. Most concrete methods cast store to the type they need, such
 * as Map, ArrayList, LazyState, IntListCache or Unsafe. A method used on an instance built for
 * another type throws ClassCastException. Several groups share that field: a string-to-list
 * multimap, scroll-offset arithmetic, a search over a source-info tree that appends records, a
 * cache of measured lists and a reflective check of Unsafe methods.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class ValueStore implements ValueContainer {
    public final Object store;

    /**
     * The kind byte is consumed here only and not kept. Afterwards only the runtime type of store
     * shows which kind was chosen.
     */
    public ValueStore(byte kind) {
        switch (kind) {
            case 1:
                // Touches the default cache holder before creating a new cache.
                IntListCache cache = CacheDefaults.cache;
                Object tls = new IntListCache();
                this.store = tls;
                break;
            case 2:
                // Passes this to the creator while the constructor is still running, so the
                // creator must not rely on subclass state being initialized.
                ValueAction creator = new ValueAction(this, (byte) 12);
                this.store = PoolHolder.createLazy(creator);
                break;
            case 3: /* Simple object case */
                this.store = new java.lang.Object();
                break;
            case 4: /* State initialization case */
                StateHolder state = new StateHolder();
                state.first = StateHolder.FIRST_DEFAULT;
                state.second = StateHolder.SECOND_DEFAULT;
                state.third = StateHolder.THIRD_DEFAULT;
                this.store = state;
                break;
            case 5:
                this.store = CaptureHelper.wrap(Boolean.FALSE);
                break;
            default: /* Default initialization case */
                this.store = new java.util.ArrayList();
                break;
        }
    }

    /**
     * Adds a node only when expected equals Sentinels.EMPTY. Any other value makes this a no-op.
     */
    public void maybeAddChild(int index, Object expected, SourceInfo source, Object extra) {
        if (!ObjectUtil.isEqual(expected, Sentinels.EMPTY)) {
            return;
        }

        addNode(index, source, null);
    }

    /**
     * Moves to an absolute position measured in strides of item size plus padding. A short move
     * within getRange is animated. A longer one clamps the target to 0 to maxOffset and jumps to
     * the item index and remaining offset. A COROUTINE_SUSPENDED marker from the suspending call
     * is passed straight back to the caller, as the coroutine protocol requires.
     */
    public Object seekToPosition(double targetPos, SuspendFrame cont) {
        LazyState state = (LazyState) this.store;
        // The current position is derived from the first visible item, not stored, so it depends
        // on getCurrentState.
        final double currentVal = this.offsetValue();
        final double distance = targetPos - currentVal;

        final double absDistance = Math.abs(distance);

        double range = this.getRange();
        
        // The comparison is inclusive, so a distance exactly equal to the range is still animated.
        if (absDistance <= range) {
            Object result = animateTo((float) distance, cont);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        double maxOffset = TextUnits.maxOffset(this);
        // Clamping keeps the computed index within the scrollable extent before it is divided by
        // the stride.
        double clampedTarget = TopBarKt.clamp(targetPos, 0.0, maxOffset);

        double snapSize = ((Number) state.getValue()).doubleValue() + this.getPadding();
        
        // With item size 100 and padding 20 the stride is 120, so a target of 500 gives index 4.
        // With only 3 items the index is capped at 2.
        int targetIndex = (int) (clampedTarget / snapSize);
        
        if (targetIndex < 0) {
            targetIndex = 0;
        }

        int lastIndex = getItemCount() - 1;
        if (targetIndex > lastIndex) {
            targetIndex = lastIndex;
        }

        double indexStartOffset = ((Number) state.getValue()).doubleValue() + this.getPadding();
        
        // For index 4 the residual is 500-480=20. For the capped index 2 it is 500-240=260,
        // because the leftover distance is not reduced when the index is capped.
        double residual = clampedTarget - (indexStartOffset * targetIndex);
        int scrollOffset = (int) residual;

        // Truncation to int drops the fraction, and a negative remainder is raised to 0.
        if (scrollOffset < 0) {
            scrollOffset = 0;
        }

        Object result = scrollToIndex(targetIndex, scrollOffset, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces everything stored under key with the single value. The value, not the key, is the
     * one passed to checkKey.
     */
    public void setValue(String key, String value) {
        value.getClass();
        checkKey(value);
        List<String> list = getOrCreateList(key);
        list.clear();
        list.add(value);
    }

    /**
     * Returns false for a null store. Otherwise it returns true only if every listed Unsafe method
     * exists with the exact parameter types.
     */
    public boolean hasUnsafeAccess() {
        Unsafe unsafe = (Unsafe) this.store;
        if (unsafe == null) return false;

        try {
            Class<?> unsafeClass = unsafe.getClass();
            Class<?> longLong = Long.TYPE;

            // getMethod throws NoSuchMethodException for any missing signature, which ends the
            // probe in the catch block.
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            unsafeClass.getMethod("arrayIndexScale", Class.class);

            unsafeClass.getMethod("getInt", Object.class, longLong);
            unsafeClass.getMethod("putInt", Object.class, longLong, Integer.TYPE);

            unsafeClass.getMethod("getLong", Object.class, longLong);
            unsafeClass.getMethod("putLong", Object.class, longLong, longLong);

            unsafeClass.getMethod("getObject", Object.class, longLong);
            unsafeClass.getMethod("putObject", Object.class, longLong, Object.class);

            return true;
        } catch (Throwable t) {
            Diagnostics.log(t);
            return false;
        }
    }

    public void onBind(BindingTarget target) {
    }

    public void onCleared() {
    }

    /**
     * Hook called once per new key in getOrCreateList; subclasses may override it to react or to
     * reject a key.
     */
    public void onKeyAdded(String key) {
        key.getClass();
    }

    /**
     * Validation hook for stored values; the base version only throws NullPointerException on
     * null.
     */
    public void checkKey(String key) {
        key.getClass();
    }

    /**
     * Appends, keeping earlier values under the same key, and duplicates are allowed.
     */
    public void addValue(String key, String value) {
        key.getClass();
        value.getClass();
        checkKey(value);
        getOrCreateList(key).add(value);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> entries() {
        // The result is a read-only view of the live entry set: later map changes show through it,
        // and mutating it throws UnsupportedOperationException.
        Set<Map.Entry<String, List<String>>> set = ((Map) this.store).entrySet();
        set.getClass();
        Set<Map.Entry<String, List<String>>> unmodifiableSet = Collections.unmodifiableSet(set);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public void observe(ValueObserver valueObserver) {
        valueObserver.getClass();
        valueObserver.register(new ObserverAdapter(this, (byte) 22));
    }

    /**
     * Creates the key's list even when values is empty.
     */
    @Override
    public void setAll(String key, Iterable<String> values) {
        key.getClass();
        values.getClass();
        List<String> list = getOrCreateList(key);
        // Every value is checked before any is added, so a null or rejected element leaves the
        // list unchanged, though the key may already have been created.
        for (String str : values) {
            checkKey(str);
        }
        CollectionUtils.addAll(list, values);
    }

    /**
     * Depth-first search for callback below current. It returns true when the callback is found.
     * It also returns true when it reaches a node with no children list. On the way back each
     * level appends a record, so deeper records are appended before their ancestors. Only the
     * record for a node without children uses location; every other record uses row 0.
     */
    public boolean findSource(int location, SourceInfo current, Object callback) {
        ArrayList<Object> children = current.children;
        // A node whose children list is null is treated as a hit, so any branch that reaches such
        // a leaf first stops the search.
        if (children == null) {
            final SourceLocation2 location2 = null;
            addNode(location, current, location2);
            return true;
        }

        int childCount = children.size();
        int mid = 0;

        do {
            if (mid >= childCount) {
                return false;
            }
            Object child = children.get(mid);

            // Identity comparison, so an equal but distinct object does not count as the target.
            if (child instanceof SourceLocation2) {
                if (child == callback) {
                    addNode(0, current, child);
                    return true;
                }
            } else if (child instanceof SourceInfo) {
                // borderColor is true when the subtree did not find the target. The negated test
                // below therefore handles the found case.
                boolean borderColor = !findSource(location, (SourceInfo) child, callback);
                if (!borderColor) {
                    addNode(0, current, child);
                    return true;
                }
            } else {
                // Any child that is neither kind is reported and ends the search with false,
                // without checking later siblings.
                ScaleContext.fail(child, "Unexpected child source info ");
                return false;
            }
            mid++;
        } while (true);
    }

    /**
     * Only row reaches the NodeRecord. The record is appended to store, which must be an
     * ArrayList.
     */
    public void addNode(int row, SourceInfo column, Object value) {
        NodeRecord record = new NodeRecord(row, null, null);
        ((ArrayList) store).add(record);
    }

    /**
     * The map is keyed by exact string. The list returned is the stored one, so changes to it
     * change the store.
     */
    public List<String> getOrCreateList(String key) {
        Map<String, List<String>> map = (Map<String, List<String>>) this.store;
        List<String> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            // The hook runs before put, so a hook that throws leaves the map without the key.
            onKeyAdded(key);
            map.put(key, list);
        }
        return list;
    }

    /**
     * Returns null when the key has no list. Otherwise it returns ListHelpers.firstOrNull applied
     * to that list.
     */
    public String getFirst(String key) {
        List<String> list = getList(key);
        if (list != null) {
            String str = (String) ListHelpers.firstOrNull((List) list);
            return str;
        }
        return null;
    }

    /**
     * Returns the live stored list, or null for an unknown key, without creating one.
     */
    public List<String> getList(String key) {
        key.getClass();
        return (List<String>) ((Map) this.store).get(key);
    }

    /**
     * Total length is count*size + padding*(count-1) + spacing. With 3 items of 100, padding 20
     * and spacing 8 that is 300+40+8=348.
     */
    public double totalDuration() {
        int count = getItemCount();
        double sizeInPx = ((Number) ((LazyState) this.store).getValue()).doubleValue();
        int padding = getPadding();

        // Flooring the gaps at 0 keeps an empty list from getting negative padding; zero items
        // give just the spacing.
        int gaps = count - 1;
        if (gaps < 0) {
            gaps = 0;
        }

        return (padding * gaps) + (sizeInPx * count) + getSpacing();
    }

    /**
     * Returns the measured list for index, building and caching it on first use.
     */
    public List getOrLoad(ListSource loader, int index, long constraints) {
        IntListCache cache = (IntListCache) this.store;
        List cached = (List) cache.get(index);
        // The cache key is the index alone, so a later call with different constraints gets the
        // list measured earlier.
        if (cached != null) {
            return cached;
        }

        // Each provider is measured with the same constraints, and results keep the loader's
        // order.
        List<LayoutItemProvider> items = loader.loadList(index);
        int size = items.size();
        ArrayList result = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            LayoutItemProvider item = items.get(i);
            result.add(item.measure(constraints));
        }

        cache.put(index, result);
        return result;
    }
    /**
     * Converts the first visible item and its offset into one scroll position. It returns 0.0 when
     * there is no current state.
     */
    public double offsetValue() {
        ScrollWindow state = getCurrentState();
        if (state == null) {
            return 0.0;
        }
        int firstIndex = state.firstIndex;
        int firstOffset = state.offset;

        double totalItemStride = ((Number) ((LazyState) this.store).getValue()).doubleValue() + getPadding();
        double baseOffset = firstIndex * totalItemStride;

        // With firstIndex 2, a stride of 120 and an offset of 30, the result is 240-30=210.
        return baseOffset - firstOffset;
    }

    /**
     * Used for the hasUnsafeAccess probe; the other store-casting methods do not apply to this
     * form.
     */
    public ValueStore(Unsafe unsafe) {
        this.store = unsafe;
    }

    /**
     * Subclasses supply the geometry used by the scroll math above: getItemCount, getPadding,
     * getSpacing, getRange and getCurrentState. They also supply the suspending animateTo and
     * scrollToIndex that seekToPosition awaits.
     */
    public abstract boolean isAttached();
    public abstract void putBooleanField(Object target, long offset, boolean value);
    public abstract void putByteField(Object target, long offset, byte value);
    public abstract void putDoubleField(Object target, long offset, double value);
    public abstract void putFloatField(Object target, long offset, float value);
    public abstract Callback createView(ViewOwner owner);
    public abstract void bindDelegate(Delegate delegate);
    public abstract Object animateTo(float delta, SuspendFrame cont);
    public abstract void release(Object value);
    public abstract Object scrollToIndex(int index, int offset, SuspendFrame continuation);
    public abstract boolean isRunning();
    public abstract int getItemCount();
    public abstract double getScale();
    public abstract void attach(ViewOwner owner);
    public abstract void detach();
    public abstract int getSpacing();
    public abstract void clearState();
    public abstract ScrollWindow getCurrentState();
    public abstract boolean getBooleanField(long offset, Object target);
    public abstract Object getValueHolder();
    public abstract double getDoubleField(long offset, Object target);
    public abstract float getFloatField(long offset, Object target);
    public abstract StatusInfo getStatus();
    public abstract int getPadding();
    public abstract Object getSnapshot();
    public abstract double getRange();
}
