package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class CategoriesClickListener4 implements View.OnClickListener {
    public final CategoriesActivity activity;

    public CategoriesClickListener4(CategoriesActivity _activity){
        activity = _activity;
    }

    /**
     * Delegates the clicked view and stored activity to CategoriesActivity.onCategoryClick.
     */
    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
