/*
 * Runs one of many small callbacks, chosen by the variant number fixed at construction: Compose UI
 * checks, flag updates on a ComposerState, fixed animation specs, key and string builders, and SQL
 * work on a Database. Each database case prepares a statement and then either reads every row into
 * an entity list or runs one DELETE step. A finally block closes the statement, so it is released
 * even when a read throws. Column positions are looked up by name once before the row loop and
 * reused for every row. Variants outside 0 to 28 fall through to Compose's private
 * bundle-saveability test, reached by reflection.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class StoreQuery implements SuspendFunction1 {
    /**
     * Chooses the branch of invoke; it is final, so an instance always runs the same case.
     */
    public final int variant;

    public StoreQuery(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type it expects, so another type throws ClassCastException.
        // Many cases call getClass() only so that a null argument throws NullPointerException
        // before any other work.
        switch (this.variant) {
            case 0: {
                // Compose UI's check that a deactivated layout node is not updated
                // (ComposeUiNode.ApplyOnDeactivatedNodeAssertion): the real one.
                return ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) obj);
            }
            case 1: {
                Modifier.Element booleanConverter = (Modifier.Element) obj;
                // True for every element except a composed { } one (compose-ui's internal
                // ComposedModifier), including null.
                return Boolean.valueOf(!isComposedModifier(booleanConverter));
            }
            case 2: {
                ComposerState composerState = (ComposerState) obj;
                composerState.getClass();
                // Case 2 marks the state both finished and muted. Cases 21 and 28 also set
                // finished and differ only in what else they change.
                composerState.finished = true;
                composerState.muted = true;
                return Unit.INSTANCE;
            }
            case 3: {
                Database database = (Database) obj;
                database.getClass();
                // There is no ORDER BY, so SQL gives these rows in no guaranteed order; cases 4
                // and 24/25 show the sorted forms.
                RowCursor statement = database.prepare("SELECT * FROM conversations");
                ArrayList arrayList;
                try {
                    // Looking each column up by name rather than by position keeps the mapping
                    // right if the table's column order changes. All 26 indexes are computed once,
                    // before the loop, not per row.
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    int companionIdColumn = CursorColumns.columnIndex(statement, "companionId");
                    int isGroupColumn = CursorColumns.columnIndex(statement, "isGroup");
                    int pinnedColumn = CursorColumns.columnIndex(statement, "pinned");
                    int manualRankColumn = CursorColumns.columnIndex(statement, "manualRank");
                    int groupModeColumn = CursorColumns.columnIndex(statement, "groupMode");
                    int groupMaxRepliesColumn = CursorColumns.columnIndex(statement, "groupMaxReplies");
                    int groupDailyLimitColumn = CursorColumns.columnIndex(statement, "groupDailyLimit");
                    int groupUsedDayColumn = CursorColumns.columnIndex(statement, "groupUsedDay");
                    int groupCallsTodayColumn = CursorColumns.columnIndex(statement, "groupCallsToday");
                    int groupShareOutsideColumn = CursorColumns.columnIndex(statement, "groupShareOutside");
                    int historyShareAllowedColumn = CursorColumns.columnIndex(statement, "historyShareAllowed");
                    int groupAnnouncementColumn = CursorColumns.columnIndex(statement, "groupAnnouncement");
                    int groupMutedIdsColumn = CursorColumns.columnIndex(statement, "groupMutedIds");
                    int groupAvatarEmojiColumn = CursorColumns.columnIndex(statement, "groupAvatarEmoji");
                    int groupTotalCallsColumn = CursorColumns.columnIndex(statement, "groupTotalCalls");
                    int groupTextInputCharsColumn = CursorColumns.columnIndex(statement, "groupTextInputChars");
                    int groupTextOutputCharsColumn = CursorColumns.columnIndex(statement, "groupTextOutputChars");
                    int recapColumn = CursorColumns.columnIndex(statement, "recap");
                    int recapUntilAtColumn = CursorColumns.columnIndex(statement, "recapUntilAt");
                    int recapUntilIdColumn = CursorColumns.columnIndex(statement, "recapUntilId");
                    int followUpMessageIdColumn = CursorColumns.columnIndex(statement, "followUpMessageId");
                    int followUpAtColumn = CursorColumns.columnIndex(statement, "followUpAt");
                    // The list is created inside try but declared outside it, so the return after
                    // finally can use it.
                    arrayList = new ArrayList();
                    // The loop body runs once for each true from step(); if the first call returns
                    // false, an empty list is returned.
                    while (statement.step()) {
                        // Flag columns (isGroup, pinned, groupShareOutside, historyShareAllowed)
                        // become booleans by a nonzero test, so 1 or 2 give true and 0 gives
                        // false. The cast to int happens first and keeps only the low 32 bits, so
                        // a stored 4294967296 reads as 0 and thus false. Nullable columns
                        // (manualRank, recap, recapUntilAt, recapUntilId, followUpMessageId,
                        // followUpAt) are checked with isNull first, so SQL NULL becomes Java null
                        // rather than a value from getLong or getText. Count columns such as
                        // groupMode and groupCallsToday are narrowed to int by the same cast.
                        arrayList.add(new ConversationEntity(statement.getLong(idColumn), statement.getText(titleColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getLong(companionIdColumn), ((int) statement.getLong(isGroupColumn)) != 0, ((int) statement.getLong(pinnedColumn)) != 0, statement.isNull(manualRankColumn) ? null : Long.valueOf(statement.getLong(manualRankColumn)), (int) statement.getLong(groupModeColumn), (int) statement.getLong(groupMaxRepliesColumn), (int) statement.getLong(groupDailyLimitColumn), statement.getLong(groupUsedDayColumn), (int) statement.getLong(groupCallsTodayColumn), ((int) statement.getLong(groupShareOutsideColumn)) != 0, ((int) statement.getLong(historyShareAllowedColumn)) != 0, statement.getText(groupAnnouncementColumn), statement.getText(groupMutedIdsColumn), statement.getText(groupAvatarEmojiColumn), statement.getLong(groupTotalCallsColumn), statement.getLong(groupTextInputCharsColumn), statement.getLong(groupTextOutputCharsColumn), statement.isNull(recapColumn) ? null : statement.getText(recapColumn), statement.isNull(recapUntilAtColumn) ? null : Long.valueOf(statement.getLong(recapUntilAtColumn)), statement.isNull(recapUntilIdColumn) ? null : Long.valueOf(statement.getLong(recapUntilIdColumn)), statement.isNull(followUpMessageIdColumn) ? null : Long.valueOf(statement.getLong(followUpMessageIdColumn)), statement.isNull(followUpAtColumn) ? null : Long.valueOf(statement.getLong(followUpAtColumn))));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 4: {
                Database database = (Database) obj;
                database.getClass();
                // Sorts pinned rows first, then by manualRank, or by updatedAt when manualRank is
                // NULL, and finally by id. For example, A (pinned 0, manualRank NULL, updatedAt
                // 50), B (pinned 0, manualRank 80) and C (pinned 1, updatedAt 5) come back as C,
                // B, A. The filter keeps only isGroup equal to 1, while the mapping treats any
                // nonzero isGroup as true.
                RowCursor statement = database.prepare("SELECT * FROM conversations WHERE isGroup = 1 ORDER BY pinned DESC, COALESCE(manualRank, updatedAt) DESC, id DESC");
                ArrayList arrayList;
                try {
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    int companionIdColumn = CursorColumns.columnIndex(statement, "companionId");
                    int isGroupColumn = CursorColumns.columnIndex(statement, "isGroup");
                    int pinnedColumn = CursorColumns.columnIndex(statement, "pinned");
                    int manualRankColumn = CursorColumns.columnIndex(statement, "manualRank");
                    int groupModeColumn = CursorColumns.columnIndex(statement, "groupMode");
                    int groupMaxRepliesColumn = CursorColumns.columnIndex(statement, "groupMaxReplies");
                    int groupDailyLimitColumn = CursorColumns.columnIndex(statement, "groupDailyLimit");
                    int groupUsedDayColumn = CursorColumns.columnIndex(statement, "groupUsedDay");
                    int groupCallsTodayColumn = CursorColumns.columnIndex(statement, "groupCallsToday");
                    int groupShareOutsideColumn = CursorColumns.columnIndex(statement, "groupShareOutside");
                    int historyShareAllowedColumn = CursorColumns.columnIndex(statement, "historyShareAllowed");
                    int groupAnnouncementColumn = CursorColumns.columnIndex(statement, "groupAnnouncement");
                    int groupMutedIdsColumn = CursorColumns.columnIndex(statement, "groupMutedIds");
                    int groupAvatarEmojiColumn = CursorColumns.columnIndex(statement, "groupAvatarEmoji");
                    int groupTotalCallsColumn = CursorColumns.columnIndex(statement, "groupTotalCalls");
                    int groupTextInputCharsColumn = CursorColumns.columnIndex(statement, "groupTextInputChars");
                    int groupTextOutputCharsColumn = CursorColumns.columnIndex(statement, "groupTextOutputChars");
                    int recapColumn = CursorColumns.columnIndex(statement, "recap");
                    int recapUntilAtColumn = CursorColumns.columnIndex(statement, "recapUntilAt");
                    int recapUntilIdColumn = CursorColumns.columnIndex(statement, "recapUntilId");
                    int followUpMessageIdColumn = CursorColumns.columnIndex(statement, "followUpMessageId");
                    int followUpAtColumn = CursorColumns.columnIndex(statement, "followUpAt");
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        // This mapping matches case 3 field for field, so a change to
                        // ConversationEntity's constructor must be made in both places.
                        arrayList.add(new ConversationEntity(statement.getLong(idColumn), statement.getText(titleColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getLong(companionIdColumn), ((int) statement.getLong(isGroupColumn)) != 0, ((int) statement.getLong(pinnedColumn)) != 0, statement.isNull(manualRankColumn) ? null : Long.valueOf(statement.getLong(manualRankColumn)), (int) statement.getLong(groupModeColumn), (int) statement.getLong(groupMaxRepliesColumn), (int) statement.getLong(groupDailyLimitColumn), statement.getLong(groupUsedDayColumn), (int) statement.getLong(groupCallsTodayColumn), ((int) statement.getLong(groupShareOutsideColumn)) != 0, ((int) statement.getLong(historyShareAllowedColumn)) != 0, statement.getText(groupAnnouncementColumn), statement.getText(groupMutedIdsColumn), statement.getText(groupAvatarEmojiColumn), statement.getLong(groupTotalCallsColumn), statement.getLong(groupTextInputCharsColumn), statement.getLong(groupTextOutputCharsColumn), statement.isNull(recapColumn) ? null : statement.getText(recapColumn), statement.isNull(recapUntilAtColumn) ? null : Long.valueOf(statement.getLong(recapUntilAtColumn)), statement.isNull(recapUntilIdColumn) ? null : Long.valueOf(statement.getLong(recapUntilIdColumn)), statement.isNull(followUpMessageIdColumn) ? null : Long.valueOf(statement.getLong(followUpMessageIdColumn)), statement.isNull(followUpAtColumn) ? null : Long.valueOf(statement.getLong(followUpAtColumn))));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 5: {
                Database database = (Database) obj;
                database.getClass();
                // A DELETE without WHERE empties the whole table. One step() runs it, and the Unit
                // result carries no row count.
                RowCursor statement = database.prepare("DELETE FROM conversations");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Database database = (Database) obj;
                database.getClass();
                RowCursor statement = database.prepare("SELECT * FROM conversation_members");
                try {
                    int conversationIdColumn = CursorColumns.columnIndex(statement, "conversationId");
                    int companionIdColumn = CursorColumns.columnIndex(statement, "companionId");
                    int positionColumn = CursorColumns.columnIndex(statement, "position");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // MemberRow takes position first and then conversationId and companionId,
                        // unlike the column order read above; position is narrowed to int.
                        arrayList.add(new MemberRow((int) statement.getLong(positionColumn), statement.getLong(conversationIdColumn), statement.getLong(companionIdColumn)));
                    }
                    // Returning inside try still runs the finally block, so the statement closes
                    // before the list reaches the caller.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Database database = (Database) obj;
                database.getClass();
                RowCursor statement = database.prepare("DELETE FROM conversation_members");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                ConversationEntity conversationEntity = (ConversationEntity) obj;
                conversationEntity.getClass();
                // Boxes the primitive id so the generic invoke can return it.
                return Long.valueOf(conversationEntity.id);
            }
            case 9:
                // Variants 9, 12, 16 and 18 do nothing and return Unit.
                return Unit.INSTANCE;
            case 10: {
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj;
                // Returns the element itself when it is a CoroutineDispatcher and null for any
                // other element, so the call acts as a type filter.
                CoroutineDispatcher dispatchBase = contextElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) contextElement : null;
                return dispatchBase;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are expanded element by element. For example, key "tags" with
                // value {"a", "b"} gives "tags : [a, b]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                // String concatenation prints a null value as "null". Primitive arrays such as
                // int[] are not Object[], so they print through their default toString.
                return str + " : " + value;
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                Integer num = (Integer) obj;
                // The unboxing call throws NullPointerException on a null Integer; otherwise the
                // same Integer is returned unchanged.
                num.intValue();
                return num;
            }
            case 14:
                // Cases 14 and 15 are identical: both wrap obj with Step.of and pass it to
                // Steps.mark.
                Steps.mark(Step.of(obj));
                return Unit.INSTANCE;
            case 15:
                Steps.mark(Step.of(obj));
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Builds a Policy from two PolicyFunction callbacks, variants 18 and 19, plus
                // false, and applies it to the Step that wraps obj.
                Steps.applyPolicy(Step.of(obj), new Policy(new PolicyFunction(18), new PolicyFunction(19), false));
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Cases 19 and 20 pass identical tween arguments, so the enter and exit
                // transitions are built from the same spec.
                return EmptyAnimation.enter(AnimationSpecs.tween(700, 0, null, 6), 2);
            case 20:
                return EmptyAnimation.exit(AnimationSpecs.tween(700, 0, null, 6), 2);
            case 21: {
                ComposerState composerState = (ComposerState) obj;
                composerState.getClass();
                composerState.finished = true;
                // Besides finishing, sets the subtitle to the fixed text "type".
                composerState.subtitle = "type";
                return Unit.INSTANCE;
            }
            case 22: {
                ChatFlow chatFlow = (ChatFlow) obj;
                chatFlow.getClass();
                // Returns the flow's current value field directly.
                return chatFlow.value;
            }
            case 23: {
                Database database = (Database) obj;
                database.getClass();
                // Reads every diary row, unfiltered and unordered. Cases 24 and 25 share this
                // mapping but sort the rows, and case 24 also keeps only secret rows.
                RowCursor statement = database.prepare("SELECT * FROM diary_entries");
                try {
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int dayColumn = CursorColumns.columnIndex(statement, "day");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int blocksColumn = CursorColumns.columnIndex(statement, "blocks");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    int authorColumn = CursorColumns.columnIndex(statement, "author");
                    int secretColumn = CursorColumns.columnIndex(statement, "secret");
                    int companionIdColumn = CursorColumns.columnIndex(statement, "companionId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // secret becomes a boolean by a nonzero test. companionId is the only
                        // nullable column here and becomes null on SQL NULL.
                        arrayList.add(new DiaryRow(statement.getLong(idColumn), statement.getLong(dayColumn), statement.getText(titleColumn), statement.getText(blocksColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getText(authorColumn), ((int) statement.getLong(secretColumn)) != 0, statement.isNull(companionIdColumn) ? null : Long.valueOf(statement.getLong(companionIdColumn))));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 24: {
                Database database = (Database) obj;
                database.getClass();
                // Sorts by newest day first and, within a day, by latest createdAt first: (day 3,
                // createdAt 10), (day 2, createdAt 50) and (day 3, createdAt 20) come back as
                // (3,20), (3,10), (2,50). Only rows whose secret equals 1 are returned, so a row
                // stored with 2 is left out here even though the mapping reads it as true.
                RowCursor statement = database.prepare("SELECT * FROM diary_entries WHERE secret = 1 ORDER BY day DESC, createdAt DESC");
                try {
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int dayColumn = CursorColumns.columnIndex(statement, "day");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int blocksColumn = CursorColumns.columnIndex(statement, "blocks");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    int authorColumn = CursorColumns.columnIndex(statement, "author");
                    int secretColumn = CursorColumns.columnIndex(statement, "secret");
                    int companionIdColumn = CursorColumns.columnIndex(statement, "companionId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new DiaryRow(statement.getLong(idColumn), statement.getLong(dayColumn), statement.getText(titleColumn), statement.getText(blocksColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getText(authorColumn), ((int) statement.getLong(secretColumn)) != 0, statement.isNull(companionIdColumn) ? null : Long.valueOf(statement.getLong(companionIdColumn))));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                Database database = (Database) obj;
                database.getClass();
                // Same ordering as case 24, without the secret filter.
                RowCursor statement = database.prepare("SELECT * FROM diary_entries ORDER BY day DESC, createdAt DESC");
                try {
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int dayColumn = CursorColumns.columnIndex(statement, "day");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int blocksColumn = CursorColumns.columnIndex(statement, "blocks");
                    int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
                    int updatedAtColumn = CursorColumns.columnIndex(statement, "updatedAt");
                    int authorColumn = CursorColumns.columnIndex(statement, "author");
                    int secretColumn = CursorColumns.columnIndex(statement, "secret");
                    int companionIdColumn = CursorColumns.columnIndex(statement, "companionId");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(new DiaryRow(statement.getLong(idColumn), statement.getLong(dayColumn), statement.getText(titleColumn), statement.getText(blocksColumn), statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn), statement.getText(authorColumn), ((int) statement.getLong(secretColumn)) != 0, statement.isNull(companionIdColumn) ? null : Long.valueOf(statement.getLong(companionIdColumn))));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                Database database = (Database) obj;
                database.getClass();
                // Empties the diary table with one step(); the finally block closes the statement
                // even if the delete throws.
                RowCursor statement = database.prepare("DELETE FROM diary_entries");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 27: {
                Source source = (Source) obj;
                source.getClass();
                if (source instanceof TextSource) {
                    // A TextSource key is the letter m followed by its id, so id 42 gives "m42". A
                    // WrappedSource uses its value's key as it is.
                    return "m" + ((TextSource) source).id;
                } else if (source instanceof WrappedSource) {
                    return ((WrappedSource) source).value.key;
                } else {
                    // Any other Source subtype goes to
                    // ColorTransferFunction.throwUnsupportedOperation. The null below is returned
                    // only if that call returns normally.
                    ColorTransferFunction.throwUnsupportedOperation();
                    return null;
                }
            }
            case 28: {
                ComposerState composerState = (ComposerState) obj;
                composerState.getClass();
                composerState.finished = true;
                return Unit.INSTANCE;
            }
            default:
                // Every variant not matched above ends here, including negatives and values from
                // 29 up.
                return canBeSavedToBundle(obj);
        }
    }

    /** Compose UI's composed-modifier check; the class is internal to compose-ui. */
    private static boolean isComposedModifier(Object element) {
        // The class lookup by name runs on every call. A missing class surfaces as
        // IllegalStateException rather than a false result.
        try {
            return Class.forName("androidx.compose.ui.ComposedModifier").isInstance(element);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compose UI's canBeSavedToBundle (the test its DisposableSaveableStateRegistry hands this lambda):
     * the served library's own, which it keeps private.
     */
    private static Object canBeSavedToBundle(Object value) {
        try {
            // Both the class and the method are looked up again on each call; nothing is cached
            // between calls.
            java.lang.reflect.Method check = Class.forName("androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt")
                    .getDeclaredMethod("canBeSavedToBundle", Object.class);
            // setAccessible is needed because the method is private. invoke gets null as its
            // target because a Kotlin file-level function compiles to a static method.
            check.setAccessible(true);
            return check.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
            // inside the target method is also rethrown, wrapped as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
