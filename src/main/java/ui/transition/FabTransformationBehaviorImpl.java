package ui.transition;

/**
 * Adds no members; all behavior comes from the parent class.
 */
public class FabTransformationBehaviorImpl extends c.d.a.b.g.a.a_2 {
}
