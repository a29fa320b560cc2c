package unnamed;

import androidx.compose.ui.Modifier;

/** material3's Icon under this name (PromptActionHandler's 朋友圈 icons): {@link IconButtonHelper#draw}. */
public final class IconImage {
    private IconImage() {
    }

    public static void draw(Object icon, Object contentDescription, Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int mask) {
        IconButtonHelper.draw(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
