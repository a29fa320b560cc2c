package unnamed;

/** A function reference bound to receiver (see FunctionReferenceImpl). */
public abstract class BoundFunctionRef extends FunctionReferenceImpl {
    public BoundFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
