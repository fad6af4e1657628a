package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealEndListener extends AnimatorListenerAdapter {
    public final c.d.a.b.g.e revealView;
    public RevealEndListener(FabTransformationBehavior behavior, c.d.a.b.g.e revealView) {
        this.revealView = revealView;
    }
    /**
     * When the animation ends, this stores Float.MAX_VALUE in the info's c field and applies it
     * back through setRevealInfo.
     */
    public void onAnimationEnd(Animator animator) {
        c.d.a.b.g.e.d info = this.revealView.getRevealInfo();
        info.c = Float.MAX_VALUE;
        this.revealView.setRevealInfo(info);
    }
}
