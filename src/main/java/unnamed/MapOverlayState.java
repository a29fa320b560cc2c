/*
 * Immutable holder of an overlay's size, attribute map and footer function. release passes the
 * owner's current density to the updater function. The getters return the constructor values as
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapOverlayState implements ResourceHolder {
    public final int height;
    public final int width;
    public final Map attributes;
    public final Function1 footer;
    public final Function1 updater;
    public final LayoutOwner owner;

    /**
     * The first int is the height and the second is the width.
     */
    public MapOverlayState(int i, int i2, Map map, Function1 function1, Function1 updater, LayoutOwner owner) {
        this.height = i;
        this.width = i2;
        this.attributes = map;
        this.footer = function1;
        this.updater = updater;
        this.owner = owner;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final void release() {
        ScopedDensity density = this.owner.density;
        this.updater.invoke(density);
    }

    @Override
    public final Function1 getFooter() {
        return this.footer;
    }
}
