/*
 * Robolectric tests of the categories screen, each starting its own activity with no intent. One
 * checks what appears at launch and one checks the intent each card sends. The other three hand
 * the launched screen to the checks in Browse for the drawer, the back key and the more-apps menu
 * item, which MainActivityTest runs as well.
 */
package com.jalbedex.offlinemehndidesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    @Test
    public void launchShowsCardsBannerAndAsksForStorage() {
        CategoriesActivity activity = Browse.start(CategoriesActivity.class, null);

        for (int id : new int[]{R.id.cBridal1, R.id.cBridal2, R.id.cFeetAndArms, R.id.cHands, R.id.cLatest}) {
            assertTrue(activity.findViewById(id) instanceof CardView);
        }
        LinearLayout banner = activity.findViewById(R.id.banner_containerc);
        // Exactly one child: a second banner added at launch would fail here.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void eachCardOpensTheGridOfItsCategory() {
        int[] cards = {R.id.cBridal1, R.id.cBridal2, R.id.cFeetAndArms, R.id.cHands, R.id.cLatest};
        // Paired with cards by index, so card i must send types[i] as the "type" extra; both
        // arrays must keep the same length and order.
        String[] types = {"bridal1", "bridal2", "armsandfeet", "hands", "latest"};
        for (int i = 0; i < cards.length; i++) {
            // Browse.card starts a fresh categories screen for every card, so each tap is checked
            // on its own.
            Intent sent = Browse.card(cards[i]);
            assertEquals(GridActivity.class.getName(), sent.getComponent().getClassName());
            assertEquals(types[i], sent.getStringExtra("type"));
        }
    }

    @Test
    public void drawerItemOpensTheGridOfItsTitleAndCloses() {
        Browse.checkDrawerItemOpensItsGrid(Browse.start(CategoriesActivity.class, null));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        Browse.checkBackClosesDrawerThenLeaves(Browse.start(CategoriesActivity.class, null));
    }

    @Test
    public void moreAppsOpensTheStoreElseTheWebPage() {
        Browse.checkMoreAppsOpensStoreElseWeb(Browse.start(CategoriesActivity.class, null));
    }
}
