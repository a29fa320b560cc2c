package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A chat message's tap on its card: kind 21 hands the voice clip to the message's card callback (play it), kind 22
 * opens the shared location (the chat's opened-location state takes it).
 */
public final class FieldBinding implements nd1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FieldBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 22) {
            ((MutableState) this.second).setValue(this.first);
        } else {
            ((Function1) this.first).invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}
