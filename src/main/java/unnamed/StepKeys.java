package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's SemanticsProperties keys under the code's names. */
public final class StepKeys {
    /** Text (a list of AnnotatedString). */
    public static final SemanticsPropertyKey TEXT = SemanticsProperties.INSTANCE.getText();
    /** TestTag. */
    public static final SemanticsPropertyKey TAG = SemanticsProperties.INSTANCE.getTestTag();

    private StepKeys() {
    }
}
