package com.jalbedex.offlinemehndidesigns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the grid of a category picked in a drawer; the drawer item's title is the category.
 */
public class GridLauncher {
    public static void open(Context context, String category, Activity activity) {
        Intent i = new Intent(context, GridActivity.class);
        i.putExtra("type", category);
        // The activity starts it, so no FLAG_ACTIVITY_NEW_TASK is needed; context only names the
        // package.
        activity.startActivity(i);
    }
}
