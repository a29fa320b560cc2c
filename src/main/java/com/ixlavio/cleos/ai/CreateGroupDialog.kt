package com.ixlavio.cleos.ai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, { checked ->
                            message = null
                            picked = if (checked) (picked + companion.id).take(GROUP_MAX_MEMBERS) else picked - companion.id
                        })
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
