package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;

/** Foundation's semantics keys under this name: {@code root} is SelectionHandleInfoKey. */
public final class ChatKeys {
    public static final NamedKey root = new NamedKey(SelectionHandlesKt.getSelectionHandleInfoKey());

    private ChatKeys() {
    }
}
