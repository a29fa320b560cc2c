/*
 * Iterator that yields no elements: hasNext is always false, and next returns null, clearing the
 * first flag on its first call.
 */
package unnamed;

import java.util.Iterator;

public final class SingleShotIterator extends ComposeScreensKt implements Iterator
{
    public boolean first;
    public final ValueSource source;
    
    public SingleShotIterator(final ValueSource source) {
        super();
        this.source = source;
        this.first = true;
    }
    
    @Override
    public final boolean hasNext() {
        return false;
    }
    
    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
        }
        return null;
    }
}
