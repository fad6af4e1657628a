package com.jalbedex.offlinemehndidesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void launchShowsCardsBannerAndAsksForStorage() {
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();

        for (int id : new int[]{R.id.cBridal1, R.id.cBridal2, R.id.cFeetAndArms, R.id.cHands, R.id.cLatest}) {
            assertTrue(activity.findViewById(id) instanceof CardView);
        }
        LinearLayout banner = activity.findViewById(R.id.banner_containerc);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
