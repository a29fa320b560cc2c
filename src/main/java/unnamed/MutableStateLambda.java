package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** 拍一拍's editor flag (ComposeScreenContent): kind 7 (改一改) opens the editor, 8 (its dismiss) closes it. */
public final class MutableStateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public MutableStateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 7);
        return Unit.INSTANCE;
    }
}
