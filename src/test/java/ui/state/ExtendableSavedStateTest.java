/*
 * Round-trip tests for ExtendableSavedState: a state is written to a Parcel, rewound and read back
 * through its CREATOR. They check that the super state and the map of named bundles both survive,
 * through the plain creator and through the class-loader one.
 */
package ui.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    private static Parcel written(ExtendableSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds so the reader starts at the first byte written rather than at the end of the
        // data.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void superStateAndNamedStatesComeBackThroughAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(bundle("scroll", 7));
        state.states.put("sheet", bundle("height", 40));
        state.states.put("fab", bundle("expanded", 1));
        Parcel parcel = written(state);

        ExtendableSavedState plain = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        // The first read moved the position forward, so it is rewound again to read the same bytes
        // a second way.
        parcel.setDataPosition(0);
        ExtendableSavedState withLoader = (ExtendableSavedState) ((Parcelable.ClassLoaderCreator<?>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());

        for (ExtendableSavedState back : new ExtendableSavedState[]{plain, withLoader}) {
            assertEquals(7, ((Bundle) back.getSuperState()).getInt("scroll"));
            assertEquals(2, back.states.size());
            assertEquals(40, back.states.get("sheet").getInt("height"));
            assertEquals(1, back.states.get("fab").getInt("expanded"));
        }
    }

    @Test
    public void anEmptyMapComesBackEmpty() {
        // With nothing put in states, reading back must give an empty map, not an error.
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(written(new ExtendableSavedState(new Bundle())));
        assertEquals(0, back.states.size());
    }
}
