package unnamed

import com.ixlavio.cleos.ai.ChatRepository

/**
 * Saves a group chat's settings (SyncTrigger: the group settings dialog's 保存): 发言方式 (0..3),
 * 每轮最多 AI 回复人数 (1..6), the daily limit, whether the group's AI may search other shared
 * chats, 群公告, the muted members, the group's emoji avatar and each member's voice ID (its
 * speechVoiceOverride).
 */
suspend fun syncGroupNames(
    editor: ChatRepository,
    groupId: Long,
    displayMode: Int,
    mentionMode: Int,
    forceIndex: Int,
    fullSync: Boolean,
    announcement: String,
    extraMetaKeys: Set<String>,
    nickName: String,
    names: Map<Long, String>,
) {
    val repository = editor
    val mode = pu1.p(displayMode, 0, 3)
    val modeIndex = pu1.p(mentionMode, 1, 6)
    val forceInt = pu1.p(forceIndex, 1, 120)
    val announcementSafe = z34.s0(300, announcement)
    val extra = ka0.p0(extraMetaKeys, ",")
    CursorUtils.performSuspending(repository.database, false, true) { GroupSettingsUpdate(mode, modeIndex, forceInt, fullSync, announcementSafe, extra, groupId).invoke(it) }
    val safeName = z34.s0(10, nickName)
    // A name failing the z34.X check is replaced by a fixed symbol.
    val avatarName = if (z34.X(safeName)) "\uD83D\uDC65" else safeName
    CursorUtils.performSuspending(repository.database, false, true) { DatabaseQueryFunction(2, groupId, avatarName).invoke(it) }

    // Ids with no stored contact are skipped.
    names.forEach { entry ->
        CursorUtils.performSuspending(repository.database, false, true) { db ->
            (CompanionDbTask(4, entry.key).invoke(db) as CompanionEntity?)?.let { current ->
                // A blank voice ID is stored as null.
                val v = z34.v0(entry.value).toString().takeIf { it.isNotEmpty() }
                // Only companions whose voice ID actually changes are written back.
                if (current.speechVoiceOverride != v) {
                    CompanionUpdateAdapter().handle(db.connection, CompanionEntity.copy(current, 0L, null, null, null, null, null, null,
                        null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, v, 0x3FFFFF))
                }
            }
        }
    }
}

/**
 * The group settings' save as SyncTrigger launches it (a suspend block on the chat screen's scope):
 * syncGroupNames on the chat screen's engine with the dialog's values.
 */
class GroupNameSyncer(
    private val callbacks: ChatCallbacks,
    private val groupId: Long,
    private val mode: Int,
    private val maxReplies: Int,
    private val dailyLimit: Int,
    private val crossChatSearch: Boolean,
    private val announcement: String,
    private val mutedIds: Set<*>,
    private val avatarEmoji: String,
    private val voiceIds: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        syncGroupNames(callbacks.service, groupId, mode, maxReplies, dailyLimit, crossChatSearch, announcement,
            mutedIds.map { it.toString() }.toSet(), avatarEmoji, voiceIds as Map<Long, String>)
    }
}
