/*
 * Runs one of two repository calls on the IO dispatcher and turns the outcome into a message for
 * the screen. Mode 0 imports memories and summarises the added, detail and skipped counts; any
 * other mode restores memories and reports the two counts from a pair. Errors are caught and
 * turned into text, then the message is published and the busy flag is cleared.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportSummaryTask(
    val appComponent: AppComponent,
    val uri: Uri?,
    val sourceId: Long?,
    val messageState: MutableState<String?>,
    val busyState: MutableState<Boolean>,
    val mode: Int
) {
    suspend fun CoroutineScope.invokeSuspend() {
        val message: String? = when (mode) {
            0 -> try {
                val repo = appComponent.userRepository
                // A null sourceId throws here; the generic handler below then reports the
                // exception's message, or its class name when that message is null.
                val id: Long = sourceId!!
                val r = withContext(Dispatchers.IO) {
                    repo.importMemories(uri, id)
                }
                val s = java.lang.StringBuilder()
                if (r.added == 0 && r.details == 0 && r.skipped == 0) s.append("都有了，没有要导入的。")
                else {
                    s.append("导入了：新加 ${r.added} 件事")
                    if (r.details > 0) s.append("，${r.details} 条细节")
                    s.append("。")
                }
                // The skip note is appended on its own, so a run with added 0, details 0, skipped
                // 2 reports zero additions and then this note.
                if (r.skipped > 0) s.append("还有 ${r.skipped} 条没进来：一类最多 10 件，先在记忆里把同类的合并或删掉一些，再导一次。")
                s.toString()
            } catch (e: ImportException) {
                e.message
            } catch (e: Exception) {
                "出错了：${e.message ?: e.javaClass.simpleName}"
            }
            else -> try {
                val repo = appComponent.userRepository
                val id: Long = sourceId!!
                val counts = withContext(Dispatchers.IO) {
                    repo.restoreMemories(uri, id)
                }
                // Both pair members are read as Number, so any numeric type works; anything else
                // throws ClassCastException, which the generic handler turns into an error
                // message.
                val added = (counts.first as Number).toInt()
                val details = (counts.second as Number).toInt()
                if (added == 0 && details == 0) "都有了，没有要补的。"
                else "补上了：新加 $added 件事，$details 条细节。"
            } catch (e: ImportException) {
                e.message
            } catch (e: Exception) {
                "出错了：${e.message ?: e.javaClass.simpleName}"
            }
        }
        // The message is null when an ImportException carries no message.
        messageState.value = message
        busyState.value = false
    }
}
