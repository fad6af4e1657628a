/*
 * Saves a view's state plus a map of named Bundles. The parcel holds, in order, the super state,
 * the entry count, the keys as a string array and the values as a typed Bundle array. The parcel
 * constructor reads these back in that order, and the reads must match the writes exactly.
 */
package ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new ExtendableSavedStateCreator();

    /**
     * The super constructor reads the super state first. The count then sizes both arrays, because
     * readStringArray and readTypedArray fill arrays whose length must equal the written length.
     */
    public ExtendableSavedState(Parcel source, ClassLoader loader, ExtendableSavedStateCreator creator) {
        super(source, loader);

        int count = source.readInt();

        String[] keys = new String[count];
        source.readStringArray(keys);

        Bundle[] values = new Bundle[count];
        source.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            // Keys and values are paired by index. A duplicate key keeps the later Bundle.
            states.put(keys[i], values[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The super state is written first, since the parcel constructor's super call reads it
        // before anything else.
        out.writeParcelable(getSuperState(), flags);

        int n = states.size();
        out.writeInt(n);

        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];
        // The map is split into two arrays with matching indices, which puts keyAt(i) and
        // valueAt(i) together for the reader.
        for (int i = 0; i < n; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    /**
     * Starts with an empty map when a view saves fresh state.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=").append(states);
        builder.append("}");
        return builder.toString();
    }
}
