/*
 * Runs one of several fixed database operations, chosen by queryIndex. Each operation binds
 * ownerId as its first parameter and returns the mapped result. Each branch prepares a statement
 * on the connection passed to invoke, binds, steps through the rows and builds plain objects or
 * lists from named columns. It closes the statement in a finally block, so the statement is
 * released even when binding or reading fails. Case 4 does not query: it draws, using ownerId as a
 * colour. Any throwable is rethrown unchanged and undeclared, so callers see checked failures as
 * if they were unchecked.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class QueryRunner implements SuspendFunction1 {
    /**
     * Selects the branch invoke runs. Values 0 to 9 pick a query or the stop-indicator draw, and
     * any other value runs the workspec query.
     */
    public final int queryIndex;
    /**
     * The single long argument, bound into each statement as parameter 1; in case 4 it is the
     * drawing colour instead.
     */
    public final long ownerId;

    public QueryRunner(int queryIndex, long ownerId) {
        this.queryIndex = queryIndex;
        this.ownerId = ownerId;
    }

    /**
     * Forwards all five arguments unchanged, in the same order, to ListUtils2.K and returns its
     * result.
     */
    public static Object performSuspending(kotlin.coroutines.Continuation continuation, androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return ListUtils2.K(continuation, db, readOnly, inTransaction, block);
    }

    /**
     * p is the database connection in every branch except 4, where it is the drawing scope. A
     * queryIndex outside 0 to 9 falls through to the workspec query.
     */
    @Override
    public final Object invoke(Object p) {
        try {
            // ownerId serves as whatever key each query filters on: a conversation id in cases 0
            // to 2, a companion id in cases 3, 8 and 9, a row id in cases 5 to 7, and a minimum
            // enqueue time in the default case. The local name fits only the first three.
            long conversationId = this.ownerId;
            switch (this.queryIndex) {
                // Collects the raw audio text of every message in the conversation whose audio is
                // set. The query has no ORDER BY, so the order is whatever the database yields,
                // and the list is empty when nothing matches.
                case 0: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT audio FROM messages WHERE conversationId = ? AND audio IS NOT NULL");
                    ArrayList list;
                    try {
                        // Binding inside the try means a failed bind still reaches close.
                        statement.bindLong(1, conversationId);
                        list = new ArrayList<>();
                        // step returns false once the rows run out, which ends the loop; only
                        // column 0, the selected field, is read.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Same pattern as case 0, collecting the images column for the conversation's
                // messages that have images.
                case 1: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT images FROM messages WHERE conversationId = ? AND images IS NOT NULL");
                    ArrayList list;
                    try {
                        statement.bindLong(1, conversationId);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Fetches the newest user message that has images. Ties on createdAt go to the
                // larger id, and LIMIT 1 means at most one row comes back.
                case 2: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT * FROM messages WHERE conversationId = ? AND role = 'user' AND images IS NOT NULL ORDER BY createdAt DESC, id DESC LIMIT 1");
                    ChatMessage message;
                    try {
                        statement.bindLong(1, conversationId);
                        // Column positions are looked up by name once, before stepping, because
                        // SELECT * takes its column order from the table definition rather than
                        // from this code.
                        int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int conversationIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "conversationId");
                        int roleColumn = StatementUtil.getColumnIndexOrThrow(statement, "role");
                        int contentColumn = StatementUtil.getColumnIndexOrThrow(statement, "content");
                        int createdAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int errorColumn = StatementUtil.getColumnIndexOrThrow(statement, "error");
                        int toolCallsColumn = StatementUtil.getColumnIndexOrThrow(statement, "toolCalls");
                        int reasoningColumn = StatementUtil.getColumnIndexOrThrow(statement, "reasoning");
                        int toolCallIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "toolCallId");
                        int noteColumn = StatementUtil.getColumnIndexOrThrow(statement, "note");
                        int imagesColumn = StatementUtil.getColumnIndexOrThrow(statement, "images");
                        int audioColumn = StatementUtil.getColumnIndexOrThrow(statement, "audio");
                        int thoughtColumn = StatementUtil.getColumnIndexOrThrow(statement, "thought");
                        int quoteColumn = StatementUtil.getColumnIndexOrThrow(statement, "quote");
                        int proactiveColumn = StatementUtil.getColumnIndexOrThrow(statement, "proactive");
                        int reactionsColumn = StatementUtil.getColumnIndexOrThrow(statement, "reactions");
                        int callColumn = StatementUtil.getColumnIndexOrThrow(statement, "call");
                        int senderCompanionIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "senderCompanionId");
                        int mentionedCompanionIdsColumn = StatementUtil.getColumnIndexOrThrow(statement, "mentionedCompanionIds");
                        // With at most one row, a single step is enough; when there is no row the
                        // result is null.
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long rowConversationId = statement.getLong(conversationIdColumn);
                            String role = statement.getText(roleColumn);
                            String content = statement.getText(contentColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            // Nullable text columns are tested with isNull first so that SQL NULL
                            // becomes Java null. role and content are read without that check.
                            String error = statement.isNull(errorColumn) ? null : statement.getText(errorColumn);
                            String toolCalls = statement.isNull(toolCallsColumn) ? null : statement.getText(toolCallsColumn);
                            String reasoning = statement.isNull(reasoningColumn) ? null : statement.getText(reasoningColumn);
                            String toolCallId = statement.isNull(toolCallIdColumn) ? null : statement.getText(toolCallIdColumn);
                            String note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                            String images = statement.isNull(imagesColumn) ? null : statement.getText(imagesColumn);
                            String audio = statement.isNull(audioColumn) ? null : statement.getText(audioColumn);
                            String thought = statement.isNull(thoughtColumn) ? null : statement.getText(thoughtColumn);
                            String quote = statement.isNull(quoteColumn) ? null : statement.getText(quoteColumn);
                            // proactive is stored as an integer, and any nonzero value means true.
                            boolean proactive = (int) statement.getLong(proactiveColumn) != 0;
                            String reactions = statement.isNull(reactionsColumn) ? null : statement.getText(reactionsColumn);
                            // call and senderCompanionId are boxed so that SQL NULL stays null
                            // instead of reading as 0.
                            Long call = statement.isNull(callColumn) ? null : Long.valueOf(statement.getLong(callColumn));
                            Long senderCompanionId = statement.isNull(senderCompanionIdColumn) ? null : Long.valueOf(statement.getLong(senderCompanionIdColumn));
                            String mentionedCompanionIds = statement.isNull(mentionedCompanionIdsColumn) ? null : statement.getText(mentionedCompanionIdsColumn);
                            // Arguments follow the order in which the columns were read. The nine
                            // nullable strings from error to quote are the same type, so
                            // reordering them would swap fields without any compile error.
                            message = new ChatMessage(id, rowConversationId, role, content, createdAt, error, toolCalls, reasoning,
                                    toolCallId, note, images, audio, thought, quote, proactive, reactions, call, senderCompanionId,
                                    mentionedCompanionIds);
                        } else {
                            message = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return message;
                }
                // Returns the earliest createdAt among a companion's user messages that have no
                // note, across all of its conversations. MIN over zero matching rows still yields
                // one row holding NULL, so the isNull check turns that case into a null result.
                case 3: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT MIN(m.createdAt) FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role = 'user' AND m.note IS NULL");
                    try {
                        statement.bindLong(1, conversationId);
                        // step is checked too, so a missing row also gives null rather than a read
                        // from a row that does not exist.
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Material3 LinearProgressIndicator's default stop indicator: a dot of at most
                    // 4 dp (capped at the track height) at the track's end, mirrored in right-to-left
                    // layouts; ownerId is its colour.
                    DrawScopeRef.drawStopIndicator(p, conversationId);
                    // This branch produces no value, so it returns Unit like the delete branch.
                    return Unit.INSTANCE;
                }
                // Deletes the sticker with the given id. One step runs the DELETE and its boolean
                // result is not used, so an id that matches no row simply changes nothing.
                case 5: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("DELETE FROM stickers WHERE id = ?");
                    try {
                        statement.bindLong(1, conversationId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Loads one sticker by id, or null when no row exists. Every column here is read
                // directly with no isNull check.
                case 6: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT * FROM stickers WHERE id = ?");
                    Sticker sticker;
                    try {
                        statement.bindLong(1, conversationId);
                        int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = StatementUtil.getColumnIndexOrThrow(statement, "name");
                        int descriptionColumn = StatementUtil.getColumnIndexOrThrow(statement, "description");
                        int fileColumn = StatementUtil.getColumnIndexOrThrow(statement, "file");
                        int widthColumn = StatementUtil.getColumnIndexOrThrow(statement, "width");
                        int heightColumn = StatementUtil.getColumnIndexOrThrow(statement, "height");
                        int animatedColumn = StatementUtil.getColumnIndexOrThrow(statement, "animated");
                        int aliasesColumn = StatementUtil.getColumnIndexOrThrow(statement, "aliases");
                        int createdAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            String description = statement.getText(descriptionColumn);
                            String file = statement.getText(fileColumn);
                            // Integer columns come back as long and are narrowed to int. animated
                            // is an integer flag where nonzero means true.
                            int width = (int) statement.getLong(widthColumn);
                            int height = (int) statement.getLong(heightColumn);
                            boolean animated = (int) statement.getLong(animatedColumn) != 0;
                            String aliases = statement.getText(aliasesColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            sticker = new Sticker(id, name, description, file, width, height, animated, aliases, createdAt);
                        } else {
                            sticker = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return sticker;
                }
                case 7: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT * FROM todos WHERE id = ?");
                    TodoEntity todo;
                    try {
                        statement.bindLong(1, conversationId);
                        int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleColumn = StatementUtil.getColumnIndexOrThrow(statement, "title");
                        int noteColumn = StatementUtil.getColumnIndexOrThrow(statement, "note");
                        int doneColumn = StatementUtil.getColumnIndexOrThrow(statement, "done");
                        int dueDayColumn = StatementUtil.getColumnIndexOrThrow(statement, "dueDay");
                        int createdAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int doneAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "doneAt");
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String note = statement.getText(noteColumn);
                            boolean done = (int) statement.getLong(doneColumn) != 0;
                            Long dueDay = statement.isNull(dueDayColumn) ? null : Long.valueOf(statement.getLong(dueDayColumn));
                            long createdAt = statement.getLong(createdAtColumn);
                            Long doneAt = statement.isNull(doneAtColumn) ? null : Long.valueOf(statement.getLong(doneAtColumn));
                            todo = new TodoEntity(id, title, note, done, dueDay, createdAt, doneAt);
                        } else {
                            todo = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return todo;
                }
                // Loads the newest wake for a companion, ordered by at and then by id, both
                // descending, so among equal at values the higher id wins. The result is null when
                // the companion has no wakes.
                case 8: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT * FROM wakes WHERE companionId = ? ORDER BY at DESC, id DESC LIMIT 1");
                    WakeEntity wake;
                    try {
                        statement.bindLong(1, conversationId);
                        int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int companionIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "companionId");
                        int atColumn = StatementUtil.getColumnIndexOrThrow(statement, "at");
                        int outcomeColumn = StatementUtil.getColumnIndexOrThrow(statement, "outcome");
                        int detailColumn = StatementUtil.getColumnIndexOrThrow(statement, "detail");
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long companionId = statement.getLong(companionIdColumn);
                            long at = statement.getLong(atColumn);
                            String outcome = statement.getText(outcomeColumn);
                            String detail = statement.getText(detailColumn);
                            wake = new WakeEntity(id, companionId, at, outcome, detail);
                        } else {
                            wake = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return wake;
                }
                // Uses the same ordering as case 8 but returns a list of up to 50 rows, empty when
                // there are none. For example, a companion with 120 wakes yields its 50 latest,
                // newest first.
                case 9: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT * FROM wakes WHERE companionId = ? ORDER BY at DESC, id DESC LIMIT ?");
                    ArrayList list;
                    try {
                        statement.bindLong(1, conversationId);
                        // The row cap is bound as the second parameter instead of being written
                        // into the SQL text.
                        statement.bindLong(2, 50L);
                        int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int companionIdColumn = StatementUtil.getColumnIndexOrThrow(statement, "companionId");
                        int atColumn = StatementUtil.getColumnIndexOrThrow(statement, "at");
                        int outcomeColumn = StatementUtil.getColumnIndexOrThrow(statement, "outcome");
                        int detailColumn = StatementUtil.getColumnIndexOrThrow(statement, "detail");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long companionId = statement.getLong(companionIdColumn);
                            long at = statement.getLong(atColumn);
                            String outcome = statement.getText(outcomeColumn);
                            String detail = statement.getText(detailColumn);
                            list.add(new WakeEntity(id, companionId, at, outcome, detail));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Reads WorkManager work specs whose last enqueue time is at or after ownerId and
                // whose stored state is 2, 3 or 5, newest first. Each row becomes a WorkSpec whose
                // Constraints object is assembled from the requirement columns.
                default: {
                    Database connection = (Database) p;
                    Statement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList list;
                    try {
                        statement.bindLong(1, conversationId);
                        int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = StatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = StatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = StatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = StatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = StatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = StatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = StatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = StatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = StatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = StatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = StatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = StatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = StatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = StatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            // The integer columns for state, backoff policy, out-of-quota policy
                            // and network type are turned back into enums by WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.stateFromInt((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBytes = statement.getBlob(inputColumn);
                            Data emptyData = Data.EMPTY;
                            // input and output are stored as blobs and rebuilt with
                            // Data.fromByteArray.
                            Data input = Data.fromByteArray(inputBytes);
                            Data output = Data.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.backoffPolicyFromInt((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.outOfQuotaPolicyFromInt((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            // This column has three states: NULL stays null, and otherwise nonzero
                            // means true.
                            Integer backoffOnSystemInterruptionsValue;
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null
                                    ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType requiredNetworkType = WorkTypeConverters.networkTypeFromInt((int) statement.getLong(requiredNetworkTypeColumn));
                            // The network request and the content URI triggers are stored as blobs
                            // and decoded by converters before the constraints are built.
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.networkRequestFromBytes(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.triggersFromBytes(statement.getBlob(contentUriTriggersColumn));
                            // Constraints are built before the WorkSpec because the WorkSpec takes
                            // them as a single argument. Its many same-typed parameters must be
                            // passed in exactly the order shown.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            // traceTag is the only nullable text passed on; the other text columns
                            // are read directly.
                            list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable e) {
            // Any failure, including one raised by close in a finally block, leaves invoke here
            // without being wrapped.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no ClassCastException occurs and the
        // original throwable propagates. The RuntimeException return type exists only so callers
        // can write throw.
        throw (T) thrown;
    }
}
