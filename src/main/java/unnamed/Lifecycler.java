package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** The chat screen's keyboard (MessageItemContent's navigator): 引用 and @ bring the keyboard up. */
public final class Lifecycler {
    public final SoftwareKeyboardController keyboard;

    public Lifecycler(SoftwareKeyboardController keyboard) {
        this.keyboard = keyboard;
    }

    public void show() {
        if (keyboard != null) {
            keyboard.show();
        }
    }
}
