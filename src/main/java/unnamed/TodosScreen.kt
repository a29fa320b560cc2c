package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The 待办 screen. The first commit's TodoSectionContent draws the top bar (待办 and what is left) and,
 * at the bottom, the snackbar host and the input; the first commit's LayoutContentLambda the list under them
 * (or its empty card), padded by the input's measured height.
 */
object TodosScreen {
    /** The glass tab bar's height, which the main screen's pages leave free at the bottom (MainScreen's inset). */
    private const val TAB_BAR_INSET = 88f

    /** 发现's 待办 page (TabContentLambda): the screen on a TodosViewModel of the app's services. */
    @Composable
    @JvmStatic
    fun render(onBack: () -> Any?) {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        BackHandler { onBack() }
        Content(viewModel { TodosViewModel(services) }) { onBack() }
    }

    @Composable
    @JvmStatic
    fun Content(viewModel: TodosViewModel, onBack: () -> Unit) {
        val todoState = StateRef(viewModel.todosFlow.collectAsState())
        val input = remember { StateRef.of<Any?>("") }
        val inputHeight = remember { AttemptCounter(0) }
        val runner = remember { MutexGuardedRunner() }
        val backdrop = remember { ChatPermission() }
        val scope = rememberCoroutineScope()
        val palette = CallContext.LOCAL.real.current as ChatPersona
        val listState = remember { ResourceProvider(LazyListState()) }
        // The list's two other states (LayoutContentLambda's settingsState and onDismiss) are read by no file.
        val settingsState = remember { StateRef.of<Any?>(null) }
        val onDismiss = remember { StateRef.of<Any?>(null) }
        Box(Modifier.fillMaxSize()) {
            LayoutContentLambda(palette, TAB_BAR_INSET, LocalDensity.current, 0f, listState, todoState, viewModel, scope, settingsState, inputHeight, onDismiss, runner)
                .invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
            val back = ValueSupplierOf { onBack() }
            TodoSectionContent(TAB_BAR_INSET, todoState, back, inputHeight, runner, input, viewModel)
                .invoke(ScopeRef.wrap(this), backdrop, Composer.wrap(currentComposer), 0)
        }
    }
}

private class ValueSupplierOf(private val block: () -> Unit) : ValueSupplier {
    override fun getValue2(): Any? {
        block()
        return Unit
    }
}

/** TodoSectionContent's input: the field (添加待办) and 添加, which runs onSubmit. */
object TodoInput {
    @Composable
    @JvmStatic
    fun Field(backdrop: ChatPermission, text: String, onChanged: ValueCallback, onSubmit: ValueSupplier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(text, { onChanged.invoke(it) }, Modifier.weight(1f), label = { Text("添加待办") }, singleLine = true)
            Button(onClick = { onSubmit.invoke() }) { Text("添加") }
        }
    }
}

/** A page's top bar (AppUiUtils.TopBar): the navigation icon, the title and the subtitle beside it. */
object PageTopBar {
    @Composable
    @JvmStatic
    fun Bar(title: String, subtitle: String?, navigationIcon: Any?) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (navigationIcon != null) rowContent(navigationIcon).invoke(this)
            Text(title)
            subtitle?.let { Text("  $it") }
        }
    }
}

/** The top bar's navigation icon (the first commit's ContentLambda 14 of that shape): 返回 runs action. */
class TopBarBackContent(private val action: ValueSupplier, private val backdrop: ChatPermission) : ComposableLambda {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { TextButton(onClick = { action.invoke() }) { Text("返回") } }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        return Unit
    }
}

/** LayoutContentLambda's list content (kind 5): each todo, open ones first, with 完成/撤销 and 删除. */
class ClickHandler(
    private val state: StateHolder<*>, private val viewModel: TodosViewModel, private val scope: CoroutineScope,
    private val onDismiss: MutableState<*>, private val snackbar: MutexGuardedRunner, private val settingsState: MutableState<*>,
    private val kind: Int,
) : SuspendFunction1 {
    override fun invoke(p1: Any?): Any? {
        val todos = state.value as TodoState
        @Suppress("UNCHECKED_CAST")
        val rows = todos.pending as List<TodoEntity> + todos.done as List<TodoEntity>
        (p1 as ListScopeRef).real.items(rows, key = { it.id }) { todo ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(todo.title, Modifier.weight(1f), textDecoration = if (todo.done) TextDecoration.LineThrough else null)
                TextButton(onClick = { scope.launch { viewModel.setDone(todo, !todo.done) } }) { Text(if (todo.done) "撤销" else "完成") }
                TextButton(onClick = { scope.launch { viewModel.delete(todo) } }) { Text("删除") }
            }
        }
        return Unit
    }
}

/** The input's size (Modifier.onSizeChanged): kind 4 keeps its height, which pads the list above it. */
class ClickCallback(private val kind: Int, private val counter: AttemptCounter) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        counter.set((p1 as IntSize).height)
        return Unit
    }
}

/** 添加 (kind 17): the typed title is added as a todo; the field empties once it was added. */
class DualLambda(private val kind: Int, private val viewModel: TodosViewModel, private val input: StateCell<Any?>) : ValueSupplier {
    override fun getValue2(): Any? {
        val title = input.value as String
        viewModel.viewModelScope.launch { if (viewModel.add(title)) input.value = "" }
        return Unit
    }
}
