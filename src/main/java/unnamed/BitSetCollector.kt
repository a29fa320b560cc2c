package unnamed

private class BitSetValues(private val source: IdBitSet) {
    /**
     * Yields every id held by [source]: the listed [IdBitSet.words] first, then
     * one id per set bit of [IdBitSet.bits] and [IdBitSet.nextBits], counted
     * from [IdBitSet.offset].
     */
    fun values(): Sequence<Long> = sequence {
        val nextBits = source.nextBits
        val baseValue = source.offset
        val bits = source.bits
        val words = source.words
        // Listed words are yielded as stored and not checked against the bits, so an id present in
        // both comes out twice.
        if (words != null) {
            for (word in words) {
                yield(word)
            }
        }
        if (bits != 0L) {
            for (i in 0 until 64) {
                if ((bits and (1L shl i)) != 0L) {
                    yield((baseValue + i))
                }
            }
        }
        if (nextBits != 0L) {
            for (i in 0 until 64) {
                if ((1L shl i and nextBits) != 0L) {
                    // Bit i of nextBits stands for offset + 64 + i; with offset 1000, bit 0 yields
                    // 1064.
                    val value = baseValue + i + 64
                    yield(value)
                }
            }
        }
    }
}
