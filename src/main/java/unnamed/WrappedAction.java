/*
 * Holds the arguments of one ShapeRenderer.render call (content, modifier, two actions, a shape
 * and five colors) and makes that call when applied with a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;

public final class WrappedAction implements BinaryFunction {
    public final ComposableLambda5 content;
    public final Modifier2 modifier;
    public final BinaryFunction firstAction;
    public final BinaryFunction secondAction;
    public final SurfaceShape shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;

    /**
     * The trailing int is accepted but not stored, so it has no effect on rendering.
     */
    public WrappedAction(ComposableLambda5 composableLambda5, Modifier2 modifier2, BinaryFunction binaryFunction, BinaryFunction binaryFunction2, SurfaceShape surfaceShape, long j, long j2, long j3, long j4, long j5, int i) {
        this.content = composableLambda5;
        this.modifier = modifier2;
        this.firstAction = binaryFunction;
        this.secondAction = binaryFunction2;
        this.shape = surfaceShape;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.fifthColor = j5;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, whose value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags always come from the constant 7 through
        // ComposeFactory.updateChangedFlags, not from the caller's Integer. The five colors are
        // passed in the order they were given.
        ShapeRenderer.render(this.content, this.modifier, this.firstAction, this.secondAction, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, composer, ComposeFactory.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
