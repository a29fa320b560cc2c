package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


/**
 * R8-merged lazy child-serializer factories. Kind 3: McpServer.allowed, a set of strings
 * (the real LinkedHashSetSerializer of String).
 */
public final class Context2 implements Function0 {
    public final int kind;

    public Context2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new DelegatingSerializer(BuiltinSerializersKt.SetSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
            default:
                throw new IllegalStateException("Context2 kind " + kind + " not written yet");
        }
    }
}
