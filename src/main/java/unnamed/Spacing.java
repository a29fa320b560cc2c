package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's Switch under this name (see {@link MaterialBridges}). */
public class Spacing {
    public static void Switch(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int mask) {
        MaterialBridges.materialSwitch(checked, onCheckedChange, modifier, enabled, mask, composer, 0);
    }

    /** The Switch under BubbleStyleContent 0's name (当前样式's 已应用到聊天). */
    public static void showBlock(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int mask) {
        Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask);
    }

    /** The Switch under ServiceStatusContent 0's name (调用前先问我's switch; its row toggles it). */
    public static void show(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed, int mask) {
        Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask);
    }

    /** Arrangement.spacedBy(space). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
