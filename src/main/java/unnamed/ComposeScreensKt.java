package unnamed;

import androidx.room.util.StringUtil;

public final class ComposeScreensKt {

    private ComposeScreensKt() {
    }

    /** Room's IN-list placeholders: count question marks, comma-separated. */
    public static void p(int count, StringBuilder sb) {
        StringUtil.appendPlaceholders(sb, count);
    }
}
