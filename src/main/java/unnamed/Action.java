/*
 * Immutable value for one action: a label, an icon, an enabled flag and a callback, with
 * value-style equality. The constructor calls getClass on action, so a null callback fails there
 * with a NullPointerException. equals checks label and icon with equals, then enabled, then passes
 * both callbacks to ObjectsUtil.h, and hashCode mixes all four fields through HashUtil.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class Action {
    public final String label;
    public final ImageVector icon;
    public final boolean enabled;
    public final Function0 action;

    public Action(String label, ImageVector icon, boolean enabled, Function0 action) {
        action.getClass();
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof Action) {
            return !this.label.equals(((Action)other).label) ? false : this.icon.equals(((Action)other).icon) && this.enabled == ((Action)other).enabled && ObjectsUtil.h(this.action, ((Action)other).action);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + HashUtil.b((this.icon.hashCode() + this.label.hashCode() * 0x1F) * 0x1F, 0x1F, this.enabled);
    }

    @Override
    public final String toString() {
        return "Action(label=" + this.label + ", icon=" + this.icon + ", enabled=" + this.enabled + ", action=" + this.action + ")";
    }
}
