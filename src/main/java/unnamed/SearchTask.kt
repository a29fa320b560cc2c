package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The persona page's self-saving model's pieces (SearchQueryViewModel, its loader SuspendBlock3 14), written
 * from their lines. The model's long is the companion's id (DelayScheduler.scheduleDelayed's first argument).
 */

/** Kind 21, SearchQueryViewModel.onCleared: the persona typed last is saved at once (WorkDatabaseAction 20 caps it). */
class SearchTask(
    private val model: SearchQueryViewModel,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.services.momentsRepository.scheduleDelayed(model.debounceMillis, WorkDatabaseAction(20, query))
    }
}

/** Kind 8, the loader's collector: each settled text goes to SearchQueryViewModel.updateQuery. */
class SharedState8(private val kind: Int, private val model: SearchQueryViewModel) : SuspendAction {
    override suspend fun invoke(value: Any?): Any? = model.updateQuery(value as String)
}

/** Kind 16, the loader's snapshot read: the text the editor holds (inputText). */
class SharedState16(private val kind: Int, private val model: SearchQueryViewModel) : () -> Any? {
    override fun invoke(): Any? = model.inputText.value
}
