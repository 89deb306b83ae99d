/*
 * Restores a ParcelableState from a Parcel: first a value read with a class loader, then an int
 * that selects the mutation policy. Both createFromParcel variants go through readState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelableState readState(Parcel parcel, ClassLoader classLoader) {
        MutationPolicy policy;
        if (classLoader == null) {
            // A null loader falls back to the loader of this class.
            classLoader = ParcelableStateCreator.class.getClassLoader();
        }
        Object objReadValue = parcel.readValue(classLoader);
        int i = parcel.readInt();
        // Codes 0, 1 and 2 select the structural, never-equal and referential policies. Any other
        // code is reported through ErrorUtil, and the result is null.
        if (i == 0) {
            policy = StructuralEqualityPolicies.INSTANCE;
        } else if (i == 1) {
            policy = NeverEqualPolicies.INSTANCE;
        } else {
            if (i != 2) {
                ErrorUtil.report(Util.format(i, "Unsupported MutableState policy ", " was restored"));
                return null;
            }
            policy = StateToken.POLICY_REFERENTIAL;
        }
        return new ParcelableState(objReadValue, policy);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested size with every element null.
        return new ParcelableState[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }
}
