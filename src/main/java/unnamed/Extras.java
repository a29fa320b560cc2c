/*
 * Value wrapper around a map, equal to another Extras when ObjectsUtil.h accepts their two maps,
 * and hashed by the map's own hashCode. EMPTY is built once at class load by handing a new, empty
 * LinkedHashMap to ListUtils2.M.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public final Map data;
    public static final Extras EMPTY;

    static {
        LinkedHashMap map = new LinkedHashMap();
        EMPTY = new Extras(ListUtils2.M(map));
    }

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Extras)) {
            return false;
        }
        return ObjectsUtil.h(this.data, ((Extras)other).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
