package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged () -> Float lambdas by kind; kinds 18 and 19 are the scroll position and the maximum of
 * StoreQuery case 17's ScrollAxisRange. Their bodies are not in the first commit and they capture
 * nothing: both give 0 (nothing to scroll).
 */
public final class PolicyFunction implements Function0<Float> {
    public final int kind;

    public PolicyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return 0.0F;
    }
}
