/*
 * Shows one design full size in a zoomable PhotoView, with banner and interstitial ads and a
 * bottom action menu. The "type" extra from the launching intent picks the TypedArray of drawable
 * resources. The "id2" extra, such as "Image#7", is shown as a label and, once the prefix is
 * stripped, gives the array index. The menu listener gets the label, array and photo view, so it
 * shares this state with the activity. The static shareImage and saveImage helpers each decode the
 * drawable at an index and insert it into MediaStore.
 */
package com.jalbedex.offlinemehndidesigns;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.MainInterstitialAdListener;
import app.listeners.MenuItemClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.Date;

/**
 * Besides the toolbar and bottom menus, this activity also handles the taps on its navigation
 * drawer items.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public AdView adView;

    /**
     * Created and loaded in onCreate and exposed through getInterstitialAd to the ad listener,
     * then destroyed in onDestroy.
     */
    public InterstitialAd interstitialAd;

    /**
     * The bitmap is inserted into MediaStore before sharing, so every share also adds a new
     * gallery entry titled with the current date and time. When the insert fails, nothing is shared.
     */
    public static void shareImage(MainActivity activity, TypedArray imageArray, int pos) {

        // getResourceId returns the fallback -1 when the array has no resource at pos.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageArray.getResourceId(pos, -1));

        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, new Date().toString(), null);

        if (path == null) {
            Toast.makeText(activity, "Image could not be shared!", Toast.LENGTH_LONG).show();
            return;
        }

        // insertImage returns the new entry's content URI as a string, and that URI is what the
        // receiving app gets through EXTRA_STREAM.
        Uri uri = Uri.parse(path);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // The wildcard image type lets any app that accepts images appear in the chooser.
        shareIntent.setType("image/*");

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        activity.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

    public static void saveImage(MainActivity activity, TypedArray imageArray, int pos) {

        // Decodes the same way as shareImage. Each save adds a new gallery entry, because the
        // title is the current date and time.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageArray.getResourceId(pos, -1));

        String fileUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, new Date().toString(), null);

        // insertImage returns null on failure, so the toast text depends only on that result.
        Toast.makeText(activity, fileUri != null ? "Image saved successfully!" : "Image could not be saved!", Toast.LENGTH_LONG).show();
    }

    // Accessor for the interstitial ad listener.
    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        // Static accessor so the listener can reach the interstitial owned by this activity.
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The Audience Network SDK is initialized before either ad object is created below.
        AudienceNetworkAds.initialize(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toggle and drawer listener are wired the same way as on the category screen, so the
        // toolbar icon opens and closes the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Instantiate an InterstitialAd object.

        interstitialAd = new InterstitialAd(this, "MAIN_INTERSTITIAL_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad

        interstitialAd.setAdListener(new MainInterstitialAdListener(this));

        // Load an ad

        interstitialAd.loadAd();

        // Instantiate an AdView view

        adView = new AdView(this, "MAIN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout

        adContainer.addView(adView);

        // Request an ad

        adView.loadAd();

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        ActionMenuView bottomMenu = findViewById(R.id.toolbar_bottom);

        PhotoView photoView = findViewById(R.id.imgview1);

        // The bottom bar is an ActionMenuView, not the action bar, so its menu is inflated by hand
        // with a separate MenuInflater.
        Menu menu = bottomMenu.getMenu();

        MenuInflater inflater = new MenuInflater( this);

        inflater.inflate(R.menu.bottom_menu, menu);

        TypedArray imageArray;

        // The "type" extra must be present. A null here throws NullPointerException at the first
        // equals, and any value not matched below falls back to the latest array.
        String category = getIntent().getStringExtra("type");

        if (category.equals("bridal1")) {
            imageArray = getResources().obtainTypedArray(R.array.bridal1);
        } else if (category.equals("bridal2")) {
            imageArray = getResources().obtainTypedArray(R.array.bridal2);
        } else if (category.equals("armsandfeet")) {
            imageArray = getResources().obtainTypedArray(R.array.armsandfeet);
        } else if (category.equals("hands")) {
            imageArray = getResources().obtainTypedArray(R.array.hands);
        } else
            imageArray = getResources().obtainTypedArray(R.array.latest);

        TextView pageNumberView = findViewById(R.id.hfval);

        // The label text goes into the view and is then read back. This keeps the TextView as the
        // place that holds the current image label, which the menu listener also receives.
        pageNumberView.setText(getIntent().getStringExtra("id2"));

        String numString = pageNumberView.getText().toString();

        numString = numString.replace("Image#", "");

        // For "Image#12", the replace leaves "12", so pos is 12. Any text that is not a plain
        // integer after the replace throws NumberFormatException.
        int pos = Integer.parseInt(numString);

        // Load the selected design into the photo view
        Glide.with(this).load(imageArray.getResourceId(pos, -1)).into(photoView);

        // The TypedArray is kept open and handed to the listener, so the listener can look up
        // further resource ids from it after onCreate returns.
        bottomMenu.setOnMenuItemClickListener(new MenuItemClickListener(this, pageNumberView, imageArray, photoView));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.grid, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            try {
                // Same store-then-web fallback as on the category screen.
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

    /**
     * Both ads are released here because this activity created both of them.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer before it leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // As on the category screen, the item's title is passed to GridLauncher as the category.
        String cat = item.getTitle().toString();

        GridLauncher.open(this, cat, this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Creates DCIM first and then DCIM/Camera, because mkdir does not create missing parent
     * folders. Any exception here is caught and ignored, so a failure gives no signal to the
     * caller.
     */
    public final void createCameraFolders() {
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }

            path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM" + File.separator + "Camera";
            file = new File(path);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Static entry point that runs createCameraFolders for the given activity.
     */
    public static void ensureCameraFolders(final MainActivity activity) {
        activity.createCameraFolders();
    }
}
