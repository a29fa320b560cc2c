/*
 * One-argument function over a Database whose stored int chooses between querying the flow
 * source's reader and inserting through its writer for one memory entry.
 */
package unnamed;

import kotlin.Unit;

public final class DualActionFunction implements SuspendFunction1 {
    public final int this$1;
    public final MemoryEntry this$2;
    public final FlowSource this$0;

    public DualActionFunction(FlowSource flowSource, MemoryEntry historyItem, int i) {
        this.this$1 = i;
        this.this$0 = flowSource;
        this.this$2 = historyItem;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = this.this$1;
        MemoryEntry historyItem = this.this$2;
        FlowSource flowSource = this.this$0;
        Database database = (Database) obj;
        // Only 0 reads and returns the query result; any other value inserts and returns Unit.
        switch (i) {
            case 0:
                // getClass() fails fast with a NullPointerException on a null database.
                database.getClass();
                return flowSource.reader.query(database, historyItem);
            default:
                database.getClass();
                flowSource.writer.insert(database, historyItem);
                return Unit.INSTANCE;
        }
    }
}
