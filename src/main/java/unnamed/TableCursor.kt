/*
 * Walks a slot table group by group and yields the contents of each occupied slot, chosen by kind:
 * 0 yields an entry of key and value from a TableHolder, 1 that table's keys, 2 a SetHolder's
 * elements, and any other kind the values of a MapHolder's SlotMap. Each run of invokeSuspend
 * finds the next occupied slot, saves its scan position in the fields, hands the value to
 * YieldScope.yieldValue and suspends. The next resume restores that position and continues from
 * the following slot; running past the last group returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation

/**
 * 按 kind 依次产出 TableHolder 的条目或键、SetHolder 的元素、MapHolder 的值。
 */
class TableCursor(
    val wrapperFlag: Any?,
    continuation: Continuation<Any?>,
    val kind: Int,
) : RestrictedLambdaBase(2, continuation),
    BinaryFunction {
    lateinit var metadata: LongArray
    var lastIndex = 0
    var groupIndex = 0
    var slotCount = 0
    var slotIndex = 0
    var word = 0L
    var state = 0
    var gate: Any? = null
    var source: Any? = null

    override fun create(
        continuation: Continuation<Any?>,
        `it`: Any?,
    ): Continuation<Any?> {
        // A wrapperFlag whose type does not match kind fails the cast here.
        val cursor = when (kind) {
            0 -> TableCursor(wrapperFlag as TableHolder, continuation, 0)
            1 -> TableCursor(wrapperFlag as TableHolder, continuation, 1)
            2 -> TableCursor(wrapperFlag as SetHolder, continuation, 2)
            else -> TableCursor(wrapperFlag as MapHolder, continuation, 3)
        }
        // gate carries the YieldScope into invokeSuspend, which casts it back and stores it again
        // before each yield.
        cursor.gate = `it`
        return cursor
    }

    override fun apply(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as YieldScope
        val continuation = p2 as Continuation<Any?>
        return (create(continuation, scope) as TableCursor).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED = ContinuationImpl2.COROUTINE_SUSPENDED
        val scope: YieldScope
        val source: Any?
        val metadata: LongArray
        val lastIndex: Int
        var groupIndex: Int
        var slotCount = 0
        var slotIndex = 0
        var word = 0L
        var found = false
        if (state != 0) {
            if (state != 1) {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Restores the scan position that was saved before the last yield.
            slotIndex = this.slotIndex
            slotCount = this.slotCount
            word = this.word
            groupIndex = this.groupIndex
            lastIndex = this.lastIndex
            metadata = this.metadata
            source = this.source
            scope = gate as YieldScope
            ResultUtils.throwIfFailed(result)
            // 继续扫描当前分组中剩余的槽位
            while (true) {
                // Drops the byte of the slot just yielded, so the next slot's status byte sits in
                // the low 8 bits.
                word = word shr 8
                if (++slotIndex >= slotCount) {
                    // A full group that is not the last moves on to the next group's scan;
                    // otherwise the walk ends.
                    if (slotCount == 8 && groupIndex != lastIndex) {
                        groupIndex++
                        break
                    }
                    return Unit
                }
                if ((word and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultUtils.throwIfFailed(result)
            scope = gate as YieldScope
            when (kind) {
                0 -> {
                    val holder = wrapperFlag as TableHolder
                    source = holder
                    metadata = holder.table.metadata
                }
                1 -> {
                    val table = (wrapperFlag as TableHolder).table
                    source = table.keys
                    metadata = table.metadata
                }
                2 -> {
                    val set = (wrapperFlag as SetHolder).set
                    source = set.elements
                    metadata = set.metadata
                }
                else -> {
                    val table = (wrapperFlag as MapHolder).table as SlotMap
                    source = table.values
                    metadata = table.metadata
                }
            }
            // The last group index is two below the array size: 3 longs give lastIndex 1, so
            // groups 0 and 1 are read, and 1 long gives -1, so nothing is yielded.
            lastIndex = metadata.size - 2
            if (lastIndex < 0) {
                return Unit
            }
            groupIndex = 0
        }
        if (!found) {
            // 每个 long 记录 8 个槽位的状态字节，最高位为 0 表示该槽位已占用
            scan@ while (true) {
                word = metadata[groupIndex]
                // Groups that fail this mask test are skipped without looking at their slots.
                if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last and 7 for the last. For
                    // groupIndex 0 and lastIndex 2, (-2).inv() is 1, ushr 31 gives 0, so 8. For
                    // groupIndex 2 and lastIndex 2, (0).inv() is -1, ushr 31 gives 1, so 7.
                    slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    slotIndex = 0
                    while (slotIndex < slotCount) {
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slotIndex++
                    }
                    if (slotCount != 8) {
                        return Unit
                    }
                }
                if (groupIndex == lastIndex) {
                    return Unit
                }
                groupIndex++
            }
        }
        // Group 1, slot 3 gives index 11, the same position in the keys, values or elements array.
        val index = (groupIndex shl 3) + slotIndex
        val value: Any? = if (kind == 0) {
            val table = (source as TableHolder).table
            MapEntry(1, table.keys[index], table.values[index])
        } else {
            (source as Array<*>)[index]
        }
        // Saved to fields so that the resume in state 1 can continue the scan after yieldValue
        // returns control.
        gate = scope
        this.source = source
        this.metadata = metadata
        this.lastIndex = lastIndex
        this.groupIndex = groupIndex
        this.word = word
        this.slotCount = slotCount
        this.slotIndex = slotIndex
        state = 1
        scope.yieldValue(this, value)
        return coroutine_SUSPENDED
    }
}
