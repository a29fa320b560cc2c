package unnamed;

import java.util.List;

/** Index checks of androidx.collection's ObjectList views (internal there, so written here). */
public final class ObjectListChecks {

    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static void checkSubList(List list, int fromIndex, int toIndex) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > list.size()) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + list.size() + ")");
        }
    }
}
