package unnamed;

import java.util.ArrayList;

/** kotlinx.serialization.json's JsonArrayBuilder: the elements added, in order. */
public final class TagCollector {
    public final ArrayList items = new ArrayList();

    public final kotlinx.serialization.json.JsonArray build() {
        return new kotlinx.serialization.json.JsonArray(items);
    }
}
