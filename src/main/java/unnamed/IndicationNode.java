/*
 * Modifier node that draws its content and then a black overlay that shows the interaction state.
 * pressed, hovered and focused are plain fields read on each draw. onAttach starts SuspendBlock3
 * in the node's coroutine scope.
 */
package unnamed;

public final class IndicationNode extends ModifierNode implements IndicationHolder {

    public boolean pressed;

    public boolean hovered;

    public boolean focused;

    public final AnimationSpec4 source;

    public IndicationNode(AnimationSpec4 t) {
        this.source = t;
    }

    @Override
    public final void onAttach() {
        FlowUtils.launch(getCoroutineScope(), null, null, new SuspendBlock3(this, null, 4), 3);
    }

    @Override
    public final void draw(DrawContentScope a) {
        a.drawContent();
        DrawScope sy = a.drawScope;
        // Pressed takes precedence: it draws a 30% black overlay and returns, so focus or hover
        // never adds a second 10% layer on top.
        if (this.pressed) {
            DrawScope.drawArcDefaults(a, BlackColor.withAlpha(0.3f, BlackColor.BLACK), 0L, sy.getSize(), 122);
            return;
        }
        if (this.focused || this.hovered) {
            DrawScope.drawArcDefaults(a, BlackColor.withAlpha(0.1f, BlackColor.BLACK), 0L, sy.getSize(), 122);
        }
    }
}
