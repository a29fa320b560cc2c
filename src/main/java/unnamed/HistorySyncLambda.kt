/*
 * Imports ImportRecord entries as history items for one timestamp and updates three counters as it
 * goes. It first loads the stored items for that timestamp and works out, for each category, how
 * many more items fit under a cap of 10. A record whose trimmed text matches an existing item has
 * its new tags merged in, capped at 30, and saved. An unmatched record is inserted if its category
 * still has room and counted as skipped otherwise. Because each database call can suspend, the
 * loop's locals are kept in fields, and label (1 load, 2 insert, 3 update) tells invokeSuspend
 * where to resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class HistorySyncLambda : ContinuationImpl2, Function1<Continuation<Unit>, Any?> {

    @JvmField public val repository: AppRepository
    @JvmField public val timestamp: Long
    @JvmField public val entries: ArrayList<ImportRecord>
    /**
     * Incremented once for each unmatched record whose category has no slots left, including
     * categories missing from Categories.all.
     */
    @JvmField public val skipped: Animatable
    /**
     * Passed unchanged to toImportedMessage for every inserted item.
     */
    @JvmField public val trimmedTotal: Long
    @JvmField public val added: Animatable
    /**
     * Adds up how many tags were newly appended to existing items, that is merged.size minus the
     * old tag count.
     */
    @JvmField public val trimmed: Animatable
    public lateinit var list: MutableList<HistoryItem>
    public lateinit var counts: MutableMap<String, Int>
    public lateinit var iterator: Iterator<ImportRecord>
    /**
     * Carries the current step across a suspension. For an insert, remaining is the working list
     * and current is the new item. For an update, pending holds the old tags and remaining the
     * merged ones.
     */
    @JvmField public var pending: List<*>? = null
    @JvmField public var remaining: List<*>? = null
    @JvmField public var current: HistoryItem? = null
    @JvmField public var label: Int = 0

    public constructor(
        repository: AppRepository,
        timestamp: Long,
        entries: ArrayList<ImportRecord>,
        skipped: Animatable,
        trimmedTotal: Long,
        added: Animatable,
        trimmed: Animatable,
        cont: Continuation<Unit>?,
    ) : super(1, cont) {
        this.repository = repository
        this.timestamp = timestamp
        this.entries = entries
        this.skipped = skipped
        this.trimmedTotal = trimmedTotal
        this.added = added
        this.trimmed = trimmed
    }

    public override fun invoke(o: Continuation<Unit>): Any? {
        // Starts a fresh instance at label 0 with the same inputs, so every call reloads the
        // stored items.
        return HistorySyncLambda(repository, timestamp, entries, skipped, trimmedTotal, added, trimmed, o).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(o: Any?): Any? {
        val label = this.label
        val timestamp = this.timestamp
        val repository = this.repository
        var iterator: Iterator<ImportRecord>
        var counts: MutableMap<String, Int>
        var list: MutableList<HistoryItem>
        when (label) {
            3 -> {
                // Resumed after the merged tags of an existing item were saved.
                val merged = this.remaining!!
                val tags = this.pending!!
                iterator = this.iterator
                counts = this.counts
                list = this.list
                throwIfFailed(o)
                // For example, 3 old tags merged into 5 adds 2. The item in list was already
                // replaced before the save suspended.
                trimmed.value = merged.size - tags.size + trimmed.value
            }
            2 -> {
                // Resumed after a new item was inserted; the result is its id.
                val saved = this.current
                val target = this.remaining as MutableCollection<HistoryItem>
                iterator = this.iterator
                counts = this.counts
                list = this.list
                throwIfFailed(o)
                // The copy carrying the database id joins the working list, so a later record with
                // the same trimmed text matches it instead of being inserted again.
                target.add(saved!!.copy(id = (o as Number).toLong()))
                added.value++
            }
            0, 1 -> {
                val loaded: Any?
                if (label != 0) {
                    throwIfFailed(o)
                    loaded = o
                } else {
                    throwIfFailed(o)
                    val dao = (repository.database as AppDatabase).historyDao()
                    this.label = 1
                    loaded = dao.findByTimestamp(timestamp, this)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val items = (loaded as Collection<HistoryItem>).toMutableList()
                // Each category may hold at most 10 items.
                val slots = Categories.all.associateBy({ it.key }) { category ->
                    (10 - items.count { it.category == category.key }).coerceAtLeast(0)
                }
                // counts starts from slots: 7 stored items in a category leave 3 slots, and 12
                // leave 0 rather than -2. It is a mutable copy because each insert lowers it.
                counts = LinkedHashMap(slots)
                iterator = entries.iterator()
                list = items
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (!iterator.hasNext()) {
                return Unit
            }
            val record = iterator.next()
            // Both texts are trimmed before comparing, so records that differ only in surrounding
            // whitespace count as the same item, and the first match wins.
            val match = list.firstOrNull { it.text.trim() == record.text.trim() }
            if (match == null) {
                if ((counts[record.category] ?: 0) <= 0) {
                    skipped.value++
                    continue
                }
                val key = record.category
                val intValue = (counts[key] ?: 1) - 1
                counts[key] = intValue
                val item = repository.toImportedMessage(record, timestamp, trimmedTotal)
                val dao = (repository.database as AppDatabase).historyDao()
                // All loop state is written to fields before insert, because the call may suspend
                // and resume in the label 2 branch.
                this.list = list
                this.counts = counts
                this.iterator = iterator
                this.pending = null
                this.remaining = list
                this.current = item
                this.label = 2
                val id = dao.insert(item, this)
                if (id == COROUTINE_SUSPENDED) {
                    // Breaking out returns COROUTINE_SUSPENDED, and the loop later continues from
                    // the stored iterator.
                    break
                }
                list.add(item.copy(id = (id as Number).toLong()))
                added.value++
                continue
            }
            val tags = TagCodec.decode(match.tags)
            val newTags = record.tags.filter { !tags.contains(it) }
            // Existing tags keep their order, and new tags not already present are appended.
            // take(30) caps the result, so 28 old tags plus 5 new ones keep 30.
            val merged = (tags + newTags).take(30)
            // The item is saved only if at least one new tag survives the cap; an item that
            // already has 30 or more tags is never updated.
            if (merged.size > tags.size) {
                val dao = (repository.database as AppDatabase).historyDao()
                val updated = match.copy(tags = TagCodec.encode(merged))
                // The working list is updated before the save, so a later record with the same
                // text sees the merged tags.
                list[list.indexOf(match)] = updated
                this.list = list
                this.counts = counts
                this.iterator = iterator
                this.pending = tags
                this.remaining = merged
                this.current = null
                this.label = 3
                if (dao.update(updated, this) == COROUTINE_SUSPENDED) {
                    break
                }
                trimmed.value = merged.size - tags.size + trimmed.value
            }
        }
        return COROUTINE_SUSPENDED
    }
}
