/*
 * Decodes a JSON array element by element: each element is named by its index as a string, and the
 * name is parsed back to an int to fetch the entry. A cursor that starts at -1 hands out indexes 0
 * to size minus 1 in order.
 */
package unnamed;

public final class IndexedListCursor extends JsonTreeDecoderBase {
    public final JsonArray array;
    public final int size;
    public int currentIndex;

    public IndexedListCursor(Json json, JsonArray jsonArray) {
        super(json, null);
        this.array = jsonArray;
        this.size = jsonArray.content.size();
        this.currentIndex = -1;
    }

    @Override
    public final JsonEntry getItem(String str) {
        str.getClass();
        // A name that is not an integer throws NumberFormatException.
        return (JsonEntry) this.array.content.get(Integer.parseInt(str));
    }

    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return String.valueOf(i);
    }

    @Override
    public final JsonEntry getList() {
        return this.array;
    }

    @Override
    public final int nextIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int i = this.currentIndex;
        // E.g. with size 3, calls return 0, 1, 2, then -1; an empty array gives -1 at once.
        if (i >= this.size - 1) {
            return -1;
        }
        int next = i + 1;
        this.currentIndex = next;
        return next;
    }
}
