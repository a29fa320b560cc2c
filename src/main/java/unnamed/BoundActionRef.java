package unnamed;

/**
 * The chat bar's references to its view model's members (ChatScreenContent; R8 merged them, kind
 * picks one): 3 unquote(), 4 stop(), 5 detach(image).
 */
public final class BoundActionRef implements ValueSupplier, SuspendFunction1, KFunctionRef {
    private final ChatCallbacks receiver;
    private final int kind;

    public BoundActionRef(int arity, ChatCallbacks receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            receiver.unquote();
        } else {
            receiver.stop();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object image) {
        receiver.detach((MessageImage) image);
        return kotlin.Unit.INSTANCE;
    }
}
