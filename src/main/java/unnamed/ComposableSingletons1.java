package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The location picker's button texts and search placeholder (its file's composable singletons). */
public final class ComposableSingletons1 {
    public static final ComposableLambdaImpl backContent = of(-1937214802, MapPicker.label("返回"));
    public static final ComposableLambdaImpl sendContent = of(-1937214801, MapPicker.label("发送"));
    public static final ComposableLambdaImpl manualPickContent = of(-1937214800, MapPicker.label("在地图上选点"));
    public static final ComposableLambdaImpl locateContent = of(-1937214799, MapPicker.label("定位"));
    public static final ComposableLambdaImpl searchPlaceholder = of(-1937214798, MapPicker.hint("搜索地点"));

    /** The Kotlin lambda is one already when the Compose compiler made it so; else it is wrapped. */
    private static ComposableLambdaImpl of(int key, Object block) {
        return block instanceof ComposableLambdaImpl ? (ComposableLambdaImpl) block
                : (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false, block);
    }

    private ComposableSingletons1() {
    }
}
