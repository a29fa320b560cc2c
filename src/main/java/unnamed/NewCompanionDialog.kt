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
