/*
 * Composable content that runs only when the composer needs it. It remembers a body slot built
 * from bodyContent and transitionSpec and resolves a color through the current theme. It then
 * passes the body, the two content lambdas, layoutStyle, the four long fields and that color to
 * ShapeRenderer.render; otherwise it skips its group.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedProgressLambda implements BinaryFunction {
    public final BinaryFunction startContent;
    public final BinaryFunction endContent;
    public final ChatSettings2 layoutStyle;
    public final long delayMillis;
    public final long durationMillis;
    public final long intervalMillis;
    public final long exitDelayMillis;
    public final BinaryFunction bodyContent;
    public final ComposableLambda5 transitionSpec;

    public AnimatedProgressLambda(BinaryFunction startContent, BinaryFunction endContent, ChatSettings2 layoutStyle, long delayMillis, long durationMillis, long intervalMillis, long exitDelayMillis, BinaryFunction bodyContent, ComposableLambda5 transitionSpec) {
        this.startContent = startContent;
        this.endContent = endContent;
        this.layoutStyle = layoutStyle;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
        this.exitDelayMillis = exitDelayMillis;
        this.bodyContent = bodyContent;
        this.transitionSpec = transitionSpec;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        Composer $composer = (Composer) arg0;
        int $changed = ((Number) arg1).intValue();
        // Bit 0 of $changed forces the body to run; otherwise it runs unless the low two bits
        // equal 2, the case where skipToGroupEnd reuses the earlier output. Example: $changed 2
        // may skip, 3 always runs.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ComposableLambda5 body = ComposeUtils.rememberComposable(1367541877, new SlotLambda2(bodyContent, transitionSpec, 1), $composer);
            // eventSink holds a color resolved from SurfaceLayout.colorToken, not a handler; it
            // goes in the argument slot between delayMillis and durationMillis.
            long eventSink = LocalTheme.resolveColor(SurfaceLayout.colorToken, $composer);
            long tag = this.exitDelayMillis;
            ShapeRenderer.render(body, null, startContent, endContent, layoutStyle, delayMillis, eventSink, durationMillis, intervalMillis, tag, $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
