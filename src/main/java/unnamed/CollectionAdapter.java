/*
 * Adapts one element serializer to a collection type chosen by kind: 0 uses ArrayList, 1 HashSet,
 * and any other value LinkedHashSet. The constructor builds a descriptor-like xg delegate from the
 * element's d() result, and d returns it. e creates an empty collection, m adds elements to it, f,
 * g and h read its size and iterator, and l returns it cast. Because m and the set kinds ignore
 * the index, duplicate elements collapse for kinds 1 and above.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAdapter extends ia0
{
    public final int kind;
    public final t82 delegate;
    
    /**
     * kind 1 maps to an xg tag of 2, kind 2 to 3, and every other kind, including 0, to 1.
     */
    public CollectionAdapter(final rx1 elementSerializer, final int kind) {
        super(elementSerializer);
        this.kind = kind;
        // Makes a null serializer throw NullPointerException after super has already received it.
        elementSerializer.getClass();
        switch (kind) {
            case 1: {
                // requireNonNull makes construction fail with NullPointerException if the
                // element's d() returns null.
                this.delegate = new xg(Objects.requireNonNull(elementSerializer.d()), 2);
                break;
            }
            case 2: {
                this.delegate = new xg(Objects.requireNonNull(elementSerializer.d()), 3);
                break;
            }
            default: {
                this.delegate = new xg(Objects.requireNonNull(elementSerializer.d()), 1);
                break;
            }
        }
    }
    
    @Override
    public jr3 d() {
        final int kind = this.kind;
        final t82 delegate = this.delegate;
        switch (kind) {
            case 0: {
                return (xg)delegate;
            }
            case 1: {
                return (xg)delegate;
            }
            default: {
                return (xg)delegate;
            }
        }
    }
    
    @Override
    public Object e() {
        switch (this.kind) {
            case 0: {
                return new ArrayList();
            }
            case 1: {
                return new HashSet();
            }
            default: {
                return new LinkedHashSet();
            }
        }
    }
    
    @Override
    public int f(final Object o) {
        switch (this.kind) {
            case 0: {
                final ArrayList list = (ArrayList)o;
                list.getClass();
                return list.size();
            }
            case 1: {
                final HashSet set = (HashSet)o;
                set.getClass();
                return set.size();
            }
            default: {
                final AbstractCollection collection = (LinkedHashSet)o;
                collection.getClass();
                return collection.size();
            }
        }
    }
    
    @Override
    public Iterator g(final Object o) {
        // Unlike f, g and h accept any Collection regardless of kind.
        final Collection collection = (Collection)o;
        collection.getClass();
        return collection.iterator();
    }
    
    @Override
    public int h(final Object o) {
        final Collection collection = (Collection)o;
        collection.getClass();
        return collection.size();
    }
    
    @Override
    public Object k(final Object o) {
        switch (this.kind) {
            case 0: {
                throw null;
            }
            case 1: {
                throw null;
            }
            default: {
                throw null;
            }
        }
    }
    
    @Override
    public Object l(final Object o) {
        switch (this.kind) {
            case 0: {
                final ArrayList list = (ArrayList)o;
                list.getClass();
                return list;
            }
            case 1: {
                final HashSet set = (HashSet)o;
                set.getClass();
                return set;
            }
            default: {
                final LinkedHashSet set = (LinkedHashSet)o;
                set.getClass();
                return set;
            }
        }
    }
    
    @Override
    public void m(final int i, final Object o, final Object element) {
        switch (this.kind) {
            case 0: {
                final ArrayList list = (ArrayList)o;
                list.getClass();
                list.add(i, element);
                return;
            }
            case 1: {
                final HashSet set = (HashSet)o;
                set.getClass();
                set.add(element);
                return;
            }
            default: {
                final AbstractCollection collection = (LinkedHashSet)o;
                collection.getClass();
                collection.add(element);
                return;
            }
        }
    }
}
