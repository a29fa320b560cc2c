package unnamed;


/** The update download's progress bar (ComposeLambda4 20, kind 15): UpdateState's percent as a fraction. */
public final class ProgressLambda implements ValueSupplier {
    public final MutableState state;
    public final int kind;

    public ProgressLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((UpdateState) this.state.getValue()).progress / 100.0F;
    }
}
