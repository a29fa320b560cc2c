package unnamed;

import android.content.Context;

/**
 * The code's name for Compose's AbstractComposeView: the real view, whose content hands the code
 * its composer ({@link Composer#wrap}) with the flags first.
 */
public abstract class AbstractComposeView extends androidx.compose.ui.platform.AbstractComposeView {

    public AbstractComposeView(Context context) {
        super(context);
    }

    public abstract void composeContent(int changed, Composer composer);

    public final void render(int changed, Composer composer) {
        composeContent(changed, composer);
    }

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        composeContent(changed, Composer.wrap(composer));
    }
}
