package com.ixlavio.cleos.ai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import unnamed.CompanionEntity

/**
 * 创建 AI 群聊: the TAs to invite (一次群聊最多 6 个角色), then ChatRepository.createGroup; fewer than two
 * are refused with its message. onCreated gets the new group's conversation id.
 */
@Composable
fun CreateGroupDialog(chat: ChatRepository, companions: List<CompanionEntity>, onCreated: (Long) -> Unit, onDismiss: () -> Unit) {
    var picked by remember { mutableStateOf(listOf<Long>()) }
    var message by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("创建 AI 群聊") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text("一次群聊最多 6 个角色。")
                for (companion in companions) {
                    val on = companion.id in picked
                    // The whole row picks, its name included.
                    Row(Modifier.toggleable(on) { checked ->
                        message = null
                        picked = if (checked) (picked + companion.id).take(GROUP_MAX_MEMBERS) else picked - companion.id
                    }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, null)
                        Text(companion.name.trim().ifEmpty { "TA" })
                    }
                }
                message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton({
                scope.launch {
                    try {
                        onCreated(chat.createGroup(picked))
                    } catch (e: IllegalArgumentException) {
                        message = e.message
                    }
                }
            }) { Text("创建") }
        },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}

/** 发言方式's choices by ConversationEntity.groupMode (ChatSettingsContent2's labels). */
private val GROUP_MODES = listOf("自然聊天（角色决定是否发言）", "每位成员都回复", "仅 @ 或拍一拍时回复", "自主群聊（自然接话 + 适度后台主动发言）")

/**
 * A group chat's settings in their plainest form (ChatSettingsContent2's dialog can't build): 群头像
 * (an emoji), 群公告, 发言方式, 每轮最多 AI 回复人数, whether its AI may search other shared chats, and
 * 群成员发言控制 (禁言 a member, and its own voice ID). 保存 hands them to SyncTrigger, as the dialog does, which closes it.
 */
@Composable
fun GroupSettingsDialog(callbacks: unnamed.ChatCallbacks, groupId: Long, open: unnamed.MutableState<Boolean>) {
    val database = callbacks.service.database
    val loaded by produceState<Pair<unnamed.ConversationEntity, List<CompanionEntity>>?>(null, groupId) {
        val group = database.getConversationDao().getById(groupId) as unnamed.ConversationEntity? ?: return@produceState
        @Suppress("UNCHECKED_CAST")
        val ids = unnamed.CursorUtils.performSuspending(database, true, false) { unnamed.CompanionDbTask(18, groupId).invoke(it) } as List<Long>
        value = group to ids.mapNotNull { database.getCompanionDao().findById(it) as CompanionEntity? }
    }
    val (group, members) = loaded ?: return
    key(group) { GroupSettingsForm(callbacks, group, members, open) }
}

@Composable
private fun GroupSettingsForm(callbacks: unnamed.ChatCallbacks, group: unnamed.ConversationEntity, members: List<CompanionEntity>, open: unnamed.MutableState<Boolean>) {
    var emoji by remember { mutableStateOf(group.groupAvatarEmoji) }
    var announcement by remember { mutableStateOf(group.groupAnnouncement) }
    var mode by remember { mutableStateOf(group.groupMode) }
    var maxReplies by remember { mutableStateOf(group.groupMaxReplies) }
    var share by remember { mutableStateOf(group.groupShareOutside) }
    var muted by remember { mutableStateOf(group.groupMutedIds.split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()) }
    var voices by remember { mutableStateOf(members.associate { it.id to (it.speechVoiceOverride ?: "") }) }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text(group.title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                OutlinedTextField(emoji, { emoji = it }, label = { Text("群头像（表情样式）") }, singleLine = true)
                OutlinedTextField(announcement, { announcement = it }, label = { Text("群公告") })
                Text("发言方式")
                GROUP_MODES.forEachIndexed { index, label ->
                    Row(Modifier.selectable(mode == index) { mode = index }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(mode == index, null)
                        Text(label)
                    }
                }
                Text("每轮最多 AI 回复人数")
                Row {
                    for (count in 1..GROUP_MAX_MEMBERS) {
                        TextButton({ maxReplies = count }) { Text(if (count == maxReplies) "✓$count" else "$count") }
                    }
                }
                Row(Modifier.toggleable(share) { share = it }, verticalAlignment = Alignment.CenterVertically) {
                    Text("本群 AI 可检索其他授权会话的真实记录", Modifier.weight(1f))
                    Switch(share, null)
                }
                Text("群成员发言控制")
                for (member in members) {
                    Row(Modifier.toggleable(member.id in muted) { muted = if (it) muted + member.id else muted - member.id },
                        verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(member.id in muted, null)
                        Text("禁言 " + member.name)
                    }
                    OutlinedTextField(voices[member.id].orEmpty(), { voices = voices + (member.id to it) }, label = { Text(member.name + " 的额外音色 ID") }, singleLine = true)
                }
                Text("各角色仍用自己的模型和人格；额外音色 ID 必须是当前语音服务支持的 ID。", fontSize = 12.sp)
                // The counts GroupChats keeps: today's only while groupUsedDay is today.
                val today = if (group.groupUsedDay == java.time.LocalDate.now().toEpochDay()) group.groupCallsToday else 0
                Text("今日请求尝试：" + today + " 次；累计尝试：" + group.groupTotalCalls + " 次（含 SKIP 和重试）。", fontSize = 12.sp)
                Text("文本统计：约 " + group.groupTextInputChars + " 输入字符 / " + group.groupTextOutputChars +
                    " 输出字符。仅为聊天文本粗略计数，不含完整系统提示、图片、语音或实际 Token；费用以服务商账单为准。", fontSize = 12.sp)
                Text("群聊不再设置应用内每日模型调用上限；实际使用仍受 API 服务商余额与速率限制。", fontSize = 12.sp)
            }
        },
        confirmButton = {
            TextButton({
                unnamed.SyncTrigger(callbacks, open).invoke(mode, maxReplies, group.groupDailyLimit, share, announcement, muted, voices, emoji)
            }) { Text("保存") }
        },
        dismissButton = { TextButton({ open.value = false }) { Text("取消") } },
    )
}
