/*
 * Callable reference to a function of fixed arity that serves as its own reflected form. Equality
 * rests on name, signature, owner and bound receiver, and hashing uses all but the receiver.
 * toString reports the function by name with a note that Kotlin reflection is absent.
 */
package unnamed;

public class FunctionRef extends CallableRef implements CountableSource, ReflectedFunction, FunctionHolder {
    public final int arity;

    public FunctionRef(int arity, Class klass, String name, String sig, int flags) {
        this(arity, flags, klass, ReceiverMarker.NONE, name, sig);
    }

    public FunctionRef(int arity, int flags, Class klass, Object receiver, String name, String sig) {
        // Only bit 0 of flags reaches the superclass, as a boolean: flags 3 gives true, flags 2
        // gives false.
        super(receiver, klass, name, sig, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    public final int count() {
        return arity;
    }

    @Override
    public final ReflectedFunction reflect() {
        // getClass throws if FACTORY is null; otherwise this object itself is returned as the
        // reflected function.
        ReflectionSupport.FACTORY.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionRef) {
            FunctionRef that = (FunctionRef) obj;
            return name.equals(that.name) && signature.equals(that.signature) && CommonUtils.areEqual(receiver, that.receiver) && CommonUtils.areEqual(getOwner(), that.getOwner());
        } else if (obj instanceof ReflectedFunction) {
            // For any other ReflectedFunction, the cached reflected form decides equality through
            // the other object's equals. It is filled from reflect() on first use.
            ReflectedFunction reflected = this.reflected;
            if (reflected == null) {
                reflected = reflect();
                this.reflected = reflected;
            }
            return obj.equals(reflected);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null owner contributes 0 and the receiver is left out. Two references that are equal
        // share name, signature and owner, so they still hash alike.
        int result = TextUtils2.addHash(getOwner() == null ? 0 : getOwner().hashCode() * 31, 31, name);
        return signature.hashCode() + result;
    }

    @Override
    public final String toString() {
        ReflectedFunction reflected = this.reflected;
        if (reflected == null) {
            reflected = reflect();
            this.reflected = reflected;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.name;
        // The name <init> marks a constructor, which gets its own message instead of the function
        // form.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return KtHelpers.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
