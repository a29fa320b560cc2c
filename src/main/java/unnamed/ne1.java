/*
 * Abstract base for function references that passes arity, owner class, name, signature and flags
 * to FunctionReferenceImpl; the second constructor also takes a bound receiver.
 */
package unnamed;

/** kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name (see FunctionReferenceImpl). */
public abstract class ne1 extends FunctionReferenceImpl {
    public ne1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public ne1(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
