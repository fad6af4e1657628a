/*
 * Rebuilds saved states from a parcel, passing the given class loader on when one is supplied, and
 * makes typed arrays for them.
 */
package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public ExtendableSavedStateCreator() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // With no class loader given, null is passed on for reading the super state.
        return new ExtendableSavedState(in, null, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // The caller's loader is used to read the nested super state.
        return new ExtendableSavedState(parcel, classLoader, null);
    }
}
