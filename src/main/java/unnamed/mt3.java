package unnamed;

import androidx.compose.runtime.Composer;

/** The option chip under its R8 name (拍一拍's verbs and suffixes): a = {@link ToggleRow#actionButton}, the picked one filled. */
public final class mt3 {
    private mt3() {
    }

    public static void a(String label, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            Composer composer, int changed, int mask) {
        ToggleRow.actionButton(label, selected, enabled, onClick, composer, changed, mask);
    }
}
