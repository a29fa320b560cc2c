package unnamed;

import kotlin.Unit;

/**
 * The sticker panel's 添加 (UiContentLambda 0, kind 0): asks the launcher for an image to make a
 * sticker of, as the other image pickers do.
 */
public final class ImageLoaderAction implements nd1 {
    public final jc2 launcher;
    public final int kind;

    public ImageLoaderAction(jc2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.I("image/*");
        return Unit.INSTANCE;
    }
}
