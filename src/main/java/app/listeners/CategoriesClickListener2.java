package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class CategoriesClickListener2 implements View.OnClickListener {
    public final CategoriesActivity activity;

    public CategoriesClickListener2(CategoriesActivity _activity){
        activity = _activity;
    }

    /**
     * Passes each click, with the stored activity, to CategoriesActivity.onCategoryClick.
     */
    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
