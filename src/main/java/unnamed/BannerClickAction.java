package unnamed;

/** A tap on the chat's photo-check banner (ChatScreenContent, kind 0): its dialog opens. */
public final class BannerClickAction implements ValueSupplier {
    private final MutableState open;
    private final int kind;

    public BannerClickAction(MutableState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
