package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The player card menu's two texts (ComposeContentLambda kind 15, its file's composable singletons): the
 * two commands its PlaybackActions hand the media controller to, 上一首 and 下一首 as the phone tool's
 * PlaybackCommand names them.
 */
public final class PlaybackContents {
    public static final ComposableLambdaImpl leading = of(-1937214702, MapPicker.hint("\u4e0a\u4e00\u9996"));
    public static final ComposableLambdaImpl trailing = of(-1937214701, MapPicker.hint("\u4e0b\u4e00\u9996"));

    /** The Kotlin lambda is one already when the Compose compiler made it so; else it is wrapped. */
    private static ComposableLambdaImpl of(int key, Object block) {
        return block instanceof ComposableLambdaImpl ? (ComposableLambdaImpl) block
                : (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false, block);
    }

    private PlaybackContents() {
    }
}
