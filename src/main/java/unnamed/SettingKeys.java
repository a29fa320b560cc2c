package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's SemanticsProperties keys under this name. */
public final class SettingKeys {
    /** Selected (a Boolean). */
    public static final SemanticsPropertyKey SELECTED = SemanticsProperties.INSTANCE.getSelected();

    private SettingKeys() {
    }
}
