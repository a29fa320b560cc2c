package unnamed;

/** The bound reference controller::skipThisVersion (软件更新's 跳过这个版本) as the button's action. */
public final class SkipVersionReference extends FunctionReferenceImpl implements ValueSupplier {
    public SkipVersionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke() {
        ((UpdateController) getBoundReceiver()).skipThisVersion();
        return kotlin.Unit.INSTANCE;
    }
}
