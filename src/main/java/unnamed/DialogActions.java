package unnamed;

/**
 * The click of ComposableLambda3 0's button on its DialogController (kind 1). What it does to the
 * dialog is not in the first commit (no file makes the controller), so it only returns.
 */
public final class DialogActions implements ValueSupplier {
    public final DialogController controller;
    public final int kind;

    public DialogActions(DialogController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
