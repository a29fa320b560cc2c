package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.launch

/**
 * The 待办 screen: its title with what is left (TodoSectionContent's subtitle), the field to add a
 * todo, then the open todos and the done ones, each to tick or delete.
 */
object TodosScreen {
    /** 发现's 待办 page (TabContentLambda): the screen on a TodosViewModel of the app's services. */
    @Composable
    @JvmStatic
    fun render(onBack: () -> Any?) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        Content(viewModel { TodosViewModel(services) }) { onBack() }
    }

    @Composable
    @JvmStatic
    fun Content(viewModel: TodosViewModel, onBack: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val state by (viewModel.todosFlow as kotlinx.coroutines.flow.StateFlow<TodoState>).collectAsState()
        var input by remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("返回") }
                Text("待办")
                state.subtitle()?.let { Text("  $it") }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(input, { input = it }, Modifier.weight(1f), label = { Text("添加待办") }, singleLine = true)
                Button(onClick = { scope.launch { if (viewModel.add(input)) input = "" } }) { Text("添加") }
            }
            @Suppress("UNCHECKED_CAST")
            val rows = state.pending as List<TodoEntity> + state.done as List<TodoEntity>
            LazyColumn(Modifier.fillMaxWidth()) {
                items(rows, key = { it.id }) { todo ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(todo.title, Modifier.weight(1f), textDecoration = if (todo.done) TextDecoration.LineThrough else null)
                        TextButton(onClick = { scope.launch { viewModel.setDone(todo, !todo.done) } }) { Text(if (todo.done) "撤销" else "完成") }
                        TextButton(onClick = { scope.launch { viewModel.delete(todo) } }) { Text("删除") }
                    }
                }
            }
        }
    }
}
