package unnamed;

import kotlin.jvm.functions.Function1;

/** R8-merged Json { } blocks picked by kind: kinds 7 (ChatJson), 8 (RecallEvents) and 23
 * (PatTextFormatter) ignore unknown keys. */
public final class ConfigLambda implements Function1 {
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ComposerState state = (ComposerState) arg;
        state.finished = true;
        return kotlin.Unit.INSTANCE;
    }
}
