/*
 * Runs one of six actions picked by variant, with an id, an owner and an argument that each
 * constructor fills in differently. Variants 0, 1, 2 and 4 drop an entry for the id from a
 * concurrent map on the owner, but only if it still maps to the given object. Variant 1 also
 * clears the id from a busy set once nothing is pending for it. Variant 3 runs a message search
 * against the Database it is invoked with and returns the rows. Variant 5 registers list items on
 * a ViewScope. Any Throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

public final class MessageTask implements SuspendFunction1 {

    public final int variant;
    public final long id;
    public final Object owner;
    public final Object argument;

    /**
     * Search form: str becomes the LIKE pattern and str2 the optional role filter.
     */
    public MessageTask(long j, String str, String str2) {
        this.variant = 3;
        this.id = j;
        this.owner = str;
        this.argument = str2;
    }

    /**
     * Cleanup form for variants 0, 1, 2 and 4: obj is the map's owner and the job is the value to
     * be removed. Variants 1, 2 and 4 cast that value to DeferredResult.
     */
    public MessageTask(Object obj, long j, Job coroutineJob2, int i) {
        this.variant = i;
        this.owner = obj;
        this.id = j;
        this.argument = coroutineJob2;
    }

    /**
     * List form: the list supplies the items, and suspendFunction1 and j go to each item's
     * content.
     */
    public MessageTask(List list, SuspendFunction1 suspendFunction1, long j) {
        this.variant = 5;
        this.owner = list;
        this.argument = suspendFunction1;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            long j = this.id;
            Object obj2 = this.argument;
            Object obj3 = this.owner;
            switch (this.variant) {
                // The two-argument remove deletes the entry only if it still maps to this job, so
                // a newer job registered under the same id stays.
                case 0:
                    ((ChatService) obj3).activeJobs.remove(Long.valueOf(j), (Job) obj2);
                    return unit;
                case 1:
                    ChatService chatService = (ChatService) obj3;
                    DeferredResult deferredResult = (DeferredResult) obj2;
                    ConcurrentHashMap concurrentHashMap = chatService.pendingResults;
                    concurrentHashMap.remove(Long.valueOf(j), deferredResult);
                    // The id leaves busyIds only when no other result is still pending under it.
                    if (concurrentHashMap.get(j) == null) {
                        MutableStateFlow mutableStateFlowImpl = chatService.busyIds;
                        Object value;
                        // retry until the set update wins against concurrent writers
                        while (!mutableStateFlowImpl.compareAndSet(value = mutableStateFlowImpl.getValue(), SetUtilsKt.minus((Set) value, j))) {
                        }
                    }
                    return unit;
                case 2:
                    ((ConcurrentHashMap) ((FollowUpManager) obj3).pendingJobs).remove(Long.valueOf(j), (DeferredResult) obj2);
                    return unit;
                case 3:
                    String str = (String) obj3;
                    String str2 = (String) obj2;
                    Database db = (Database) obj;
                    db.getClass();
                    // Matches user and assistant messages of one companion that have no note and
                    // no error, newest first with ties broken by id, at most the bound limit.
                    Statement statement = db.prepare("SELECT m.* FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL AND m.content LIKE ? ESCAPE '\\' AND (? IS NULL OR m.role = ?) ORDER BY m.createdAt DESC, m.id DESC LIMIT ?");
                    try {
                        // Bind order follows the placeholders: companion id, LIKE pattern, role
                        // twice, limit. A backslash escapes % and _ in the pattern.
                        statement.bindLong(1, j);
                        statement.bindText(2, str);
                        // The same role is bound to both role placeholders. When it is null, the
                        // IS NULL test is true and every role passes.
                        if (str2 == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, str2);
                        }
                        if (str2 == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, str2);
                        }
                        // At most 200 rows are returned.
                        statement.bindLong(5, 200L);
                        // Columns are looked up by name. A missing column throws before any row is
                        // read.
                        int iC = CursorColumns.columnIndexOrThrow(statement, "id");
                        int iC2 = CursorColumns.columnIndexOrThrow(statement, "conversationId");
                        int iC3 = CursorColumns.columnIndexOrThrow(statement, "role");
                        int iC4 = CursorColumns.columnIndexOrThrow(statement, "content");
                        int iC5 = CursorColumns.columnIndexOrThrow(statement, "createdAt");
                        int iC6 = CursorColumns.columnIndexOrThrow(statement, "error");
                        int iC7 = CursorColumns.columnIndexOrThrow(statement, "toolCalls");
                        int iC8 = CursorColumns.columnIndexOrThrow(statement, "reasoning");
                        int iC9 = CursorColumns.columnIndexOrThrow(statement, "toolCallId");
                        int iC10 = CursorColumns.columnIndexOrThrow(statement, "note");
                        int iC11 = CursorColumns.columnIndexOrThrow(statement, "images");
                        int iC12 = CursorColumns.columnIndexOrThrow(statement, "audio");
                        int iC13 = CursorColumns.columnIndexOrThrow(statement, "thought");
                        int iC14 = CursorColumns.columnIndexOrThrow(statement, "quote");
                        int iC15 = CursorColumns.columnIndexOrThrow(statement, "proactive");
                        int iC16 = CursorColumns.columnIndexOrThrow(statement, "reactions");
                        int iC17 = CursorColumns.columnIndexOrThrow(statement, "call");
                        int iC18 = CursorColumns.columnIndexOrThrow(statement, "senderCompanionId");
                        int iC19 = CursorColumns.columnIndexOrThrow(statement, "mentionedCompanionIds");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Nullable columns become null. proactive is true for any non-zero
                            // value, and call and senderCompanionId are boxed as Long.
                            arrayList.add(new ChatMessage(statement.getLong(iC), statement.getLong(iC2), statement.getText(iC3), statement.getText(iC4), statement.getLong(iC5), statement.isNull(iC6) ? null : statement.getText(iC6), statement.isNull(iC7) ? null : statement.getText(iC7), statement.isNull(iC8) ? null : statement.getText(iC8), statement.isNull(iC9) ? null : statement.getText(iC9), statement.isNull(iC10) ? null : statement.getText(iC10), statement.isNull(iC11) ? null : statement.getText(iC11), statement.isNull(iC12) ? null : statement.getText(iC12), statement.isNull(iC13) ? null : statement.getText(iC13), statement.isNull(iC14) ? null : statement.getText(iC14), (int) statement.getLong(iC15) != 0, statement.isNull(iC16) ? null : statement.getText(iC16), statement.isNull(iC17) ? null : Long.valueOf(statement.getLong(iC17)), statement.isNull(iC18) ? null : Long.valueOf(statement.getLong(iC18)), statement.isNull(iC19) ? null : statement.getText(iC19)));
                        }
                        return arrayList;
                    } finally {
                        // Runs even when a bind or read throws, so the statement is always closed.
                        statement.close();
                    }
                case 4:
                    ((SuspendOwner) obj3).pendingResults.remove(Long.valueOf(j), (DeferredResult) obj2);
                    return unit;
                default:
                    ((ViewScope) obj).getClass();
                    ValueMapper mapping = new ValueMapper(9);
                    List list = (List) obj3;
                    int size = list.size();
                    // Items are keyed through a ValueMapper over the list, and each one is drawn
                    // by TileItemContent, which receives the list, the callback and the id.
                    ItemKeyLambda keyAccessor = new ItemKeyLambda(23, mapping, list);
                    ItemTypeLambda typeAccessor = new ItemTypeLambda(14, list);
                    TileItemContent tileItemContent = new TileItemContent(list, (SuspendFunction1) obj2, j);
                    ((ViewScope) obj).items(size, keyAccessor, typeAccessor, new ComposableLambdaImpl(tileItemContent, true, 802480018));
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure from a variant as-is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
