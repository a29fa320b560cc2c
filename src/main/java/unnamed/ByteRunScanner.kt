package unnamed

/**
 * Walks the occupied slots of the owner's table, storing each slot index in the cursor
 * before yielding the element held there.
 */
class ByteRunScanner(
    private val owner: ObjectProvider,
    private val cursor: ValueSupplier,
) {
    /**
     * The cursor holds the yielded element's index while the consumer handles it. Each group
     * covers 8 slots, so group 2, slot 3 is index 19.
     */
    fun scan(): Sequence<Any?> = sequence {
        val metadata = owner.table.metadata
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) return@sequence
        var group = 0
        while (true) {
            var slots = metadata[group]
            // Skip groups in which every slot is empty or deleted.
            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group scans 7 slots and every other group scans 8.
                val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                for (slot in 0 until slotCount) {
                    // A control byte below 0x80 marks an occupied slot.
                    if ((slots and 0xFFL) < 128L) {
                        val index = (group shl 3) + slot
                        cursor.currentIndex = index
                        yield(owner.table.elements[index])
                    }
                    slots = slots shr 8
                }
                // Only the last group has 7 slots, so the scan ends after it.
                if (slotCount != 8) return@sequence
            }
            if (group == lastGroup) return@sequence
            group++
        }
    }
}
