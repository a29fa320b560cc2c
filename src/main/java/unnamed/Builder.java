package unnamed;

import android.icu.text.Transliterator;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambdas picked by kind. Kind 27: the Traditional-to-Simplified Chinese
 * transliterator, or null where the platform has none.
 */
public final class Builder implements Function0<Object> {
    public final int kind;

    public Builder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return Transliterator.getInstance("Traditional-Simplified");
        } catch (Throwable t) {
            return null;
        }
    }

    /** The layout node's constructor (VoiceCallPanels' boxes). */
    public static final NodeFactory NODE_FACTORY = NodeFactory.CONSTRUCTOR;
}
