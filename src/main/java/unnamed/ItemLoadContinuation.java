/*
 * Carries loadItems' suspended locals between resumptions. s stores the resumed value, sets
 * label's top bit and re-enters ServiceCoordinator.loadItems with null arguments and itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemLoadContinuation extends oi0 {

    public ItemLoadContinuation(ServiceCoordinator sc, oi0 continuation) {
        super(continuation);
        owner = sc;
    }

    @Override
    public final Object s(Object $result) {
        result = $result;
        label |= -2147483648;
        return owner.loadItems(null, null, this);
    }

    public final ServiceCoordinator owner;

    public ItemState savedState;
    public ArrayList pending;
    public ItemCursor cursor;
    public Iterator iterator;
    public Object result;
    public int label;
}
