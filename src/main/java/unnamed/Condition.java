package unnamed;

/** PlaybackPanel's no-model button (kind 5): the chat's navigate callback opens the model page ("model"). */
public final class Condition implements ValueSupplier {
    private final BinaryFunction navigate;
    private final int kind;

    public Condition(BinaryFunction navigate, int kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigate.invoke("model", null);
        return UnitValue.INSTANCE;
    }
}
