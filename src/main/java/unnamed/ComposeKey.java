package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8's merged content lambdas behind SharedUtils' ComposableCache statics (kinds 3-9). Their bodies are
 * not in the first commit and no caller tells what they show, so each composes nothing in the slot
 * it is given (a content, or a scope's content).
 */
public final class ComposeKey implements Function2, Function3 {
    public final int kind;

    public ComposeKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
