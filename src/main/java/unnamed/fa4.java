package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * foundation's text field selection manager as the merged collector (ChatSuspendAction2 case 2)
 * reads it: the field's value (l) and its offset mapping (b).
 */
public abstract class fa4 {
    public OffsetMapping b;

    public abstract TextFieldValue l();
}
