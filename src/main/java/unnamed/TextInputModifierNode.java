/*
 * Node that makes itself the input session's active modifier while attached and hands itself back
 * to the session on detach. It also publishes each text layout result into observable state.
 */
package unnamed;

public final class TextInputModifierNode extends BaseService implements AttachListener, TextLayoutListener {
    public final MutableStateHolder layoutResultState;
    public TextInputSessionManager textInputSession;
    public TextLayoutState textFieldSelectionManager;
    public TextFieldState textLayoutState;

    public TextInputModifierNode(TextInputSessionManager textInputSession, TextFieldState textLayoutState, TextLayoutState textFieldSelectionManager) {
        this.textInputSession = textInputSession;
        this.textLayoutState = textLayoutState;
        this.textFieldSelectionManager = textFieldSelectionManager;
        // Holds null until the first onTextLayout call.
        this.layoutResultState = ColorOps.createState(null);
    }

    @Override
    public final void onAttach() {
        TextInputSessionManager session = this.textInputSession;
        // Only one node is expected to be active per session. Finding another one already set goes
        // to Checks.check with the message before this node takes the slot.
        if (session.activeModifier != null) {
            Checks.check("Expected textInputModifierNode to be null");
        }
        session.activeModifier = this;
    }

    @Override
    public final void onDetach() {
        this.textInputSession.release(this);
    }

    @Override
    public final void onTextLayout(PlayerSession layout) {
        this.layoutResultState.setValue(layout);
    }
}
