package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Read-only Map base: subclasses supply the entry set through a, the key set through b and the
 * size through c. size, isEmpty, entrySet, keySet, hashCode and containsValue derive from those
 * three. Mutators throw UnsupportedOperationException, values comes from the overridable d, and
 * toString joins the entries with ef0.F0.
 */
public abstract class n1 implements Map, ak2 {

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Linear scan over every entry with gg2.f, so the cost grows with the map's size; an empty
     * entry set returns false without iterating.
     */
    public boolean containsValue(Object value) {
        Set entries = this.a();
        if(!entries.isEmpty()) {
            Iterator entryIterator = entries.iterator();
            while(entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();

                if(gg2.f(entry.getValue(), value)) {
                    return true;
                }
            }
        }

        return false;
    }

    public Collection d() {
        return new ra3(this, (byte) 1);
    }

    public final Set entrySet() {
        return this.a();
    }

    public boolean equals(Object any) {
        if(any != this) {

            if(any instanceof Map) {

                // Maps of different size are unequal at once; with equal size it is enough to find
                // each of the other map's entries in this one.
                if(this.c() == ((Map) any).size()) {

                    Iterable entries = ((Map) any).entrySet();

                    // An empty entry collection at this point means both maps are empty, so they
                    // are equal.
                    if(entries instanceof Collection && ((Collection) entries).isEmpty()) {
                        return true;
                    }

                    Iterator iterator = entries.iterator();

                    Object entryKey;
                    Object entryValue;
                    Object thisValue;
                    do {
                        if(!iterator.hasNext()) {
                            return true;
                        }

                        Map.Entry entry = (Map.Entry) iterator.next();

                        // A null entry from the other map makes the maps unequal.
                        if(entry == null) {
                            return false;
                        }

                        entryKey = entry.getKey();
                        entryValue = entry.getValue();

                        // A null from get counts as a match only if containsKey also finds the
                        // key, so a missing key is not taken for a key mapped to null.
                        thisValue = this.get(entryKey);
                    } while(gg2.f(entryValue, thisValue) && (thisValue != null || this.containsKey(entryKey)));
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.a().hashCode();
    }

    public final boolean isEmpty() {
        return this.c() == 0;
    }

    public final Set keySet() {
        return this.b();
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll( Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.c();
    }

    public final String toString() {
        return ef0.F0(this.a(), ", ", "{", "}", new t0(this, (byte) 2), 24);
    }

    public final Collection values() {
        return this.d();
    }

    public abstract Set a();

    public abstract Set b();

    public abstract int c();
}
