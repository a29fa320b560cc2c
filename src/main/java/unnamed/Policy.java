package unnamed;

import androidx.compose.ui.semantics.ScrollAxisRange;
import kotlin.jvm.functions.Function0;

/** Compose's ScrollAxisRange (value, maxValue, reverseScrolling) under the code's name: holds the real one. */
public final class Policy {
    public final ScrollAxisRange real;

    @SuppressWarnings("unchecked")
    public Policy(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.real = new ScrollAxisRange(value, maxValue, reverseScrolling);
    }
}
