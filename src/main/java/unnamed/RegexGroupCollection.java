/*
 * Read-only collection with two modes chosen by kind. With kind 0 the source is a regex match, and
 * the elements are its capture groups, with the whole match as group 0. With any other kind the
 * source is a TrieMap and the elements are its values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexGroupCollection extends BaseCollection {
    public final int kind;
    public final Object source;

    public RegexGroupCollection(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // groupCount excludes group 0, so one is added: a pattern with two capture groups
                // gives 3.
                return ((RegexMatchResult) source).matcher.groupCount() + 1;
            default:
                return ((TrieMap) source).count;
        }
    }

    public GroupMatch getGroup(int i) {
        Matcher matcher = ((RegexMatchResult) this.source).matcher;
        IntSpan range = Importer.spanUntil(matcher.start(i), matcher.end(i));
        // Matcher.start and end return -1 for a group that took no part in the match. A span whose
        // first index is negative yields null instead of a GroupMatch.
        if (range.first >= 0) {
            String group = matcher.group(i);
            Objects.requireNonNull(group);
            return new GroupMatch(group, range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Only null or a GroupMatch can be a member of the group list; anything else is
                // false without a search.
                if (obj == null || obj instanceof GroupMatch) {
                    return super.contains((GroupMatch) obj);
                }
                return false;
            default:
                return ((TrieMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Group 0 always exists, so the size is at least 1 and the view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        int i2 = 0;
        switch (kind) {
            case 0:
                Object empty = IntSpan.EMPTY;
                // Walks the indices 0 to size() - 1 in steps of 1, mapping each through
                // DispatchLambda 21 bound to this collection.
                return new SequenceIterator(new MappedSequence(new SequenceAdapter(1, new IntSpan(0, size() - 1, 1)), new DispatchLambda(21, this)));
            default:
                TrieMapNode root = ((TrieMap) this.source).root;
                // The trie iterator starts at the root with eight fresh HashTableSlotImpl slots.
                HashTableSlot[] hashTableSlotArr = new HashTableSlot[8];
                while (i2 < 8) {
                    hashTableSlotArr[i2] = new HashTableSlotImpl(2);
                    i2++;
                }
                return new MapIterator(root, hashTableSlotArr);
        }
    }
}
