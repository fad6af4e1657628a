/*
 * Passes each click on the latest card to the categories screen's static handler, with the stored
 * activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class LatestCardClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public LatestCardClickListener(CategoriesActivity _activity){
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
