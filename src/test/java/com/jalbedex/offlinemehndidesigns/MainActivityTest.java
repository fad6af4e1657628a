/*
 * Tests the design screen reached as a user reaches it: a card, then cell 0 of the first bridal
 * category. open() builds that path and clears the intents sent so far, so each test sees only
 * what the design screen sends after its taps. Share and save run against a MediaProvider
 * registered under the media store authority. Its full flag turns inserts into failures, and its
 * files are decoded to compare colours.
 */
package com.jalbedex.offlinemehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Design 0 of the first bridal category, opened from its card and grid. */
    private static MainActivity open() {
        GridActivity grid = Browse.start(GridActivity.class, Browse.card(R.id.cBridal1));
        MainActivity activity = Browse.start(MainActivity.class, Browse.tapCell(grid, 0));
        // Drops any intent the design screen started while opening, so later Browse.next calls
        // return only intents caused by the test's taps.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Invokes the bottom toolbar's menu item by id, as a tap on that action would, with no flags.
     */
    private static void tap(MainActivity activity, int itemId) {
        ((ActionMenuView) activity.findViewById(R.id.toolbar_bottom)).getMenu().performIdentifierAction(itemId, 0);
    }

    /** The label reads that text and the photo view shows that design of the category. */
    private static void assertShows(MainActivity activity, String label, int design) throws InterruptedException {
        assertEquals(label, ((TextView) activity.findViewById(R.id.hfval)).getText().toString());
        assertEquals(Browse.design(activity, R.array.bridal1, design), Browse.shown((ImageView) activity.findViewById(R.id.imgview1)));
    }

    @Test
    public void drawerItemOpensTheGridOfItsTitleAndCloses() {
        Browse.checkDrawerItemOpensItsGrid(open());
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        Browse.checkBackClosesDrawerThenLeaves(open());
    }

    @Test
    public void moreAppsOpensTheStoreElseTheWebPage() {
        Browse.checkMoreAppsOpensStoreElseWeb(open());
    }

    @Test
    public void forwardAndBackStepThroughTheDesignsAndStopAtTheEnds() throws Exception {
        MainActivity activity = open();
        // Back from the first design stays there: the label still reads Image#0 and design 0 is
        // shown.
        tap(activity, R.id.menu_back);
        assertShows(activity, "Image#0", 0);

        tap(activity, R.id.menu_forward);
        // Once stepped, the label holds the bare index, "1", not the Image#N form that the grid
        // sent.
        assertShows(activity, "1", 1);

        tap(activity, R.id.menu_forward);
        // Two more forwards from design 1 stop at design 2, which the test expects to be the
        // category's last.
        tap(activity, R.id.menu_forward);
        assertShows(activity, "2", 2);

        tap(activity, R.id.menu_back);
        assertShows(activity, "1", 1);
    }

    @Test
    public void shareAsksForStorageFirstThenSharesTheShownDesignOnceStored() throws IOException {
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MainActivity activity = open();
        tap(activity, R.id.menu_share);
        // The camera folder is created on the first share even before storage is granted.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").isDirectory());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity with this action; the
        // null that follows shows no share went out.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Browse.next(activity).getAction());
        assertNull(Browse.next(activity));
        assertTrue(media.files.isEmpty());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted but the provider full, insert gives no uri and the screen shows a
        // failure toast instead of sharing.
        media.full = true;
        tap(activity, R.id.menu_share);
        assertNull(Browse.next(activity));
        assertEquals("Image could not be shared!", ShadowToast.getTextOfLatestToast());

        media.full = false;
        tap(activity, R.id.menu_share);
        Intent chooser = Browse.next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared stream is the uri that insert returned; its id is 1 because it was the
        // provider's first stored file.
        assertEquals(1, ContentUris.parseId((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertStored(media, Browse.design(activity, R.array.bridal1, 0));
    }

    @Test
    public void saveStoresTheShownDesignOnceStorageIsGranted() throws IOException {
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MainActivity activity = open();
        // Moves to design 1, so the saved image is checked against a design other than the one
        // opened.
        tap(activity, R.id.menu_forward);
        // A save before the grant stores nothing.
        tap(activity, R.id.menu_save);
        assertTrue(media.files.isEmpty());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        media.full = true;
        tap(activity, R.id.menu_save);
        assertEquals("Image could not be saved!", ShadowToast.getTextOfLatestToast());

        media.full = false;
        tap(activity, R.id.menu_save);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").isDirectory());
        assertEquals("Image saved successfully!", ShadowToast.getTextOfLatestToast());
        assertStored(media, Browse.design(activity, R.array.bridal1, 1));
    }

    /** The one image in the media store shows the design (JPEG shifts a colour a little). */
    private static void assertStored(MediaProvider media, int design) throws IOException {
        assertEquals(1, media.files.size());
        byte[] jpeg = Files.readAllBytes(media.files.get(0).toPath());
        int stored = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(10, 10);
        // Each channel may differ by at most 7: a stored red of 200 passes against a design red of
        // 206 and fails against 208.
        assertTrue(Math.abs(Color.red(stored) - Color.red(design)) < 8
                && Math.abs(Color.green(stored) - Color.green(design)) < 8
                && Math.abs(Color.blue(stored) - Color.blue(design)) < 8);
    }
}
