/*
 * Decodes a JSON object as a map by walking its entries as interleaved keys and values: even
 * element indices stand for keys, odd ones for the values under them.
 */
package unnamed;

import java.util.List;

public final class MapDecoder extends JsonTreeDecoderBase {
    public final List keys;
    public final int size;
    public final JsonObject map;
    public int index;

    public MapDecoder(Json json, JsonObject jsonObject) {
        super(json, jsonObject, null, 12);
        this.map = jsonObject;
        List keyList = CollectionUtilsKt.toList(jsonObject.content.keySet());
        this.keys = keyList;
        // Two elements per entry. For example, {"a":1,"b":2} gives size 4: index 0 is key "a", 1
        // its value, 2 key "b", 3 its value. An empty object gives 0, so the first
        // decodeElementIndex call returns -1.
        this.size = keyList.size() * 2;
        this.index = -1;
    }

    @Override
    public final JsonEntry lookupValue(String key) {
        // The parity of the current index, not anything about the key, decides whether the key
        // string itself or the object's value under it is returned.
        return this.index % 2 == 0 ? JsonPrimitives.fromString(key) : (JsonEntry) MapUtils.valueFor(key, this.map);
    }

    @Override
    public final String lookupName(SerialDescriptor descriptor, int index) {
        return (String) this.keys.get(index / 2);
    }

    @Override
    public final void beginStructure(SerialDescriptor descriptor) {
    }

    @Override
    public final JsonEntry getCurrent() {
        return this.map;
    }

    @Override
    public final JsonObject getValue() {
        return this.map;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        int i = this.index;
        if (i < this.size - 1) {
            int i2 = i + 1;
            this.index = i2;
            return i2;
        }
        return -1;
    }
}
