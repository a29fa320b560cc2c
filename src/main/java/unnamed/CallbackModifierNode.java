/*
 * Passes each event given to Q straight to the callback's j method.
 */
package unnamed;

public final class CallbackModifierNode extends ek2
        implements ry0 {

    public yd1 callback;

    @Override
    public void Q(a12 event) {
        this.callback.j(event);
    }
}
