package c.d.a.a.b.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalbedex.offlinemehndidesigns.GridActivity;

/**
 * Opens the grid of a category picked in a drawer; the drawer item's title is the category.
 */
public class c_2 {
    public static void a(Context context, String category, Activity activity) {
        Intent i = new Intent(context, GridActivity.class);
        i.putExtra("type", category);
        activity.startActivity(i);
    }
}
