package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * R8-merged Json { } builder blocks picked by kind. Kinds 25 (LRCLIB replies), 16 (MessageListCodec) and 18
 * (EmojiPalette, the reactions JSON): unknown keys are
 * ignored.
 */
public final class JsonBuilderLambda implements Function1<Object, Object> {
    public final int kind;

    public JsonBuilderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
