/*
 * Holds a tab's label and two icons, one for the unselected state and one for the selected state,
 * with equality, hash and text form over all three fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class GlassTabData {
    public final String label;
    public final ImageVector icon;
    public final ImageVector selectedIcon;

    public GlassTabData(String label, ImageVector icon, ImageVector iconSelected) {
        this.label = label;
        this.icon = icon;
        this.selectedIcon = iconSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three fields are compared with equals and dereferenced directly, so a null field
            // on this side throws NullPointerException.
            return (obj instanceof GlassTabData) && this.label.equals(((GlassTabData) obj).label) && this.icon.equals(((GlassTabData) obj).icon) && this.selectedIcon.equals(((GlassTabData) obj).selectedIcon);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 as (label*31 + icon)*31 + selectedIcon, so field
        // order affects the hash.
        return this.selectedIcon.hashCode() + ((this.icon.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GlassTab(label=" + this.label + ", icon=" + this.icon + ", selectedIcon=" + this.selectedIcon + ")";
    }
}
