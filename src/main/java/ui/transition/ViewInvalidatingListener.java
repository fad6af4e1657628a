/*
 * Invalidates the given view on every frame of a value animation, so the view is redrawn each
 * frame.
 */
package ui.transition;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * The behavior passed to the constructor is not kept; only the view is.
 */
public class ViewInvalidatingListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public ViewInvalidatingListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }
    public void onAnimationUpdate(ValueAnimator animator) {
        this.view.invalidate();
    }
}
