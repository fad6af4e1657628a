/*
 * Forwards each click on this card to the categories screen's static handler, passing the activity
 * it was built with and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class Bridal2CardClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public Bridal2CardClickListener(CategoriesActivity _activity){
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
