/*
 * Hands clicks on the feet and arms card to the categories screen's static click handler, along
 * with the stored activity and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class FeetAndArmsCardClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public FeetAndArmsCardClickListener(CategoriesActivity _activity){
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
