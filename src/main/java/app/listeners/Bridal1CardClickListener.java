/*
 * Forwards every click on this category card to the categories screen's static click handler,
 * together with the activity stored at construction and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class Bridal1CardClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;

    public Bridal1CardClickListener(CategoriesActivity _activity){
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
