/*
 * Parcelable mutable long kept in m65 records chained from h: h() returns field c of the record
 * that j65.s yields for h, and i writes through j65.n under the j65.c lock and then calls j65.l.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class n04 extends ja5 implements Parcelable, n65, z95, yg3 {
    public static final Parcelable.Creator<n04> CREATOR = new r4((byte) 6);

    public m65 h;

    public n04(long initialValue) {
        d65 snapshot = j65.h();
        m65 state = new m65(snapshot.g(), initialValue);
        // A second record with id 1 and the same value is linked as state.b unless the current
        // snapshot is an ly1.
        if (!(snapshot instanceof ly1)) {
            state.b = new m65(1L, initialValue);
        }
        this.h = state;
    }

    public final ka5 a() {
        return this.h;
    }

    public final ka5 b(ka5 previous, ka5 current, ka5 applied) {
        // Returns current only when it and applied hold the same value c; any other pair yields
        // null.
        if (((m65) current).c == ((m65) applied).c) {
            return current;
        }

        return null;
    }

    public final void d(ka5 value) {
        this.h = (m65) value;
    }

    public final int describeContents() {
        return 0;
    }

    public final p65 f() {
        return ug4.p;
    }

    public final Object getValue() {
        return h();
    }

    public final long h() {
        return ((m65) j65.s(this.h, this)).c;
    }

    public final void i(long value) {
        m65 firstStateRecord = (m65) j65.f(this.h);

        // Writing the value already held does nothing: i(5) on a state that holds 5 creates no
        // record and skips j65.l.
        if (firstStateRecord.c != value) {
            m65 state2 = this.h;
            d65 currentSnapshot;
            synchronized (j65.c) {
                currentSnapshot = j65.h();
                m65 next = (m65) j65.n(state2, this, currentSnapshot, firstStateRecord);
                next.c = value;
            }
            j65.l(currentSnapshot, this);
        }
    }

    public final void setValue(Object value) {
        i(((Number) value).longValue());
    }

    public final String toString() {
        return "MutableLongState(value=" + ((m65) j65.f(this.h)).c + ")@" + hashCode();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(h());
    }

}
