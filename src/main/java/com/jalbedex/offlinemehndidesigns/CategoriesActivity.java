/*
 * Shows the category screen: five design cards, a navigation drawer, a toolbar options menu and a
 * bottom banner ad. Each card gets a listener built with this activity. openCategory turns a
 * card's view id into a "type" extra and starts GridActivity with it. Drawer items pass their
 * visible title to GridLauncher.open instead. On Android 6.0 and later, creation also asks for
 * external storage write permission if it has not been granted yet.
 */
package com.jalbedex.offlinemehndidesigns;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.Bridal1CardClickListener;
import app.listeners.Bridal2CardClickListener;
import app.listeners.FeetAndArmsCardClickListener;
import app.listeners.HandsCardClickListener;
import app.listeners.LatestCardClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * Implements the drawer item listener so that taps on navigation entries come back to
 * onNavigationItemSelected on this instance.
 */
public class CategoriesActivity extends AppCompatActivity

        implements NavigationView.OnNavigationItemSelectedListener

{
    /**
     * Kept as a field so onDestroy can release the banner that onCreate creates.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_categories);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // The toolbar becomes the action bar first, so the drawer toggle below can put its icon on
        // it.
        setSupportActionBar(toolbar);

        CardView cBridal1 = findViewById(R.id.cBridal1);

        // Each card listener is given this activity so it can call back into it when the card is
        // tapped.
        cBridal1.setOnClickListener(  new Bridal1CardClickListener( this));

        CardView cBridal2 = findViewById(R.id.cBridal2);

        cBridal2.setOnClickListener(  new Bridal2CardClickListener( this));

        CardView cFeetAndArms = findViewById(R.id.cFeetAndArms);

        cFeetAndArms.setOnClickListener( new FeetAndArmsCardClickListener( this));

        CardView cHands = findViewById(R.id.cHands);

        cHands.setOnClickListener(new HandsCardClickListener(this));

        CardView cLatest = findViewById(R.id.cLatest);

        cLatest.setOnClickListener(new LatestCardClickListener(this));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The toggle keeps the toolbar's drawer icon in step with the drawer, and its open and
        // close strings are used for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);

        // syncState after registering the listener makes the icon match the drawer's current
        // state, which matters when the activity is recreated with the drawer open.
        toggle.syncState();

        // Instantiate an AdView view

        adView = new AdView(
                this,
                "CATEGORIES_BANNER_PLACEMENT_ID",
                AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout

        LinearLayout adContainer = findViewById(R.id.banner_containerc);

        // The banner is attached to its container before loadAd, so the ad has a place to show
        // once it loads.
        adContainer.addView(adView);

        // Request an ad

        adView.loadAd();

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        // Runtime permission checks exist only from API 23 (M). Older versions grant the
        // permission at install, so the check is skipped there.
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {

                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                    // Request code 1 is the value returned to the permission result callback for
                    // this request.
                    requestPermissions(permissions, 1);
                }
            }

        } catch (Exception ex) {

            Log.d("a", ex.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.categories, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            try {

                // Tries the store app's market: scheme first. If no app handles it,
                // ActivityNotFoundException leads to the web URL for the same publisher page.
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio"));

                startActivity(storeIntent);

            } catch (android.content.ActivityNotFoundException anfe) {

                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));

                startActivity(webIntent);
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onDestroy() {

        // Destroying the banner releases its resources before the activity goes away.
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(GravityCompat.START);

        } else {

            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The menu item's visible title text is used as the category key, so renaming a drawer
        // entry changes what GridLauncher receives.
        String cat = item.getTitle().toString();


        GridLauncher.open(this, cat, this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * The view must be a CardView, or the cast throws ClassCastException. If its id matches none
     * of the five cards, GridActivity still starts, but without a "type" extra.
     */
    public final void openCategory(View view) {

        CardView categorySelector = (CardView) view;

        Intent i = new Intent(this, GridActivity.class);

        if(categorySelector.getId()==R.id.cBridal1)
        {
            i.putExtra("type", "bridal1");

        }
        else if(categorySelector.getId()==R.id.cBridal2)
        {
            i.putExtra("type", "bridal2");
        }
        else if(categorySelector.getId()==R.id.cFeetAndArms)
        {
            i.putExtra("type", "armsandfeet");

        }
        else if(categorySelector.getId()==R.id.cHands)
        {
            i.putExtra("type", "hands");

        }
        else if(categorySelector.getId()==R.id.cLatest)
        {
            i.putExtra("type", "latest");

        }


        startActivity(i);
    }

    // Entry point for the category card click listeners.
    public static void onCategoryClick(CategoriesActivity activity, View v) {
        // Static bridge that forwards the tapped view to openCategory on the given activity.
        activity.openCategory(v);

    }
}
