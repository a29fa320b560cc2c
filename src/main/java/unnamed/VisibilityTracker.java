/*
 * Answers whether the tracked item with a given id is visible by searching the adapter's entries
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class VisibilityTracker {
    public final ItemOwner owner;
    public final ToolAdapter items;
    public boolean visible;

    public VisibilityTracker(ItemOwner owner, ToolAdapter toolAdapter) {
        this.owner = owner;
        this.items = toolAdapter;
    }

    public final boolean isItemVisible(long id) {
        // Assumes entries is an ArrayList. The cast fails for any other list type.
        ArrayList entries = (ArrayList) this.items.entries;
        int size = entries.size();
        Object obj = null;
        for (int i = 0; i < size; i++) {
            Object next = entries.get(i);
            // The loop stops at the first entry that IdComparisons.same matches, so with duplicate
            // ids the earlier one wins.
            if (IdComparisons.same(((TrackedItem) next).id, id)) {
                obj = next;
                break;
            }
        }
        TrackedItem trackedItem = (TrackedItem) obj;
        if (trackedItem != null) {
            return trackedItem.visible;
        }
        // An id with no entry is reported as not visible.
        return false;
    }
}
