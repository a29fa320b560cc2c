/*
 * Deferred call that draws a TouchFeedbackBox with the content, layout, colors, step count, stroke
 * width and label captured at construction. apply supplies only the composer.
 */
package unnamed;

import kotlin.Unit;

public final class ContentTransitionLambda implements BinaryFunction {
    public final ValueSupplier content;
    public final Modifier2 layout;
    public final long startColor;
    public final long endColor;
    public final int steps;
    public final float strokeWidth;
    public final SuspendFunction1 label;

    /**
     * The trailing int is accepted but not stored.
     */
    public ContentTransitionLambda(ValueSupplier content, Modifier2 layout, long startColor, long endColor, int steps, float strokeWidth, SuspendFunction1 label, int i) {
        this.content = content;
        this.layout = layout;
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
        this.strokeWidth = strokeWidth;
        this.label = label;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the fixed value 49, not from the Integer passed to apply;
        // that Integer is only checked for type and null.
        int changedBits = ComposeFactory.updateChangedFlags(49);
        BackgroundAnimationKt.TouchFeedbackBox(this.content, this.layout, this.startColor, this.endColor, this.steps, this.strokeWidth, this.label, composer, changedBits);
        return Unit.INSTANCE;
    }
}
