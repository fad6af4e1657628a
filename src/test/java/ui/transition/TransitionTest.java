/*
 * Tests the listeners and the behavior in ui.transition, using the material library's fab
 * transformation behaviors as the owners they take. Animators are started and ended by hand, or
 * the main looper is advanced, so every callback runs inside the test.
 */
package ui.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.FabTransformationScrimBehavior;
import com.google.android.material.transformation.FabTransformationSheetBehavior;
import com.jalbedex.offlinemehndidesigns.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TransitionTest {
    /**
     * Material widgets such as FloatingActionButton need an app theme to be built from this
     * context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void visibilityToggleShowsAtTheStartAndHidesAtTheEnd() {
        View shown = new View(context);
        // Starts invisible so the test can see the show-at-start listener make it visible.
        shown.setVisibility(View.INVISIBLE);
        View hidden = new View(context);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(new VisibilityToggleListener(new FabTransformationScrimBehavior(), true, shown));
        animator.addListener(new VisibilityToggleListener(new FabTransformationScrimBehavior(), false, hidden));

        animator.start();
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The hiding listener acts only at the end, so the view stays visible while the animator
        // runs.
        assertEquals(View.VISIBLE, hidden.getVisibility());
        animator.end();
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.INVISIBLE, hidden.getVisibility());
    }

    @Test
    public void revealListenersSetTheOverlayWhileRunningAndRevealAllAtTheEnd() {
        CircularRevealFrameLayout widget = new CircularRevealFrameLayout(context);
        widget.layout(0, 0, 100, 100);
        widget.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 5));
        ColorDrawable overlay = new ColorDrawable(0xFFE91E63);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(new CircularRevealOverlayListener(new FabTransformationSheetBehavior(), widget, overlay));
        animator.addListener(new RevealEndListener(new FabTransformationSheetBehavior(), widget));

        // On start the overlay listener installs the drawable and leaves the radius of 5 as it was
        // set.
        animator.start();
        assertSame(overlay, widget.getCircularRevealOverlayDrawable());
        assertEquals(5, widget.getRevealInfo().radius, 0.01);
        animator.end();
        // On end the overlay is removed; the check below expects hypot(50, 50), about 70.71, the
        // distance from the centre to any corner.
        assertNull(widget.getCircularRevealOverlayDrawable());
        // An invalid radius reads back as the distance to the furthest corner: all is revealed.
        assertEquals(Math.hypot(50, 50), widget.getRevealInfo().radius, 0.01);
    }

    @Test
    public void viewIsInvalidatedOnEachAnimationUpdate() {
        // Single-element arrays serve as counters that the anonymous class and the lambda can
        // change, since captured locals must be effectively final.
        int[] invalidations = {0};
        int[] updates = {0};
        View view = new View(context) {
            @Override
            public void invalidate() {
                invalidations[0]++;
            }
        };
        // 200 ms of animation within 500 ms of looper time lets it run to the end over several
        // frame updates.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        animator.addUpdateListener(new ViewInvalidatingListener(new FabTransformationSheetBehavior(), view));
        animator.addUpdateListener(a -> updates[0]++);

        animator.start();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(updates[0] > 2);
        // Equal counts show one invalidate for each update, no more and no fewer.
        assertEquals(updates[0], invalidations[0]);
    }

    @Test
    public void sheetDependsOnTheButtonAndShowsWhenItExpands() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        FloatingActionButton button = new FloatingActionButton(context);
        FrameLayout sheet = new FrameLayout(context);
        sheet.setVisibility(View.INVISIBLE);
        FabTransformationBehaviorImpl behavior = new FabTransformationBehaviorImpl();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, 200);
        params.setBehavior(behavior);
        parent.addView(button);
        // The behavior goes on the sheet's layout params, so the parent asks it whether the button
        // is a dependency.
        parent.addView(sheet, params);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);

        assertTrue(behavior.layoutDependsOn(parent, sheet, button));
        // Expanding the button runs the behavior through the coordinator, and the sheet is visible
        // at once, with no looper idling.
        button.setExpanded(true);
        assertEquals(View.VISIBLE, sheet.getVisibility());
    }
}
