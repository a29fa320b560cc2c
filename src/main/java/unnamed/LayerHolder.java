package unnamed;

/** A graphics layer's recording: its canvas scope (read by DrawScope2.drawLayer). */
public class LayerHolder {
    public final CanvasScope canvasScope;

    public LayerHolder(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }
}
