/*
 * Implements an immutable list of more than 32 elements as a 32-way trie plus a tail array holding
 * the last 1 to 32 elements. Each update copies only the arrays it changes and returns a new
 * vector, so this instance and the arrays it shares stay unchanged. Indexes use 5 bits per level:
 * shift is the root's level, tailOffset() splits tree positions from tail positions, and lookups
 * descend from the root until level 0. Insertions and removals inside the tree ripple one element
 * across the later leaves and into or out of the tail; shrinking to 32 elements yields a
 * SmallVector.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class TrieVector extends VectorBase {
    /**
     * Trie holding exactly the elements before tailOffset(). Every leaf in it is full and unused
     * child slots are null; at shift 0 the root is itself a leaf of 32 elements.
     */
    public final Object[] root;
    public final Object[] tail;
    /**
     * Multiple of 5 giving the root's level: 0 means the root is a leaf, 5 means its children are
     * leaves, and so on.
     */
    public final int shift;
    public final int size;

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;

        // Lists of 32 or fewer elements are held by SmallVector instead, which removeFromTail
        // returns when the count drops to 32.
        if (!(getSize() > 32)) {
            ContractChecks.fail("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }

        int tailLength = tail.length;
    }

    /**
     * Inserts newValue at tailIndex, moving later tail elements one slot right; newRoot is passed
     * in because insertAt may already have rebuilt the tree. With room left the size grows by one.
     * With a full tail, inserting at 5 moves elements 5..30 to 6..31, and old element 31 starts a
     * fresh tail while the filled tail joins the tree via pushFilledTail.
     */
    public final TrieVector insertIntoTail(Object[] newRoot, int tailIndex, Object newValue) {
        int currentSize = this.size;
        int tailSize = currentSize - this.tailOffset();
        Object[] oldTail = this.tail;
        Object[] newTail = Arrays.copyOf(oldTail, 32);

        if (tailSize < 32) {
            ArrayHelpers.copyInto(oldTail, newTail, tailIndex + 1, tailIndex, tailSize);
            newTail[tailIndex] = newValue;
            return new TrieVector(newRoot, newTail, ++currentSize, this.shift);
        } else {
            Object lastTailElement = oldTail[31];
            ArrayHelpers.copyInto(oldTail, newTail, tailIndex + 1, tailIndex, tailSize - 1);
            newTail[tailIndex] = newValue;
            Object[] tailWrapper = new Object[32];
            tailWrapper[0] = lastTailElement;
            return pushFilledTail(newRoot, newTail, tailWrapper);
        }
    }

    /**
     * Inserts newValue at index inside the tree. Since every leaf is full, each leaf pushes its
     * last element into pathHolder. After the target child, every later non-null sibling takes the
     * carried element at its index 0 and pushes out its own last element. The holder ends with the
     * element that must open the tail.
     */
    public static Object[] doAssoc(Object[] node, int level, int index, Object newValue, ValueHolder pathHolder) {
        int childIndex = ChangeCounter.indexSegment(index, level);
        if (level == 0) {
            // With slot 0 the shift and the assignment rewrite all 32 slots, so a fresh array
            // needs no copy.
            Object[] newNode = (childIndex == 0) ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayHelpers.copyInto(node, newNode, childIndex + 1, childIndex, 31);
            pathHolder.value = node[31];
            newNode[childIndex] = newValue;
            return newNode;
        }

        Object[] newNode = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        Object childNode = node[childIndex];
        childNode.getClass();
        newNode[childIndex] = doAssoc((Object[]) childNode, childLevel, index, newValue, pathHolder);

        // Right siblings are full subtrees up to the first null slot, where the loop stops.
        for (int i = childIndex + 1; i < 32 && newNode[i] != null; i++) {
            Object possibleChild = node[i];
            possibleChild.getClass();
            newNode[i] = doAssoc((Object[]) possibleChild, childLevel, 0, pathHolder.value, pathHolder);
        }
        return newNode;
    }

    /**
     * Removes the last leaf on the path to index and stores that leaf array in removedHolder. A
     * node that loses its only child (slot 0) becomes null, so emptied branches disappear up the
     * path; any other node is copied with that slot replaced.
     */
    public static Object[] doPopTail(Object[] node, int level, int index, ValueHolder removedHolder) {
        int childIndex = ChangeCounter.indexSegment(index, level);
        Object[] newChild;
        if (level == 5) {
            removedHolder.value = node[childIndex];
            newChild = null;
        } else {
            Object childNode = node[childIndex];
            childNode.getClass();
            newChild = doPopTail((Object[]) childNode, level - 5, index, removedHolder);
        }

        if (newChild == null && childIndex == 0) {
            return null;
        } else {
            Object[] newNode = Arrays.copyOf(node, 32);
            newNode[childIndex] = newChild;
            return newNode;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final VectorBase insertAt(int index, Object element) {
        int currentSize = this.size;
        MomentsActions.checkPositionIndex(index, currentSize);
        // Three cases: position size is an append; a tail position touches only the tail;
        // otherwise the tree insert pushes one element out, which becomes the new first tail
        // element.
        if (index == this.size) {
            return append(element);
        } else {
            int tailStart = this.tailOffset();
            Object[] root = this.root;
            if (index >= tailStart) {
                return insertIntoTail(root, index - tailStart, element);
            } else {
                ValueHolder removedHolder = new ValueHolder(null);
                Object[] newRoot = doAssoc(root, this.shift, index, element, removedHolder);
                return insertIntoTail(newRoot, 0, removedHolder.value);
            }
        }
    }

    @Override
    public final VectorBase append(Object newValue) {
        int currentSize = this.size;
        // tailSize is always 1 to 32. For example, at size 64 tailOffset is 32, so the tail holds
        // 32 elements and the next append moves it into the tree, starting a one-element tail.
        int tailSize = currentSize - this.tailOffset();
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tailNode, 32);
            newTail[tailSize] = newValue;
            return new TrieVector(rootNode, newTail, ++currentSize, this.shift);
        } else {
            Object[] newTail = new Object[32];
            newTail[0] = newValue;
            return pushFilledTail(rootNode, tailNode, newTail);
        }
    }

    @Override
    public final VectorBuilder builder() {
        Object[] oldTail = this.tail;
        int oldShift = this.shift;
        Object[] oldRoot = this.root;
        return new VectorBuilder(this, oldRoot, oldTail, oldShift);
    }

    @Override
    public final VectorBase appendAll(ElementCollection elements) {
        Object[] rootToIterator = this.tail;
        int shiftToIterator = this.shift;
        Object[] treeRootToIterator = this.root;
        // A builder starts from this vector's arrays, takes every element of the collection and
        // then builds the result.
        VectorBuilder builder = new VectorBuilder(this, treeRootToIterator, rootToIterator, shiftToIterator);
        builder.addAllFrom(elements);
        return builder.build();
    }

    @Override
    public final Object get(int index) {
        MomentsActions.checkElementIndex(index, this.getSize());
        int tailStart = this.tailOffset();
        Object[] targetNode;
        // Example at size 70: tailOffset is 64, so index 66 reads tail[66 & 31] = tail[2], while
        // index 40 descends the tree and reads slot 40 & 31 = 8 of its leaf.
        if (tailStart <= index) {
            targetNode = this.tail;
        } else {
            targetNode = this.root;
            int level = this.shift;
            while (level > 0) {
                Object branch = targetNode[ChangeCounter.indexSegment(index, level)];
                branch.getClass();
                targetNode = (Object[]) branch;
                level -= 5;
            }
        }
        return targetNode[index & 31];
    }

    @Override
    public final VectorBase removeAt(int index) {
        MomentsActions.checkElementIndex(index, this.getSize());
        int tailStart = this.tailOffset();
        int level = this.shift;
        Object[] rootNode = this.root;
        // Removing inside the tree shifts every later element left by one. The holder starts as
        // tail[0] to fill the tree's last slot, and that element is then removed from position 0
        // of the tail.
        if (index >= tailStart) {
            return this.removeFromTail(rootNode, tailStart, level, index - tailStart);
        } else {
            Object[] newRoot = this.removeFromTree(rootNode, level, index, new ValueHolder(this.tail[0]));
            return this.removeFromTail(newRoot, tailStart, level, 0);
        }
    }

    @Override
    public final VectorBase replaceAt(int index, Object newValue) {
        int currentSize = this.size;
        MomentsActions.checkElementIndex(index, currentSize);

        int tailStart = this.tailOffset();
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        int level = this.shift;

        // Size and shape stay the same; only the tail, or the arrays on the path to index, are
        // copied.
        if (tailStart <= index) {
            Object[] newTail = Arrays.copyOf(tailNode, 32);
            newTail[index & 31] = newValue;
            return new TrieVector(rootNode, newTail, currentSize, level);
        } else {
            Object[] newRoot = setInTree(level, index, newValue, rootNode);
            return new TrieVector(newRoot, tailNode, currentSize, level);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        MomentsActions.checkPositionIndex(index, this.size);
        // Converts shift into the number of trie levels: shift 0 gives 1 and shift 5 gives 2.
        int iteratorShift = this.shift / 5 + 1;
        Object[] rootNode = this.root;
        Object[] tailNode = this.tail;
        int totalSize = this.size;
        return new VectorIterator(rootNode, tailNode, index, totalSize, iteratorShift);
    }

    public final TrieVector pushFilledTail(Object[] root, Object[] tail, Object[] tailWrapper) {
        int currentSize = this.size;
        int currentShift = this.shift;
        // A new level is needed when the leaf count, size >> 5 including the full tail, exceeds
        // the 1 << shift leaves the root can reach. At shift 5, size 1024 gives 32, which is not
        // above 32, so the tail becomes the 32nd leaf. Size 1056 gives 33, so the old root becomes
        // child 0 of a new root at shift 10. At shift 0 and size 64, 2 > 1 nests the single leaf
        // under a new root.
        boolean needsNewRoot = (currentSize >> 5) > (1 << currentShift);

        if (needsNewRoot) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            int newShift = currentShift + 5;
            Object[] updatedRoot = pushTail(newShift, newRoot, tail);
            return new TrieVector(updatedRoot, tailWrapper, currentSize + 1, newShift);
        } else {
            Object[] updatedRoot = pushTail(currentShift, root, tail);
            return new TrieVector(updatedRoot, tailWrapper, currentSize + 1, currentShift);
        }
    }

    public final Object[] pushTail(int level, Object[] root, Object[] tailWrapper) {
        // Size - 1 is the last index of the full tail being pushed, so it selects the slot for the
        // new rightmost leaf. Null nodes on the way are created empty, building the branch on
        // demand.
        int childIndex = ChangeCounter.indexSegment(this.getSize() - 1, level);
        Object[] newRoot = (root != null) ? Arrays.copyOf(root, 32) : new Object[32];
        if (level == 5) {
            newRoot[childIndex] = tailWrapper;
        } else {
            Object child = newRoot[childIndex];
            newRoot[childIndex] = pushTail(level - 5, (Object[]) child, tailWrapper);
        }
        return newRoot;
    }

    /**
     * Copies each node on the path from the root to the leaf and replaces the element there;
     * sibling nodes stay shared.
     */
    public static Object[] setInTree(int level, int index, Object newValue, Object[] node) {
        int childIndex = ChangeCounter.indexSegment(index, level);
        Object[] newNode = Arrays.copyOf(node, 32);
        if (level == 0) {
            newNode[childIndex] = newValue;
        } else {
            Object child = newNode[childIndex];
            child.getClass();
            newNode[childIndex] = setInTree(level - 5, index, newValue, (Object[]) child);
        }
        return newNode;
    }

    /**
     * Removes the element at firstIndex and shifts later tree elements left, with holder carrying
     * one element between leaves. Children right of the target are processed from the rightmost
     * filled one leftwards. Each takes the carried value at its end and gives up its first
     * element, until the target leaf closes its gap. The holder starts as tail[0] and ends holding
     * the removed element.
     */
    public final Object[] removeFromTree(Object[] node, int shift, int firstIndex, ValueHolder holder) {
        int lastIndex = ChangeCounter.indexSegment(firstIndex, shift);
        Object[] newNearestRight;
        if (shift == 0) {
            // Removing slot 0 makes the shift and slot 31 overwrite all 32 slots, so no copy is
            // needed.
            Object[] newNode = (lastIndex != 0) ? Arrays.copyOf(node, 32) : new Object[32];
            ArrayHelpers.copyInto(node, newNode, lastIndex, lastIndex + 1, 32);
            newNode[31] = holder.value;
            holder.value = node[lastIndex];
            newNearestRight = newNode;
            return newNearestRight;
        } else {
            int nearestRightIndex;
            // A full node uses its last slot; otherwise the rightmost child in use is the one
            // holding the last tree element, at tailOffset() - 1.
            if (node[31] != null) {
                nearestRightIndex = 31;
            } else {
                nearestRightIndex = ChangeCounter.indexSegment(this.tailOffset() - 1, shift);
            }

            Object[] newNode = Arrays.copyOf(node, 32);
            int childShift = shift - 5;
            int endIndex = lastIndex + 1;
            if (endIndex <= nearestRightIndex) {
                int idx = nearestRightIndex;
                while (true) {
                    Object rightChild = newNode[idx];
                    rightChild.getClass();
                    newNode[idx] = removeFromTree((Object[]) rightChild, childShift, 0, holder);
                    if (idx == endIndex) {
                        break;
                    }
                    idx--;
                }
            }

            Object leftChild = newNode[lastIndex];
            leftChild.getClass();
            newNode[lastIndex] = removeFromTree((Object[]) leftChild, childShift, firstIndex, holder);
            return newNode;
        }
    }

    /**
     * Removes position removeIndex of the tail, on top of newRoot, giving a vector one element
     * shorter. A one-element tail empties, so the tree's last leaf is popped to become the tail,
     * the size drops to tailStart, and a root left with one child loses a level. At shift 0 only
     * the 32-element root leaf remains, so a SmallVector is returned.
     */
    public final VectorBase removeFromTail(Object[] newRoot, int tailStart, int treeShift, int removeIndex) {
        int tailSize = this.size - tailStart;
        if (tailSize == 1) {
            if (treeShift == 0) {
                Object[] adjustedRoot = newRoot;
                if (adjustedRoot.length == 33) {
                    adjustedRoot = Arrays.copyOf(adjustedRoot, 32);
                }
                return new SmallVector(adjustedRoot);
            } else {
                ValueHolder tailHolder = new ValueHolder(null);
                Object[] trimmedRoot = doPopTail(newRoot, treeShift, tailStart - 1, tailHolder);
                trimmedRoot.getClass();
                Object newTailElement = tailHolder.value;
                newTailElement.getClass();
                Object[] newTail = (Object[]) newTailElement;

                if (trimmedRoot[1] == null) {
                    Object rootChild = trimmedRoot[0];
                    rootChild.getClass();
                    return new TrieVector((Object[]) rootChild, newTail, tailStart, treeShift - 5);
                }
                return new TrieVector(trimmedRoot, newTail, tailStart, treeShift);
            }
        } else {
            Object[] oldTail = this.tail;
            Object[] newTail = Arrays.copyOf(oldTail, 32);

            int lastIndex = tailSize - 1;
            // Later tail elements move one slot left, and the freed last slot is cleared below.
            if (removeIndex < lastIndex) {
                ArrayHelpers.copyInto(oldTail, newTail, removeIndex, removeIndex + 1, tailSize);
            }
            newTail[lastIndex] = null;
            return new TrieVector(newRoot, newTail, tailStart + tailSize - 1, treeShift);
        }
    }

    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32, so the tail always holds 1 to 32 elements:
        // size 33 gives 32, size 64 gives 32 and size 65 gives 64.
        return (this.size - 1) & ~31;
    }
}
