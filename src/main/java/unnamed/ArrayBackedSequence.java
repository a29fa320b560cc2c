package unnamed;

import java.util.Iterator;
import kotlin.collections.ArraysKt;

/** sequenceOf(*items): the array's elements in order (kind 0, the one the code makes). */
public final class ArrayBackedSequence implements ItemSequence {
    public final int kind;
    public final Object[] items;

    public ArrayBackedSequence(int kind, Object[] items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return ArraysKt.asSequence(items).iterator();
    }
}
