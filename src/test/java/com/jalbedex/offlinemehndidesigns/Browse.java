package com.jalbedex.offlinemehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Drives the app as a person would: each screen starts with the intent that the screen before it
 * sent.
 */
final class Browse {
    /**
     * "More apps" opens this address when a store app can handle it, and otherwise opens WEB.
     */
    private static final String MARKET = "market://search?q=pub:Example+Studio";
    private static final String WEB = "https://play.google.com/store/apps/developer?id=Example+Studio";

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, so the views are laid out before the
        // test reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity from) {
        // Each call removes the intent it returns; once all have been taken it returns null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The intent that the categories screen sends when a card is tapped. */
    static Intent card(int cardId) {
        // A null intent starts the screen as if it had been launched with no extras.
        CategoriesActivity categories = start(CategoriesActivity.class, null);
        categories.findViewById(cardId).performClick();
        return next(categories);
    }

    /** The intent that a grid sends when its cell i is tapped. */
    static Intent tapCell(GridActivity grid, int i) {
        // Idling lets the RecyclerView bind its holders first; findViewHolderForAdapterPosition
        // gives null for a position that is not bound.
        idle();
        RecyclerView cells = grid.findViewById(R.id.recyclerview);
        cells.findViewHolderForAdapterPosition(i).itemView.performClick();
        return next(grid);
    }

    static void idle() {
        // Runs every main-looper task that falls due within one second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets a second go by on the main looper while the window is drawn, frame by frame. */
    static void frames(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // The window must already be laid out; createBitmap throws on a zero width or height.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms make about 960 ms, so a drawer animation can finish while it is
        // drawn.
        for (int n = 0; n < 60; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(new Canvas(screen));
        }
    }

    /** The centre colour of what an image view shows, once Glide has set it. */
    static int shown(ImageView view) throws InterruptedException {
        // Glide sets the drawable later, so this polls up to 1000 × 10 ms = 10 s and idles the
        // looper each time so the result gets posted.
        for (int n = 0; n < 1000 && view.getDrawable() == null; n++) {
            Thread.sleep(10);
            idle();
        }
        return centre(view.getDrawable());
    }

    /** The centre colour of design i of a category's array. */
    static int design(Context context, int arrayId, int i) {
        TypedArray designs = context.getResources().obtainTypedArray(arrayId);
        // A position outside the array gives -1, and getDrawable then throws.
        return centre(context.getDrawable(designs.getResourceId(i, -1)));
    }

    private static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        // For a 200×100 bitmap this reads pixel (100, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Opens the drawer and taps an item: its grid opens and the drawer closes. */
    static void checkDrawerItemOpensItsGrid(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        frames(activity);
        ArrayList<View> found = new ArrayList<>();
        // The text match ignores case and takes the first hit; its parent is the clickable drawer
        // row.
        activity.findViewById(R.id.nav_view).findViewsWithText(found, "hands", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // The drawer has to finish closing before isDrawerOpen reads false.
        frames(activity);

        Intent sent = next(activity);
        assertEquals(GridActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("hands", sent.getStringExtra("type"));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    static void checkBackClosesDrawerThenLeaves(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        frames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer.
        activity.onBackPressed();
        frames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Finishing takes effect at once, so no frames are needed here.
        assertTrue(activity.isFinishing());
    }

    /** "More apps" where only installed apps open links: the web page without a store app. */
    static void checkMoreAppsOpensStoreElseWeb(Activity activity) {
        // With this set, an intent that no registered activity resolves fails to start.
        shadowOf(activity.getApplication()).checkActivities(true);
        install(activity, WEB, "browser");
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // Only the browser is registered, so the web address is the one that opens.
        assertEquals(WEB, next(activity).getDataString());

        // The browser stays registered as well, so the store wins even when both can open.
        install(activity, MARKET, "store");
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(MARKET, next(activity).getDataString());
    }

    private static void install(Activity activity, String address, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".View";
        // Registers the package for ACTION_VIEW on this exact address only.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), info);
    }
}
