package unnamed;

/**
 * A function reference: kotlin.jvm.internal.FunctionReferenceImpl, with the bound constructor's
 * flags given second.
 */
public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl implements FunctionHolder {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
