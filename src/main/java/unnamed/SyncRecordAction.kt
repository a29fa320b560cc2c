/*
 * Wraps two jobs chosen by constructor: a gesture dispatch through run(scope), and saving a chat
 * draft record through run(). The gesture path passes the current value straight to onResult when
 * inactive. Otherwise it dispatches a GestureBlock, and outside startMode it waits on the host's
 * signal first and may fire its callback afterwards. The draft path, under the chat room's mutex,
 * removes a blank draft or writes the current one.
 */
package unnamed

import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean

class SyncRecordAction private constructor(
    private val variant: Int,
    private val active: Boolean,
    private val startMode: Boolean,
    private val policy: GestureHost?,
    private val target: Any?
) {

    /**
     * onResult is stored as target and cast back in run(scope).
     */
    constructor(active: Boolean, startMode: Boolean, policy: GestureHost, onResult: (Any?) -> Any?, variant: Int) :
        this(variant, active, startMode, policy, onResult)

    /**
     * run() casts target to ChatRoom, so this form pairs with run().
     */
    constructor(state: ChatRoom, startMode: Boolean) : this(2, false, startMode, null, state)

    suspend fun run(scope: GestureScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val onResult = target as (Any?) -> Any?
        if (!active) {
            // When inactive, nothing is dispatched and the scope's current value goes straight to
            // onResult.
            return onResult((scope as GestureScopeImpl).currentValue())
        }
        // startMode chooses DEFERRED and returns right after dispatch; otherwise the dispatch is
        // IMMEDIATE, with readiness checks before and after.
        var mode = DispatchMode.IMMEDIATE
        if (startMode) {
            mode = DispatchMode.DEFERRED
        }
        if (!startMode) {
            // If the scope is not ready, suspend on the policy's signal first; policy must be
            // non-null here or the cast throws.
            if (!scope.awaitReady()) {
                (policy as GestureHost).signal().await()
            }
        }
        val result = scope.dispatch(mode, GestureBlock(variant, null, onResult))
        if (startMode) {
            return result
        }
        // If the scope is still not ready after dispatch, fire the signal's callback unless its
        // session already finished.
        if (!scope.awaitReady()) {
            val signal = (policy as GestureHost).signal()
            if (!(signal.session.status.finished as AtomicBoolean).get()) {
                signal.callback.fire(signal.key, signal.payload)
            }
        }
        return result
    }

    suspend fun run(): Unit {
        val chatRoom = target as ChatRoom
        val mutex = chatRoom.mutex
        // Locked before try, so unlock in finally runs only while the lock is held; saves for one
        // room never overlap.
        mutex.lock()
        try {
            // Nothing is saved while sending, when disabled, or in an AI chat.
            if (!chatRoom.isSending && chatRoom.enabled.value == true && !chatRoom.isAiChat()) {
                val parts = chatRoom.collectParts()
                val inputText = (chatRoom.input.value as TextInput).content.text
                // blank input with only blank text parts is not stored
                if (TextHelpers.isBlank(inputText) &&
                    (parts.isEmpty() || parts.all { part -> part is TextPart && TextHelpers.isBlank(part.text) })
                ) {
                    // In startMode, a blank draft with a stored record (nonzero id) is removed and
                    // id reset to 0, so the next non-blank save starts fresh.
                    if (startMode && chatRoom.id != 0L) {
                        val dao = chatRoom.repository.database.recordDao()
                        val id = chatRoom.id
                        DbUtils.runInTransaction(dao.db, false, true, IdQuery(24, id))
                        chatRoom.id = 0L
                    }
                } else {
                    // Text is trimmed before storage and the date is kept as an epoch day; for
                    // example, 1970-01-02 becomes 1.
                    val item = ChatSettingsItem(
                        chatId = chatRoom.id,
                        date = (chatRoom.date.value as LocalDate).toEpochDay(),
                        chatting = TextHelpers.trim(inputText).toString(),
                        parts = PartsMapper.fromParts(parts),
                        pinned = chatRoom.lastActive,
                        createdAt = System.currentTimeMillis(),
                        chatTitle = chatRoom.title.value as String,
                        summary = chatRoom.buildMessageList(),
                        progress = chatRoom.progress.value as Long?
                    )
                    // id 0 means no record yet: the write with mode 0 returns the new id, and
                    // later saves use mode 1 with that id.
                    if (chatRoom.id == 0L) {
                        val dao = chatRoom.repository.database.recordDao()
                        val newId = DbUtils.runInTransaction(dao.db, false, true, RecordWrite(dao, item, 0))
                        chatRoom.id = (newId as Number).toLong()
                    } else {
                        val dao = chatRoom.repository.database.recordDao()
                        DbUtils.runInTransaction(dao.db, false, true, RecordWrite(dao, item, 1))
                    }
                }

            }


        } finally {
            // Released on every path, including exceptions from the database writes.
            mutex.unlock(null)

        }


    }
}
