package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * The chat input bar's actions (ChatScreenContent; R8 merged them, kind picks one): 6 发送 (the typed
 * text as the view model's draft: sent, the input and its mentions cleared and the sent count up; else
 * why not, over the input), 1 表情包 (the sticker panel opened or closed; opening it closes the more
 * panel and the keyboard).
 */
public final class CombinedAction implements ValueSupplier {
    public final ChatCallbacks viewModel;
    public final MutableState input;
    private final MutableState mentions;
    private final AttemptCounter sentCount;
    private final SoftwareKeyboardController keyboard;
    private final MutableState emojiOpen;
    private final MutableState panelOpen;
    private final int kind;

    public CombinedAction(ChatCallbacks viewModel, MutableState input, MutableState mentions, AttemptCounter sentCount, int kind) {
        this(viewModel, input, mentions, sentCount, null, null, null, kind);
    }

    public CombinedAction(SoftwareKeyboardController keyboard, ClipboardManager clipboard, MutableState emojiOpen, MutableState panelOpen,
            int kind) {
        this(null, null, null, null, keyboard, emojiOpen, panelOpen, kind);
    }

    private CombinedAction(ChatCallbacks viewModel, MutableState input, MutableState mentions, AttemptCounter sentCount,
            SoftwareKeyboardController keyboard, MutableState emojiOpen, MutableState panelOpen, int kind) {
        this.viewModel = viewModel;
        this.input = input;
        this.mentions = mentions;
        this.sentCount = sentCount;
        this.keyboard = keyboard;
        this.emojiOpen = emojiOpen;
        this.panelOpen = panelOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            String text = (String) input.getValue();
            viewModel.failure.setValue(null);
            viewModel.draftText.setValue(text);
            if (viewModel.send()) {
                input.setValue("");
                mentions.setValue(kotlin.collections.MapsKt.emptyMap());
                sentCount.set(sentCount.get() + 1);
            } else {
                viewModel.failure.setValue(!text.trim().isEmpty() && viewModel.noCompanion.getValue()
                        ? "\u8fd8\u6ca1\u6709 TA\uff0c\u5148\u5728\u901a\u8baf\u5f55\u91cc\u6dfb\u52a0\u4e00\u4e2a\u5427" : "\u4e0d\u80fd\u53d1\u9001\u7a7a\u6d88\u606f");
            }
        } else {
            boolean open = !Boolean.TRUE.equals(emojiOpen.getValue());
            emojiOpen.setValue(open);
            if (open) {
                panelOpen.setValue(Boolean.FALSE);
                if (keyboard != null) {
                    keyboard.hide();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
