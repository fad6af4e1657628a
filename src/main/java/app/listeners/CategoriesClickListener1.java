package app.listeners;

import android.view.View;

import com.jalbedex.offlinemehndidesigns.CategoriesActivity;

public class CategoriesClickListener1 implements View.OnClickListener {
    public final CategoriesActivity activity;

    public CategoriesClickListener1(CategoriesActivity _activity){
        activity = _activity;
    }

    /**
     * Forwards every click to CategoriesActivity.onCategoryClick together with the activity held
     * here.
     */
    @Override
    public void onClick(View view) {
        CategoriesActivity.onCategoryClick(activity, view);
    }
}
