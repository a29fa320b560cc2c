/*
 * A MapBase filled at construction with another MapBase's entries, or with ElementDefaults.EMPTY
 * by default; get reads only this map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DefaultElementMap extends MapBase {

    public DefaultElementMap(MapBase gl) {
        super();
        gl.getClass();
        LinkedHashMap source = gl.map;
        this.map.putAll(source);
    }

    @Override
    public final Object get(ElementKey fl) {
        return this.map.get(fl);
    }

    public DefaultElementMap() {
        this(ElementDefaults.EMPTY);
    }
}
