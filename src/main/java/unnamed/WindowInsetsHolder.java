/*
 * Holds one group of window insets, picked by typeMask, in mutable state holders that update
 * refreshes from a snapshot. The side getters ignore density and layout direction and return the
 * stored values directly. Identity is the type mask alone, so equals and hashCode ignore name and
 * the current insets.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class WindowInsetsHolder implements InsetsProvider {
    public final String name;
    public final MutableStateHolder insetsState;
    public final MutableStateHolder visibleState;
    public final int typeMask;

    public WindowInsetsHolder(int typeMask, String name) {
        this.typeMask = typeMask;
        this.name = name;
        // Starts at Insets.NONE and visible until the first update.
        this.insetsState = ColorOps.mutableStateOf(Insets.NONE);
        this.visibleState = ColorOps.mutableStateOf(Boolean.TRUE);
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WindowInsetsHolder && this.typeMask == ((WindowInsetsHolder) obj).typeMask) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(Boolean.valueOf(visible));
    }

    public final void update(InsetsSnapshot snapshot, int types) {
        int typeMask = this.typeMask;
        // types of 0 always updates; otherwise types must share a bit with typeMask. For example,
        // typeMask 2 skips types 4 but accepts types 6.
        if (types != 0 && (types & typeMask) == 0) {
            return;
        }
        // Both values are read for this holder's own mask, not for types.
        this.insetsState.setValue(snapshot.impl.getInsets(typeMask));
        setVisible(snapshot.impl.isVisible(typeMask));
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.typeMask).hashCode();
    }

    @Override
    public final String toString() {
        // Prints as name(left, top, right, bottom).
        int left = getInsets().left;
        int top = getInsets().top;
        int right = getInsets().right;
        int bottom = getInsets().bottom;
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("(");
        sb.append(left);
        sb.append(", ");
        sb.append(top);
        sb.append(", ");
        sb.append(right);
        sb.append(", ");
        sb.append(bottom);
        sb.append(")");
        return sb.toString();
    }
}
