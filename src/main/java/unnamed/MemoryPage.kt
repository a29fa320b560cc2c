/*
 * Lets the user read, add, edit, pin and delete a companion's memories. MemoryList streams a
 * companion's memories from MemoryRepository, can insert a new user-sourced entry, and passes a
 * tapped row's id on. MemoryViewModelInitializer then builds a MemoryViewModel for that id, which
 * loads the entry once when it is created. MemoryTopBar, MemoryContent, ConfirmButton,
 * DismissButton, DismissHandler and DialogTitle are composable pieces that share that view model
 * and one showDialog flag. AppLocals supplies the app services, the companion list, inset sizes
 * and a box scaffold that draws the content first and the top bar over it.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.function.LongSupplier
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The memory page (MemoryScreen.MemoryViewModelScreen): one memory of a companion, read from the
 * memories store, edited (话题, 一句话, details one a line, pinned) and saved, or deleted.
 */
class MemoryViewModel(private val memories: MemoryRepository, val memoryId: Long) : ViewModel() {
    /** The companion the memory belongs to (0 until it is read). */
    @JvmField val personaId = PersonaId()
    /**
     * Set true by load even when no row is found; MemoryContent enables 保存 only after that.
     */
    val loaded = mutableStateOf(false)
    val name = mutableStateOf("")
    val summary = mutableStateOf("")
    /**
     * Holds the detail lines joined by newlines; save splits them back with lines().
     */
    val details = mutableStateOf("")
    val pinned = mutableStateOf(false)
    /**
     * Feedback shown under 保存, either the empty-话题 error or 已保存; null shows nothing.
     */
    val message = mutableStateOf<String?>(null)

    /**
     * Keeps the companion id in a Compose long state, so readers recompose when load sets it,
     * while exposing it as a LongSupplier.
     */
    class PersonaId : LongSupplier {
        private val state = mutableLongStateOf(0L)
        override fun getAsLong(): Long = state.longValue
        fun set(id: Long) { state.longValue = id }
    }

    init {
        // Loading starts as soon as the view model is created and is cancelled along with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch { load() }
    }

    suspend fun load() {
        // An id with no row leaves every field at its default, yet the page is still marked
        // loaded.
        val entry = memories.findById(memoryId)
        if (entry != null) {
            personaId.set(entry.companionId)
            name.value = entry.name
            summary.value = entry.summary
            // Stored details are decoded by memoryDetailLines and joined one per line for the text
            // field; two lines a and b become "a\nb".
            details.value = memoryDetailLines(entry.details).joinToString("\n")
            pinned.value = entry.pinned
        }
        loaded.value = true
    }

    /** Saves the fields; a memory without a 话题 is not saved. */
    suspend fun save() {
        // isBlank also rejects a whitespace-only 话题 such as "  ", and nothing is written in that
        // case.
        if (name.value.isBlank()) {
            message.value = "话题不能是空的"
            return
        }
        // Text fields and pinned are written by two separate repository calls, text first. lines()
        // keeps blank lines, so "a\n\nb" is passed on as three entries.
        memories.edit(memoryId, name.value, summary.value, details.value.lines())
        memories.setPinned(memoryId, pinned.value)
        message.value = "已保存"
    }

    /**
     * Deletes by id only; ConfirmButton leaves the page once this returns.
     */
    suspend fun delete() = memories.delete(memoryId)
}

/**
 * 主页「记忆」 (the chat screen's 记忆; the abilities' 记忆 text: 在主页「记忆」里能看、能改、能钉住): what the
 * TA remembers, each row opening that memory's page (openMemory, MemoryRoute). With none, the first
 * commit's hint (ComposeLambda 5).
 */
object MemoryList {
    @Composable
    @JvmStatic
    fun Content(memories: MemoryRepository, companionId: Long, name: String, openMemory: (Long) -> Unit) {
        val list by remember(companionId) { memories.memories(companionId) }.collectAsState(null)
        // The add form's open flag and its two inputs are remembered per companion, so they reset
        // when companionId changes.
        val adding = remember(companionId) { mutableStateOf(false) }
        val title = remember(companionId) { mutableStateOf("") }
        val summary = remember(companionId) { mutableStateOf("") }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // The top right's ＋ (the hint's 点右上角自己加一条): a 话题 and a line, added as the user's own.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("$name 记得的事", Modifier.weight(1f).padding(6.dp))
                // ＋ toggles the add form; closing it this way keeps the typed text until 记下 clears
                // it.
                TextButton(onClick = { adding.value = !adding.value }) { Text("＋") }
            }
            if (adding.value) {
                OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text("话题") }, singleLine = true)
                OutlinedTextField(summary.value, { summary.value = it }, Modifier.fillMaxWidth(), label = { Text("一句话") })
                // 记下 is enabled only with a non-blank 话题. The topic is trimmed and cut to 30
                // characters and the summary to 120, stored as kind profile with source user and
                // an encoded empty detail list. The insert is launched and the form closes without
                // waiting for it.
                Button(onClick = {
                    val now = System.currentTimeMillis()
                    val entry = MemoryEntry(0L, companionId, "profile", title.value.trim().take(30), summary.value.trim().take(120),
                        MemoryRepository.encodeDetails(emptyList()), false, "user", now, now)
                    scope.launch { memories.insert(entry) }
                    adding.value = false
                    title.value = ""
                    summary.value = ""
                }, enabled = title.value.isNotBlank()) { Text("记下") }
            }
            // Until the flow's first list arrives, the column stops after the header and add form,
            // so the empty hint does not flash.
            val entries = list ?: return@Column
            // An empty list shows only the hint, since the forEach below then draws nothing.
            if (entries.isEmpty()) Text("还没有记下什么。聊着聊着，$name 会自己记；你也可以点右上角自己加一条。", Modifier.padding(8.dp))
            // Each row is a pin for pinned entries, then #id, name and summary; pinned id 7 gives
            // "📌 #7 name：summary". A tap passes the id to openMemory.
            entries.forEach { entry ->
                Text((if (entry.pinned) "📌 " else "") + "#${entry.id} ${entry.name}：${entry.summary}",
                    Modifier.fillMaxWidth().clickable { openMemory(entry.id) }.padding(6.dp))
            }
        }
    }
}

/** The factory's initializer: the memory page's view model over the app's memories. */
class MemoryViewModelInitializer(private val container: Any?, private val memoryId: Long, private val kind: Int) :
    Function1<CreationExtras, MemoryViewModel> {
    /**
     * container must be an AppComponent, or the cast throws; kind is not read.
     */
    override fun invoke(extras: CreationExtras): MemoryViewModel =
        MemoryViewModel((container as AppComponent).userRepository, memoryId)
}

/** The page's bar: back, the title and delete (which asks first). */
class MemoryTopBar(private val memoryId: Long, private val viewModel: MemoryViewModel, private val onBack: Function0<*>,
    private val showDialog: MutableState<Boolean>) : Function2<Any?, Any?, Any?> {
    /**
     * 删除 only opens the dialog; the deletion itself happens in ConfirmButton.
     */
    private val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack.invoke() }) { Text("返回") }
            Text("记忆", Modifier.weight(1f))
            TextButton(onClick = { showDialog.value = true }) { Text("删除") }
        }
    }

    /**
     * The cast lets the composable body be called with the composer and changed arguments this
     * wrapper receives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The page's body: the memory's fields and 保存. */
class MemoryContent(private val viewModel: MemoryViewModel, private val topPadding: Float, private val bottomPadding: Float,
    private val name: String, private val colors: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Top padding adds 56 dp to the passed topPadding, leaving room for the top bar that
     * screenScaffold draws over the content.
     */
    private val body: @Composable () -> Unit = {
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, top = topPadding.dp + 56.dp, bottom = bottomPadding.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("$name 记得的事")
            OutlinedTextField(viewModel.name.value, { viewModel.name.value = it }, Modifier.fillMaxWidth(),
                label = { Text("话题") }, placeholder = { Text("比如：怎么称呼") }, singleLine = true)
            OutlinedTextField(viewModel.summary.value, { viewModel.summary.value = it }, Modifier.fillMaxWidth(),
                label = { Text("摘要") }, placeholder = { Text("一句话") })
            OutlinedTextField(viewModel.details.value, { viewModel.details.value = it }, Modifier.fillMaxWidth(),
                label = { Text("细节（一行一条）") }, minLines = 3)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("钉住", Modifier.weight(1f))
                Switch(viewModel.pinned.value, { viewModel.pinned.value = it })
            }
            // Saving runs in this composition's coroutine scope, so leaving the page while a save
            // is in flight cancels it.
            Button(onClick = { scope.launch { viewModel.save() } }, enabled = viewModel.loaded.value) { Text("保存") }
            viewModel.message.value?.let { Text(it) }
        }
    }

    /**
     * The padding argument is ignored; only composer and changed reach the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** 删掉这条记忆？ → 删除: deletes it and leaves the page. */
class ConfirmButton(private val viewModel: MemoryViewModel, private val onBack: Function0<*>, private val showDialog: MutableState<Boolean>,
    private val colors: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        TextButton(onClick = {
            scope.launch {
                // Deletion completes before the dialog closes and onBack runs, so the page is left
                // only after the row is gone.
                viewModel.delete()
                showDialog.value = false
                onBack.invoke()
            }
        }) { Text("删除") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** 取消: closes the dialog. */
class DismissButton(private val showDialog: MutableState<Boolean>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Only clears the flag; kind is not read.
     */
    private val body: @Composable () -> Unit = { TextButton(onClick = { showDialog.value = false }) { Text("取消") } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The dialog's dismiss (outside tap, back): closes it. */
class DismissHandler(private val showDialog: MutableState<Boolean>, private val kind: Int) : Function0<Unit> {
    /**
     * An outside tap or back only closes the dialog; the memory is left as it is.
     */
    override fun invoke() {
        showDialog.value = false
    }
}

/** The dialog's text (its title is AppLocals.DELETE_DIALOG_ICON). */
class DialogTitle(private val kind: Int, private val name: String) : Function2<Any?, Any?, Any?> {
    /**
     * name is the companion's name shown in the warning text.
     */
    private val body: @Composable () -> Unit = { Text("删掉后，$name 就不记得这件事了。") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/**
 * What the memory page (MemoryScreen) reads from the app: the app's services (the CleosApp of
 * LocalContext), its companions (the page shows the name of the memory's TA), the delete dialog's
 * title, the system bars' insets and the page's scaffold (the content under the top bar).
 */
object AppLocals {
    /**
     * Reads LocalContext through the composer and reaches the services via the application
     * context, so this works from any context whose application is CleosApp.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun appContainer(composer: Composer): AppServices =
        ((composer.consume(LocalContext) as Context).applicationContext as CleosApp).services

    /**
     * Emits the whole companion list once from the DAO and then completes; later changes are not
     * re-emitted.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun personas(services: AppServices): Flow<List<CompanionEntity>> =
        flow { emit(services.database.getCompanionDao().getAll() as List<CompanionEntity>) }

    @JvmField
    val DELETE_DIALOG_ICON: @Composable () -> Unit = { Text("删掉这条记忆？") }

    /**
     * Insets come back as plain dp floats; a 24 dp status bar gives 24f, ready to be turned back
     * with .dp, as MemoryContent does.
     */
    @JvmStatic
    @Composable
    fun statusBarsTop(): Float = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value

    @JvmStatic
    @Composable
    fun navigationBarsBottom(): Float = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value

    /**
     * Unlike the two above, this returns the keyboard inset in pixels, using the current density.
     */
    @JvmStatic
    @Composable
    fun imeBottom(): Int = WindowInsets.ime.getBottom(LocalDensity.current)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun screenScaffold(modifier: Modifier?, topBar: Any, content: Any) {
        // The content fills the box and is drawn first, so the top bar, drawn afterwards, sits
        // over it. The content gets zero PaddingValues and must pad itself.
        Box((modifier ?: Modifier).fillMaxSize()) {
            // A remembered lambda holder (ComposableLambda): Kotlin's cast to a composable function type reads its arity as 2.
            (content as ComposableLambda).invoke(PaddingValues(), currentComposer, 0)
            // The top bar is only pushed below the status bar; anything it shows comes from the
            // topBar lambda.
            Box(Modifier.fillMaxWidth().statusBarsPadding()) { (topBar as @Composable () -> Unit).invoke() }
        }
    }
}
