package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.Unit;

/** R8's merged static helpers (several libraries' top-level functions). */
public final class pc3 {
    private pc3() {
    }

    /** The 拍一拍 editor's suffix field (UiContentLambda 4): its label and placeholder, PresetTextContent 17 and 18. */
    public static final ComposableLambdaHolder m = new ComposableLambdaHolder(new PresetTextContent(17), false, 17);
    public static final ComposableLambdaHolder n = new ComposableLambdaHolder(new PresetTextContent(18), false, 18);

    /** The text field's startInputSession: opens the IME session for its value on the real service. */
    public static void K(TextInputService service, k52 state, TextFieldValue value, ImeOptions imeOptions, OffsetMapping offsetMapping) {
        state.inputSession = service.startInput(value, imeOptions, commands -> {
            state.onEditCommands(commands);
            return Unit.INSTANCE;
        }, action -> {
            state.onImeAction(action);
            return Unit.INSTANCE;
        });
    }

    /** The text field's endInputSession: closes the open IME session, if any. */
    public static void l(k52 state) {
        TextInputSession session = state.inputSession;
        if (session != null) {
            session.dispose();
        }
        state.inputSession = null;
    }

    /** rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState I(androidx.compose.runtime.Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** ComposeLayout.scrollable: verticalScroll when vertical, else horizontalScroll (the rows of chips pass false). */
    public static ModifierRef J(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ComposeLayout.scrollable(modifier, state, vertical);
    }

    /** Rounded.Edit: the mark of a reply still being written (ChatMentionContent.MessageBody's pending text). */
    public static androidx.compose.ui.graphics.vector.ImageVector p() {
        return androidx.compose.material.icons.rounded.EditKt.getEdit(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
