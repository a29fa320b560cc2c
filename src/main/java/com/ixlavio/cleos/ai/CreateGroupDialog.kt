package com.ixlavio.cleos.ai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import unnamed.AttemptCounter
import unnamed.ChatSettingsContent2
import unnamed.CompanionEntity
import unnamed.ContactItem
import unnamed.SnapshotMap
import unnamed.StateRef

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

/**
 * 群设置: the first commit's form (ChatSettingsContent2 4: 群头像, 发言方式, 每轮最多 AI 回复人数, the counts, whether its AI may
 * search other shared chats, 群公告, 群成员发言控制) over the open group's state in the chat's view model, with its states
 * made from the group's settings. 保存 saves them as ReplySettingsTask's label 0 does (the reply count kept to 1..6, 3 when
 * it is no number; the notice trimmed) through SyncTrigger, which closes the dialog.
 */
@Composable
fun GroupSettingsDialog(callbacks: unnamed.ChatCallbacks, groupId: Long, open: unnamed.MutableState<Boolean>) {
    val state by callbacks.uiState.collectAsState()
    if (state.conversationId != groupId || !state.isGroup) return
    key(groupId) { GroupSettingsForm(callbacks, state, open) }
}

@Composable
private fun GroupSettingsForm(callbacks: unnamed.ChatCallbacks, state: unnamed.ChatUiState, open: unnamed.MutableState<Boolean>) {
    val maxReplies = remember { StateRef.of(state.groupMaxReplies.toString()) }
    val share = remember { StateRef.of(state.groupShareOutside) }
    val announcement = remember { StateRef.of(state.groupAnnouncement) }
    val emoji = remember { StateRef.of(state.groupAvatarEmoji) }
    val mode = remember { AttemptCounter(state.groupMode) }
    val muted = remember { StateRef.of(state.groupMutedIds.split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()) }
    val voices = remember {
        SnapshotMap().apply { for (member in state.groupMembers as List<ContactItem>) put(member.id, member.voice ?: "") }
    }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text("群设置") },
        text = {
            ChatSettingsContent2(maxReplies, state, share, announcement, emoji, mode, muted, voices)
                .invoke(unnamed.Composer.wrap(currentComposer), 0)
        },
        confirmButton = {
            TextButton({
                val count = (maxReplies.value.trim().toIntOrNull() ?: 3).coerceIn(1, GROUP_MAX_MEMBERS)
                unnamed.SyncTrigger(callbacks, open).invoke(mode.get(), count, state.groupDailyLimit, share.value,
                    announcement.value.trim(), muted.value, voices.toMap(), emoji.value)
            }) { Text("保存") }
        },
        dismissButton = { TextButton({ open.value = false }) { Text("取消") } },
    )
}
