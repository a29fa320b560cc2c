/*
 * Serves as a FlowCollector whose emit dispatches on a case number chosen at construction, reading
 * four untyped slots whose meaning depends on that case. Case 0 replaces a launched coroutine per
 * value, case 1 gathers streamed chat chunks and splits tool calls, case 2 reacts to a Boolean,
 * case 3 turns a list position into a month start, and case 4 counts interactions and redraws. Any
 * other case diffs arrays of table versions. Ref holders passed in carry state from one emission
 * to the next, so one instance must be reused across the whole stream.
 */
package unnamed

import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class ChatSuspendAction2 : FlowCollector<Any?> {
    val caseId: Int
    val holder: Any?
    val buffer: Any?
    val extra: Any?
    val source: Any?

    // case 5: reports the observed tables whose version changed
    constructor(versions: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>, tableNames: Array<String>, tableIds: IntArray) : this(versions, tableNames, tableIds, collector, 5)

    // case 1: collects streamed chat chunks
    constructor(text: StringBuilder, onText: (String) -> Unit, secondaryText: StringBuilder, pendingCalls: Ref.ObjectRef<Any?>) : this(pendingCalls, text, onText, secondaryText, 1)

    /**
     * Slot order differs per case: case 1 stores pending calls, text buffer, callback and
     * secondary buffer in holder, buffer, extra and source; case 5 stores versions, table names,
     * table ids and the downstream collector.
     */
    constructor(holder: Any?, buffer: Any?, extra: Any?, source: Any?, caseId: Int) {
        this.caseId = caseId
        this.holder = holder
        this.buffer = buffer
        this.extra = extra
        this.source = source
    }

    /* case 5 */
    suspend fun collectChangedItems(current: IntArray): Unit {
        val tableNames = buffer as Array<String>
        val collector = source as FlowCollector<Any?>
        val versions = holder as Ref.ObjectRef<Any?>
        // The versions holder starts null, so only the first call takes this branch.
        if (versions.element == null) {
            // First snapshot: every observed table counts as changed
            val allTables: Set<String> = tableNames.toSet()
            collector.emit(allTables)
        } else {
            val tableIds = extra as IntArray
            val changedTables: MutableList<String> = ArrayList()
            var index = 0
            // Each table name is paired by position with an id in tableIds, and that id indexes
            // both version arrays.
            for (name in tableNames) {
                val next = index + 1
                val stored = checkNotNull(versions.element) as IntArray
                val tableId = tableIds[index]
                // Worked example: names [a, b], ids [3, 5], stored[3]=1 and current[3]=2,
                // stored[5]=4 and current[5]=4 gives the emitted set {a}.
                if (stored[tableId] != current[tableId]) {
                    changedTables.add(name)
                }
                index = next
            }
            // When no version changed, nothing is emitted downstream.
            if (!changedTables.isEmpty()) {
                val changedSet: Set<String> = changedTables.toSet()
                collector.emit(changedSet)
            }
        }
        // The current array becomes the baseline for the next call even when nothing was emitted.
        versions.element = current
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val previous = holder as Ref.ObjectRef<Any?>
                // Cancelling and joining the earlier job before launching means the previous block
                // has finished before the next value's block starts.
                val previousJob = previous.element as Job?
                if (previousJob != null) {
                    previousJob.cancel(h80("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                val scope = buffer as CoroutineScope
                val block = ChatSuspendAction(extra as jw, source as FlowCollector<Any?>, value, null) as suspend CoroutineScope.() -> Unit
                // UNDISPATCHED starts the block in the current thread until its first suspension,
                // and the new job is stored so the next emission can cancel it.
                previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)
            }
            1 -> {
                val chunk = value as ChatChunk
                val onText = extra as (String) -> Unit
                val text = buffer as StringBuilder
                // Text chunks go to both the main buffer and the callback, while tool chunks go
                // only to the secondary buffer and only when enabled.
                if (chunk is ChatChunk.TextChunk) {
                    val part = chunk.text

                    text.append(part)
                    onText(part)
                } else if (chunk is ChatChunk.ToolChunk) {
                    if (chunk.enabled) {
                        (source as StringBuilder).append(chunk.text)
                    }
                } else {
                    // A chunk that is not a TextChunk, ToolChunk or ToolCalls throws.
                    if (chunk !is ToolCalls) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Once the calls are split, holder is overwritten with the remaining calls,
                    // replacing any list stored by an earlier emission.
                    val calls = chunk.calls

                    // Calls of the filtered types are shown as text, the rest are kept for later
                    val textCalls: MutableList<Any?> = ArrayList()
                    val remainingCalls: MutableList<Any?> = ArrayList()
                    for (item in calls) {
                        val call = item as ToolCall
                        if (ToolFilter.names.contains(call.name)) {
                            textCalls.add(item)
                        } else {
                            remainingCalls.add(item)
                        }
                    }

                    for (item in textCalls) {
                        val call = item as ToolCall
                        // An argument string that does not parse, or has no text field, yields an
                        // empty line and is skipped.
                        val json = ToolJson.parseObject(call.arguments)

                        val raw = if (json != null) ToolJson.getString(json, "text") else null
                        var line: String? = null
                        if (raw != null) {
                            line = raw.trim()
                        }

                        if (line == null) {
                            line = ""
                        }

                        // Worked example: with "Hi" already in the buffer, a call whose text is "
                        // there " appends "\nthere" and passes that to the callback.
                        if (line.length > 0) {
                            if (text.length != 0) {
                                line = "\n" + line
                            }

                            text.append(line)
                            onText(line)
                        }
                    }

                    (holder as Ref.ObjectRef<Any?>).element = remainingCalls
                }
            }
            2 -> {
                val focused = value as Boolean
                val layout = extra as fa4
                val state = holder as k52
                // pc3.K runs only when the value is true and state.b() also returns true; every
                // other case calls pc3.l.
                if (focused && state.b()) {
                    pc3.K(buffer as sa4, state, layout.l(), source as hp1, layout.b)
                } else {
                    pc3.l(state)
                }
            }
            3 -> {
                (value as Number).toInt()
                val listState = holder as t42
                // Each year spans twelve list items, one per month
                val yearOffset = listState.h() / 12
                // Worked example: position 14 gives yearOffset 1 and month 3, so the start of
                // March in the year after the base year is reported.
                val month = listState.h() % 12 + 1
                val onMonthChange = buffer as (Long) -> Unit
                val calendar = extra as at
                val year = (source as ws1).f + yearOffset
                val startMillis = calendar.c(LocalDate.of(year, month, 1)).e
                onMonthChange(startMillis)
            }
            4 -> {
                val interaction = value as gt1
                val focusCount = extra as Ref.IntRef
                val hoverCount = buffer as Ref.IntRef
                val pressCount = holder as Ref.IntRef

                // The three counters live in Ref holders, so they build up across emissions. a93
                // increments the press count, while both b93 and z83 decrement it.
                if (interaction is a93) {
                    pressCount.element++
                } else if (interaction is b93) {
                    pressCount.element--
                } else if (interaction is z83) {
                    pressCount.element--
                } else if (interaction is fl1) {
                    hoverCount.element++
                } else if (interaction is gl1) {
                    hoverCount.element--
                } else if (interaction is u91) {
                    focusCount.element++
                } else if (interaction is v91) {
                    focusCount.element--
                }

                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val state = source as op0
                // Each flag is true while its count is positive. Fields are written only when they
                // differ, and invalidateDraw runs at most once per emission, only if a flag changed.
                var invalidate = false
                if (state.u != pressed) {
                    state.u = pressed
                    invalidate = true
                }
                if (state.v != hovered) {
                    state.v = hovered
                    invalidate = true
                }
                if (state.w != focused) {
                    state.w = focused
                    invalidate = true
                }

                if (invalidate) {
                    state.invalidateDraw()
                }
            }
            else -> {
                // Any caseId outside 0 to 4 lands here, so the emitted value must be an IntArray.
                collectChangedItems(value as IntArray)
            }
        }
    }
}
