package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealEndListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public RevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.revealView = revealView;
    }
    /**
     * When the animation ends, this stores Float.MAX_VALUE in the info's radius field and applies it
     * back through setRevealInfo.
     */
    public void onAnimationEnd(Animator animator) {
        CircularRevealWidget.RevealInfo info = this.revealView.getRevealInfo();
        info.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(info);
    }
}
