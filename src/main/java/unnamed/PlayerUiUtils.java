package unnamed;

import kotlin.math.MathKt;
import kotlin.text.CharsKt;

/** The code's name for kotlin.text char and kotlin.math rounding functions (the stdlib members only). */
public final class PlayerUiUtils {

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean isWhitespaceOrSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static long roundDoubleToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** state.value = value. */
    public static void setState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** BackNavigationAction 0 (FileImageRoute): the image file at path ({@link RoutePages#FileImage}). */
    public static void FileImage(String path, ValueSupplier onBack, androidx.compose.runtime.Composer composer, int changed) {
        RoutePages.FileImage(path, onBack, composer, changed);
    }

    /** The tool-permission card's icon (ComposeContentLambda kind 2; a placeholder, {@link ContentIcons#extension}). */
    public static androidx.compose.ui.graphics.vector.ImageVector extensionIcon() {
        return ContentIcons.extension();
    }
}
