/*
 * Each method is a suspending step that uses one of the optional constructor dependencies through
 * `!!`, so calling a step whose dependency was not supplied throws NullPointerException. Most
 * steps make a single repository, store or remote call. The exceptions are a step that swallows
 * and logs failures, and a step that waits and then dispatches a tick. `loadConversation` is the
 * largest step. It reads a stored conversation, copies its metadata into the owner's state and
 * rebuilds the owner's block list. It then marks the owner as loading and suspends while it
 * collects a debounced snapshot flow.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce

class RecapSyncJob(
    private val host: ViewHolderRef? = null,
    private val chat: ChatCallbacks? = null,
    private val audio: AudioRecordViewModel? = null,
    private val app: ChatViewModel3? = null,
    private val remote: SuspendOwner? = null,
    private val settings: ChatSettingsViewModel? = null,
    private val host2: ViewportDensity? = null
) {
    // region:A runSyncHost
    suspend fun runSyncHost(timestamp: Long) {
            this.host!!.store.refresh(timestamp)
        }
    // endregion

    // region:B runChatCallbacks
    suspend fun runChatCallbacks(timestamp: Long) {
            this.chat!!.repository.conversations.update(timestamp)
        }
    // endregion

    // region:C loadConversation 加载已保存的会话内容
    suspend fun loadConversation(ownerRef: ChatViewModel, conversationId: Long) {
            val blocks = ownerRef.blocks
            // An id of zero skips the database lookup, so a new conversation gets only the single
            // empty text block added after this branch.
            if (conversationId != 0L) {
                val record = ownerRef.repository.database.conversationDao().getById(conversationId)
                // When no record exists for the id, the owner's state is left unchanged and the
                // same trailing empty-block step still runs.
                if (record != null) {
                    // 写入元数据
                    val storedEngine = record.engine
                    val storedThinking = record.thinking
                    ownerRef.date.value = LocalDate.ofEpochDay(record.epochDay)
                    ownerRef.title.value = TextFieldValue(record.title)
                    ownerRef.createdAt = record.createdAt
                    ownerRef.thinking.value = storedThinking
                    ownerRef.engine.value = storedEngine
                    ownerRef.referenceId.value = record.referenceId
                    // AI 且开启思考时不重建片段，否则按内容拆分
                    val segments: List<MessagePart> =
                        if (storedEngine == "ai" && storedThinking) emptyList() else splitThinkContent(
                            record.content
                        )
                    // Keys come from `nextKey` by post-increment, so a counter at 5 gives the
                    // block key 5 and leaves the counter at 6.
                    for (segment in segments) {
                        when (segment) {
                            is Block -> blocks.add(
                                LongKeyPair(ownerRef.nextKey++, TextFieldValue(segment.text))
                            )

                            is ImagePart -> {
                                // An image is always placed after a text block. If the list is
                                // empty or ends with an image, an empty text block goes first, so
                                // two images in a row become text, image, text, image.
                                if (blocks.lastOrNull() !is LongKeyPair) blocks.add(
                                    LongKeyPair(ownerRef.nextKey++, TextFieldValue(""))
                                )
                                blocks.add(KeyedValue(ownerRef.nextKey++, segment))
                            }
                        }
                    }
                }
            }
            val last = blocks.lastOrNull()
            // This guarantees the list ends with an editable text block, whatever the content held
            // or whether a record was found.
            if (last !is LongKeyPair) blocks.add(
                LongKeyPair(ownerRef.nextKey++, TextFieldValue(""))
            )
            // The loading flag is set before collection starts. `collect` keeps this function
            // suspended for as long as the flow is being collected.
            ownerRef.isLoading.value = true
            // 监听快照变化，去抖 800ms 后交给收集器
            FlowStage(3, snapshotFlow(ChatViewModelReader(ownerRef, 2)))
                .debounce(800L)
                .collect(ChatViewModelStatus(3, ownerRef))
        }
    // endregion

    // region:D refreshSettings
    suspend fun refreshSettings(id: Long) {
                // A zero id returns early, before `audio` is touched, so that call succeeds even
                // when no audio dependency was given.
                if (id == 0L) return
                this.audio!!.repository.recordings.load(id)
            }
    // endregion

    // region:E refreshAudio
    suspend fun refreshAudio(id: Long) {
                // Same zero-id guard as above, here placed before `app` is dereferenced.
                if (id == 0L) return
                this.app!!.repository.database.usageDao().update(id)
            }
    // endregion

    // region:F fetchRecap 刷新每日总结
    suspend fun fetchRecap(timestamp: Long) {
                // Any failure other than cancellation is only logged with its message and is not
                // passed to the caller. Cancellation is rethrown so the coroutine still stops.
                try {
                        this.remote!!.refresh(timestamp)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w("Recaps", "recap: ${e.message}")
                    }
            }
    // endregion

    // region:G createTopic
    suspend fun createTopic(ownerRef: lb, index: Long) {
                ownerRef.a(Request(index), MotionDefaults.spec)
            }
    // endregion

    // region:H delayThenPing
    suspend fun delayThenPing(delayMillis: Long): Any? {
            // No delay happens here; the argument goes straight to `find` and its result is
            // returned.
            return this.settings!!.repository.conversations.find(delayMillis)
        }
    // endregion

    // region:I tick
    suspend fun tick(interval: Long) {
            // 先等待 interval - 8 毫秒，再等待 8 毫秒，然后发出事件
            delay(interval - 8L)
            // The two waits add up to `interval`, so 100 waits 92 and then 8 ms.
            delay(8L)
            val s = this.host2!!.sink
            // With no sink, the full wait still happens but no event is sent.
            if (s != null) {
                s.dispatch(TickEvent(TickValue(interval)))
            }
        }
    // endregion

}
