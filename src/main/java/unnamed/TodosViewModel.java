package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.room.coroutines.FlowUtil;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

// View model exposing the to-do list as shared state.
public final class TodosViewModel extends mn4 {

    // Container that provides the database.
    public final AppComponent host;

    // To-do list state, shared in the view model's scope.
    public final StateFlow todosFlow;

    public TodosViewModel(AppComponent host) {
        FreeTopicDao todoStore = host.getDatabase().getFreeTopicDao();
        // Flow that re-emits whenever the "todos" table changes.
        Flow todos = FlowUtil.createFlow(
                todoStore.db, false, new String[]{"todos"},
                new SchemaFactory(24));
        this.host = host;
        // Kept alive for 5 seconds after the last subscriber leaves.
        todosFlow = FlowKt.stateIn(
                new FlowOperator(todos, 2),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new TodoState(
                        EmptyList.INSTANCE, EmptyList.INSTANCE, false));
    }
}
