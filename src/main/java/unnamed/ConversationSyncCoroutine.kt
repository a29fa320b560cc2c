/*
 * Stores a user message and updates its conversation, picks a text selection with the platform
 * TextClassifier, and runs a fling on a single axis. syncConversation reads the conversation and
 * its members from AppDatabase. It inserts a Message with encoded quotes, user info and mention
 * ids, then adjusts the title and update time. measureSelection returns the suggested range and
 * passes the classification result to ChatSettings in one of two ways. flingWithLogic turns an
 * available velocity into a fling and writes the leftover velocity into VelocityResult.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Velocity
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.sync.withLock

internal suspend fun syncConversation(
    service: ChatService,
    conversationId: Long,
    text: String,
    map: Map<Long, String>,
    timestamp: Long,
    list: List<*>?,
    userInfo: QuoteInfo?
) {
    val db: AppDatabase = service.database
    val conversation = db.conversationDao().getConversation(conversationId)
    // 仅群聊会话记录被提及且属于该会话成员的 id
    val mentionIds: List<Long> = if (conversation == null || !conversation.isGroup) {
        emptyList()
    } else {
        val memberIds = db.memberDao().getMemberIds(conversationId).toSet()
        // An entry is kept only if its name is mentioned in the text and its id belongs to the
        // conversation. With names for ids 5 and 9, only 5 mentioned, and members {5,7}, the
        // result is [5].
        map.filter { MentionUtils.containsMention(text, it.value) }
            .keys
            .filter { memberIds.contains(it) }
            .toList()
    }
    val quotesJson = QuoteJson.encodeList(list)
    val userJson = userInfo?.let { QuoteInfoJson.encode(it) }
    // An empty list gives null, not an empty string, and [5,9] gives "5,9".
    val mentionsText = mentionIds.takeIf { it.isNotEmpty() }?.joinToString(",")
    db.messageDao().insert(
        Message(
            conversationId, "user", text, timestamp, null, null, null, null, null,
            quotesJson, null, null, userJson, false, null, null, mentionsText
        )
    )
    val refreshed = db.conversationDao().getConversation(conversationId)
    // The title is replaced only while it still equals the literal placeholder compared here.
    if (refreshed != null && refreshed.title == "新对话") {
        // For empty text, lineSequence yields one empty line, so first() does not throw. The line
        // is then capped at 24 characters.
        val firstLine = MessageTextUtils.toPlainText(text).lineSequence().first().take(24)
        // A blank first line falls back to the fixed title literal.
        val title = if (firstLine.isBlank()) "[图片]" else firstLine
        db.conversationDao().updateTitle(conversationId, title)
    }
    // The update time takes the message timestamp whether or not the title changed.
    db.conversationDao().setUpdatedAt(conversationId, timestamp)
    service.removeConversation(conversationId)
}

/**
 * 选区测量协程。
 */
internal suspend fun measureSelection(
    classifier: TextClassifier,
    text: CharSequence,
    offset: TextRange,
    viewModel: ChatSettings
): TextRange {
    val locales = viewModel.locales()
    val requestBuilder = TextSelection.Request.Builder(text, offset.start, offset.end)
        .setDefaultLocales(locales)
    // This request option is set only on API 31 and above.
    if (Build.VERSION.SDK_INT >= 31) {
        AndroidApiHelper.setIncludeTextClassification(requestBuilder)
    }
    val selection = classifier.suggestSelection(requestBuilder.build())
    val packed = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
    // Below API 31, or when no classification came back, classification is delegated to classify.
    if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
        viewModel.classify(text, packed, classifier)
    } else {
        val classification: TextClassification = selection.textClassification
        val label = viewModel.createLabel(text, packed, classification)
        // The label is written to scope while holding the settings' mutex.
        viewModel.mutex.withLock {
            viewModel.scope.value = label
        }
    }
    // The suggested range is returned on both branches.
    return packed
}

/**
 * 沿滚动方向执行 fling，并把剩余速度写回结果。
 */
internal suspend fun FlingScope.flingWithLogic(
    logic: FlingLogic,
    result: VelocityResult,
    available: Velocity
) {
    val adapter = ScrollScopeAdapter(1, logic, this)
    val flingBehavior = logic.flingBehavior
    val previous = result.value
    // reverseIfNeeded is applied both before and after the fling, so the remaining value uses the
    // same sign convention as available.
    val velocity = logic.reverseIfNeeded(
        if (logic.orientation == Orientation.Horizontal) available.x else available.y
    )
    val remaining = logic.reverseIfNeeded(flingBehavior.performFling(adapter, velocity))
    // Only the component on the fling axis is replaced. For example, vertical with previous (3,0)
    // and remaining 120 gives (3,120).
    result.value = if (logic.orientation == Orientation.Horizontal) {
        previous.copy(x = remaining)
    } else {
        previous.copy(y = remaining)
    }
}
