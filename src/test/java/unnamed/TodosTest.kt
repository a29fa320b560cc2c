package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 待办 through TodosViewModel: add two, tick one (还有 1 件), delete one; a blank one is not added. */
@RunWith(RobolectricTestRunner::class)
class TodosTest {
    @Test
    fun addTickAndDelete() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val services = object : AppComponent {
                override val database = db
                override val repository = AppRepository(app)
                override val momentsRepository: DelayScheduler get() = error("not read")
                override val sessionManager: SettingsStore get() = error("not read")
                override val preferences: BackupPreferencesRestorer get() = error("not read")
                override val scope: kotlinx.coroutines.CoroutineScope get() = error("not read")
                override val uploader: ResumeTarget get() = error("not read")
            }
            val viewModel = TodosViewModel(services)
            @Suppress("UNCHECKED_CAST")
            val states = viewModel.todosFlow as StateFlow<TodoState>
            // The state is shared in viewModelScope (the main looper) while someone collects it.
            val collector = launch(Dispatchers.IO) { states.collect {} }
            suspend fun until(check: (TodoState) -> Boolean): TodoState = withTimeout(5000) {
                while (!check(states.value)) {
                    shadowOf(Looper.getMainLooper()).idle()
                    delay(10)
                }
                states.value
            }

            assertFalse(viewModel.add("   "))
            viewModel.add("买牛奶", 1L)
            viewModel.add("交房租", 2L)
            val two = until { it.pending.size == 2 }
            assertEquals("还有 2 件", two.subtitle())
            viewModel.setDone(two.pending[0] as TodoEntity, true, 3L)
            val ticked = until { it.done.size == 1 }
            assertEquals("还有 1 件", ticked.subtitle())
            assertEquals(listOf("交房租"), ticked.pending.map { (it as TodoEntity).title })
            viewModel.delete(ticked.pending[0] as TodoEntity)
            assertEquals("都做完了", until { it.pending.isEmpty() }.subtitle())
            collector.cancel()
        } finally {
            db.close()
        }
    }
}
