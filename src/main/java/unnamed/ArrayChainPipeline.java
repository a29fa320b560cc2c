/*
 * Adds no behaviour of its own; it only forwards the map and slot array to ChainPipeline.
 */
package unnamed;

public final class ArrayChainPipeline extends ChainPipeline {
    public ArrayChainPipeline(PersistentHashMap2 persistentHashMap2, HashTableSlot[] hashTableSlotArr) {
        super(persistentHashMap2, hashTableSlotArr);
    }
}
