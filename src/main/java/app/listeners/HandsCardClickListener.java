/*
 * Sends clicks on the hands card to the categories screen's static click handler, with the stored
 * activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class HandsCardClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public HandsCardClickListener(CategoriesActivity _activity){
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
