/*
 * Shows an overlay drawable on a circular reveal widget only while an animation runs. It sets the
 * drawable at the start and clears it to null at the end. The behavior argument is not stored.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class CircularRevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;
    public CircularRevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable drawable) {
        this.revealView = revealView;
        this.overlayDrawable = drawable;
    }
    public void onAnimationEnd(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(null);
    }
    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
