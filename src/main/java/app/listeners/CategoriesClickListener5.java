package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class CategoriesClickListener5 implements View.OnClickListener {
    public final CategoriesActivity activity;

    public CategoriesClickListener5(CategoriesActivity _activity){
        activity = _activity;
    }

    /**
     * Sends every click to CategoriesActivity.onCategoryClick, passing the activity kept from
     * construction.
     */
    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
