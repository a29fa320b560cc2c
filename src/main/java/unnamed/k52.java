package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextInputSession;
import java.util.List;

/**
 * foundation's legacy text field state as the merged collector (ChatSuspendAction2 case 2) reads
 * it: whether the field has focus (b) and the IME session that pc3.K opens and pc3.l closes.
 */
public abstract class k52 {
    public TextInputSession inputSession;

    public abstract boolean b();

    /** Applies the IME's edits to the field's value. */
    public abstract void onEditCommands(List<? extends EditCommand> commands);

    public abstract void onImeAction(ImeAction action);
}
