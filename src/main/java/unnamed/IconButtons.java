package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's DropdownMenuItem (eleven arguments) and TextButton (ten) under this name (see {@link MaterialBridges}). */
public class IconButtons {
    public static void iconButton(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int mask) {
        MaterialBridges.materialMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, mask, composer, 0);
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object content, Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content,
                mask, composer, 0, 0);
    }

    /** An icon button: the icon, its words, the click, the modifier, its tint (0: the content colour). */
    public static void iconButton(Object icon, Object description, Object onClick, Object modifier, Object p4, Object p5,
            boolean p6, long tint, float size, Composer composer, int changed, int mask) {
        IconButtonBridge.iconButton((VectorIcon) icon, (String) description, (ValueSupplier) onClick, modifier, composer, 0, tint);
    }
}
