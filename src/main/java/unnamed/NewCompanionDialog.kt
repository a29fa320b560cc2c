package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch

/**
 * 添加一个 TA: TA 的名字, then the new TA (with its first conversation) is made and handed to
 * onCreated (the caller opens its 资料与性格 or makes it the current TA). A blank name is refused.
 */
@Composable
fun NewCompanionDialog(services: AppComponent, onCreated: (Long) -> Unit, onDismiss: () -> Unit) {
    var name by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("添加一个 TA") },
        text = {
            Column {
                OutlinedTextField(name, { name = it; refused = false }, label = { Text("TA 的名字") }, singleLine = true)
                if (refused) Text("TA 的名字不能为空", color = MaterialTheme.colorScheme.error)
            }
        },
        confirmButton = {
            TextButton({
                scope.launch {
                    val id = services.momentsRepository.create(name)
                    if (id == null) refused = true else onCreated(id)
                }
            }) { Text("添加") }
        },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}

/**
 * 通讯录's long press on a TA: 置顶, 上移一位, 下移一位 (its place in [companions]) and 删除 AI 人设,
 * which asks first (ConfirmDialogAction 26, 27) and shows 删除未完成 with the error when it fails.
 * onDone is called after a change, to read the list again.
 */
@Composable
fun CompanionMenuDialog(services: AppComponent, companion: CompanionEntity, companions: List<CompanionEntity>, onDone: () -> Unit, onDismiss: () -> Unit) {
    var confirming by remember { mutableStateOf(false) }
    var failure by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val index = companions.indexOfFirst { it.id == companion.id }
    fun move(position: Int) = scope.launch { services.momentsRepository.move(companion.id, position); onDone() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(failure?.let { "删除未完成" } ?: if (confirming) "删除 AI 人设" else companion.name) },
        text = {
            when {
                failure != null -> Text(failure!!)
                confirming -> Text("这会永久删除该 AI 人设及其专属聊天记录、日记、信件、记忆与头像等关联内容，无法撤销。不会删除其他 AI 的人设。建议先备份数据。")
                else -> Column {
                    if (index > 0) TextButton({ move(0) }) { Text("置顶") }
                    if (index > 0) TextButton({ move(index - 1) }) { Text("上移一位") }
                    if (index < companions.size - 1) TextButton({ move(index + 1) }) { Text("下移一位") }
                    TextButton({ confirming = true }) { Text("删除 AI 人设", color = MaterialTheme.colorScheme.error) }
                }
            }
        },
        confirmButton = {
            if (confirming && failure == null) {
                TextButton({
                    scope.launch {
                        try {
                            services.momentsRepository.delete(companion.id, ChatManager.current!!.chatRepository)
                            onDone()
                        } catch (e: Exception) {
                            failure = e.message ?: e.toString()
                        }
                    }
                }) { Text("删除", color = MaterialTheme.colorScheme.error) }
            }
        },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}
