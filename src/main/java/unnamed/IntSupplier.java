package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged Json { } builder blocks, run by ComposeFactory.create on a ComposerState
 * (finished = ignoreUnknownKeys). Kind 4: McpJsonRpc's parser (ignoreUnknownKeys = true); kind 17:
 * MessageJsonUtils' quote codec (ignoreUnknownKeys = true).
 */
public final class IntSupplier implements Function1 {
    public final int kind;

    public IntSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
            case 17:
                ((ComposerState) arg).finished = true;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IntSupplier kind " + kind + " not written yet");
        }
    }
}
