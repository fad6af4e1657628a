/*
 * Sheet transformation behavior subclass that adds nothing and inherits everything.
 */
package ui.transition;

import com.google.android.material.transformation.FabTransformationSheetBehavior;

public class FabTransformationBehaviorImpl extends FabTransformationSheetBehavior {
}
