package unnamed;

import kotlin.Unit;

/**
 * The chat screen's lambdas that capture nothing: kinds 12 and 13 are the defaults of its two composition
 * locals (none provided: null), kind 3 a message sticker's click (a sticker in a message does nothing).
 */
public final class IntLambda implements nd1 {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
            case 13:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
