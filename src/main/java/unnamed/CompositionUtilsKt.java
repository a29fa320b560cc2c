/*
 * Static helpers over composition data: a checked cast to CompositionImpl, a binary search over a
 * list of Location2 entries ordered by resolved location, and bit-field reads and writes on an int
 * array that holds five ints per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtilsKt {
    /**
     * Returns parent when it is a CompositionImpl, and a null parent fails that check; otherwise
     * it reports an error and calls throwUnsupported, so null comes back only if that call
     * returns.
     */
    public static final CompositionImpl requireComposition(CompositionImpl parent) {
        CompositionImpl composition = null;
        if (parent instanceof CompositionImpl) {
            composition = parent;
        }
        if (composition != null) {
            return composition;
        }
        Logger2.reportError("Inconsistent composition");
        ColorTransferFunction.throwUnsupported();
        return null;
    }

    /**
     * Turns a miss into its insertion point: with resolved locations [2, 5, 9] and location 6 the
     * search returns -3, which becomes 2.
     */
    public static final int findInsertionIndex(ArrayList list, int location, int dataIndex) {
        int every = binarySearchKey(list, location, dataIndex);
        return every >= 0 ? every : -(every + 1);
    }

    public static final int binarySearchKey(ArrayList list, int location, int dataIndex) {
        int findGroupSlotIndex = list.size() - 1;
        int childSearch = 0;
        while (childSearch <= findGroupSlotIndex) {
            int resolveDataKey = (childSearch + findGroupSlotIndex) >>> 1;
            int resolveDataKey2 = ((Location2) list.get(resolveDataKey)).location;
            // A negative location is resolved against dataIndex before comparing, so -3 with
            // dataIndex 10 compares as 7.
            if (resolveDataKey2 < 0) {
                resolveDataKey2 += dataIndex;
            }
            int subNode = ComposeUtils.compare(resolveDataKey2, location);
            if (subNode < 0) {
                childSearch = resolveDataKey + 1;
            } else {
                if (subNode <= 0) {
                    return resolveDataKey;
                }
                findGroupSlotIndex = resolveDataKey - 1;
            }
        }
        return -(childSearch + 1);
    }

    public static final void setDataStart(int[] iArr, int i, int dataAnchor) {
        int dataStart = (i * 5) + 1;
        int dataStart2 = iArr[dataStart];
        // The mask keeps the existing top six bits of the entry at offset 1 of group i, and
        // dataAnchor is ORed into the remaining bits.
        iArr[dataStart] = dataAnchor | (dataStart2 & (-67108864));
    }

    public static final int nodeSize(int[] iArr, int i) {
        return iArr[(i * 5) + 4] + Integer.bitCount(iArr[(i * 5) + 1] >> 28);
    }

    public static final void throwConcurrentModificationException() {
        throw new ConcurrentModificationException();
    }
}
