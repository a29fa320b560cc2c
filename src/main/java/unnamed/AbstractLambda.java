package unnamed;

import kotlin.jvm.internal.Lambda;

/** A lambda of the given arity: kotlin.jvm.internal.Lambda under another name. */
public abstract class AbstractLambda extends Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
