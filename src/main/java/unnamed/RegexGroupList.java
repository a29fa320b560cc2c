/*
 * Read-only list adapter with two modes, chosen by which constructor runs: the groups of a regex
 * match, or another list whose indexes pass through CollectionUtilsKt.wrapIndex. Every overridden
 * method switches on kind, and this$0 holds either the match result or the backing list. In match
 * mode, lookups by element accept only strings. In list mode, iteration goes through
 * ListIteratorWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class RegexGroupList extends BaseList {
    // 0: groups of a regex match, 1: reversed view of a list
    public final int kind;
    public final Object this$0;

    /**
     * List-mode constructor; getClass() rejects a null list with a NullPointerException.
     */
    public RegexGroupList(List list) {
        super(0);
        this.kind = 1;
        list.getClass();
        this.this$0 = list;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match and groupCount excludes it, so a pattern with two
                // groups gives a size of 3.
                return ((MatcherMatchResult) this.this$0).matcher.groupCount() + 1;
            default:
                return ((List) this.this$0).size();
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-string can never equal a group, so it returns false without a search.
                return obj instanceof String ? super.contains((String) obj) : false;
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((MatcherMatchResult) this.this$0).matcher.group(i);
                // A group that took no part in the match reads as "" instead of null.
                return group == null ? "" : group;
            default:
                List list = (List) this.this$0;
                // The index is mapped by wrapIndex before it reaches the backing list.
                return list.get(CollectionUtilsKt.wrapIndex(i, this));
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                // Non-strings return −1 without a search, as in contains.
                return obj instanceof String ? super.indexOf((String) obj) : -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // In list mode, iteration starts at position 0 through ListIteratorWrapper; match
                // mode keeps the base iterator.
                return new ListIteratorWrapper(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof String ? super.lastIndexOf((String) obj) : -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ListIteratorWrapper(this, 0);
            default:
                return super.listIterator();
        }
    }

    /**
     * Match-mode constructor; the match result is stored without a null check.
     */
    public RegexGroupList(MatcherMatchResult matcherMatchResult) {
        super(0);
        this.kind = 0;
        this.this$0 = matcherMatchResult;
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                return new ListIteratorWrapper(this, i);
            default:
                return super.listIterator(i);
        }
    }
}
