package unnamed;

// View model exposing the to-do list as shared state.
public final class TodosViewModel extends mn4 {

    // Container that provides the database.
    public final AppComponent host;

    // To-do list state, shared in the view model's scope.
    public final ed3 todosFlow;

    public TodosViewModel(AppComponent host) {
        TodoStore todoStore = host.database.todoStore();
        // Flow that re-emits whenever the "todos" table changes.
        cu0 todos = wb0.o(
                todoStore.database, new String[]{"todos"},
                new SchemaFactory(24));
        this.host = host;
        // Kept alive for 5 seconds after the last subscriber leaves.
        todosFlow = oi3.O(
                new FlowOperator(todos, 2),
                pn4.a(this),
                new e14(5000L, Long.MAX_VALUE),
                new RetryPolicy(
                        l11.f, l11.f, false));
    }
}
