package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose's `Int.sp`: the packed TextUnit (a long, as Compose passes it). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
