/*
 * Shows or hides a view around an animation. When showing, it makes the view visible at the start
 * so the whole animation is seen. When hiding, it sets INVISIBLE only at the end so the outgoing
 * animation stays visible.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public class VisibilityToggleListener extends AnimatorListenerAdapter {
    public final View target;
    public final boolean visible;
    public VisibilityToggleListener(FabTransformationScrimBehavior behavior, boolean visible, View view) {
        this.visible = visible;
        this.target = view;
    }
    public void onAnimationEnd(Animator animator) {
        if (!this.visible) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            this.target.setVisibility(View.INVISIBLE);
        }
    }
    public void onAnimationStart(Animator animator) {
        if (this.visible) {
            this.target.setVisibility(View.VISIBLE);
        }
    }
}
