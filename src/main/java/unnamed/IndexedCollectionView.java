/*
 * Presents an fh instance as a java.util.Collection. Queries and removals go straight to the
 * wrapped fh, so changes through either one show in the other, while add and addAll always throw.
 * Elements are looked up with a, read by position with k and removed by position with i, and h
 * serves as the count.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedCollectionView implements Collection {
    public final fh source;

    public IndexedCollectionView(fh runningSet) {
        this.source = runningSet;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-negative result from a counts as present.
        return this.source.a(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new bh(this.source, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        fh fhVar = this.source;
        int iA = fhVar.a(obj);
        if (iA < 0) {
            return false;
        }
        fhVar.i(iA);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        fh fhVar = this.source;
        int i = fhVar.h;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            if (elements.contains(fhVar.k(i2))) {
                fhVar.i(i2);
                // After i removes position i2, the following elements are read as having shifted
                // down by one, so the loop steps back and shrinks its bound. For example, with h =
                // 3 and a match at 0, it re-checks position 0 with a bound of 2.
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        fh fhVar = this.source;
        int i = fhVar.h;
        boolean z = false;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses the same step-back as removeAll, but drops the elements that elements does not
            // contain.
            if (!elements.contains(fhVar.k(i2))) {
                fhVar.i(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.source.h;
    }

    @Override
    public final Object[] toArray(Object[] a) {
        fh fhVar = this.source;
        int i = fhVar.h;
        // A new array of the same component type is allocated only when a is too short; otherwise
        // a is filled in place.
        if (a.length < i) {
            a = (Object[]) Array.newInstance(a.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            a[i2] = fhVar.k(i2);
        }
        // When a is longer than the count, the slot after the last element is set to null; for
        // example, length 5 with 3 elements sets a[3].
        if (a.length > i) {
            a[i] = null;
        }
        return a;
    }

    @Override
    public final Object[] toArray() {
        fh fhVar = this.source;
        int i = fhVar.h;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = fhVar.k(i2);
        }
        return objArr;
    }
}
