/*
 * Runs one SQLite-style statement against the conversations, messages, later and wakes tables,
 * chosen by opCode, with two long values bound as its parameters. The j method casts its argument
 * to Database, prepares the SQL text for that opCode, binds the parameters, steps the cursor and
 * then closes it in a finally block. What it returns depends on the statement: gk4.a for plain
 * updates and deletes, a change count for the group-call update, lists of mapped rows for the
 * range queries, a single row or null for the lookups by id, and an int for the counts. Instances
 * hold no other state, so one object always runs the same statement with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Runs one of several two-argument statements, selected by opCode.
public final class DbQueryFunction implements yd1 {
    /**
     * Picks the statement in j: values 0 to 12 each have their own case, and any other value,
     * negative ones included, falls to the default wakes count.
     */
    public final int opCode;
    /**
     * Bound to the first placeholder in every case. Its meaning depends on opCode: a new column
     * value in cases 0, 1 and 3, a day value in case 2 (bound twice), a conversation or companion
     * id in most queries, and a message id in case 12.
     */
    public final long firstValue;
    /**
     * Usually bound to the second placeholder. It is the row id in the updates, a time cut-off in
     * the range queries and counts, and the companion id in case 10, where it fills three
     * placeholders.
     */
    public final long secondValue;

    public DbQueryFunction(int opCode, long firstValue, long secondValue) {
        this.opCode = opCode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Takes the database as a plain Object and casts it to Database inside each case, so a caller
     * passing anything else gets a ClassCastException before any SQL is prepared. Each case
     * releases its cursor in finally, so a failing bind or step still closes it, and a value
     * returned from inside try is computed before the close runs.
     */
    @Override
    public final Object j(Object db) {
        switch (opCode) {
        // Sets updatedAt to firstValue on the conversation whose id is secondValue; no matching id
        // means no row changes and no error.
        case 0: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("UPDATE conversations SET updatedAt = ? WHERE id = ?");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                // step runs the update once; for a write no rows are read back, so its boolean
                // result is ignored.
                queryc.step();
            } finally {
                queryc.close();
            }
            // Cases 0, 1, 3 and 7 return gk4.a rather than a count, so a caller cannot tell from
            // the result whether any row matched.
            return gk4.a;
        }
        // Same shape as case 0 but writes manualRank, with firstValue as the rank and secondValue
        // as the conversation id.
        case 1: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("UPDATE conversations SET manualRank = ? WHERE id = ?");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                queryc.step();
            } finally {
                queryc.close();
            }
            return gk4.a;
        }
        // Records one call in a group conversation whose id is secondValue; the WHERE clause also
        // requires isGroup=1, so a non-group conversation is left untouched.
        case 2: {
            Database querydb = (Database) db;
            // The CASE tests groupUsedDay against the row's stored value, since SQL evaluates each
            // SET expression on the row as it was before the update. Example: stored day 5 with 3
            // calls; firstValue 5 gives 4 calls today, while firstValue 6 resets the count to 1
            // and stores day 6. MIN keeps today's count at or below 2147483647, and
            // groupTotalCalls stops rising at 9223372036854775807 instead of wrapping.
            RowCursor queryc = querydb.prepare("UPDATE conversations SET " +
                            "groupUsedDay=?, " +
                            "groupCallsToday=CASE WHEN groupUsedDay=? THEN MIN(groupCallsToday + 1, 2147483647) ELSE 1 END, " +
                            "groupTotalCalls=CASE WHEN groupTotalCalls < 9223372036854775807 THEN groupTotalCalls + 1 ELSE groupTotalCalls END " +
                            "WHERE id=? AND isGroup=1");
            try {
                queryc.bindLong(1, firstValue);
                // The same day value fills both the new groupUsedDay and the comparison in the
                // CASE, so a call on a new day both moves the day and restarts the count.
                queryc.bindLong(2, firstValue);
                queryc.bindLong(3, secondValue);
                queryc.step();
                // Unlike the other updates, this case returns ChangeCounter.countChanges, called
                // after step and before the finally block closes the cursor.
                return ChangeCounter.countChanges(querydb);
            } finally {
                queryc.close();
            }
        }
        // Stores firstValue as the companionId of the conversation whose id is secondValue.
        case 3: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("UPDATE conversations SET companionId = ? WHERE id = ?");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                queryc.step();
            } finally {
                queryc.close();
            }
            return gk4.a;
        }
        // Lists later items for companion firstValue that are due at time secondValue and not yet
        // expired; the time is bound twice, once per comparison.
        case 4: {
            Database querydb = (Database) db;
            // The window is dueAt <= t < expiresAt. With t = 1000, an item due at 900 that expires
            // at 1000 is left out, while one due at 1000 that expires at 1001 is included.
            // Ordering by dueAt and then id gives items with the same due time a fixed order.
            RowCursor queryc = querydb.prepare("SELECT * FROM later WHERE companionId = ? AND dueAt <= ? AND expiresAt > ? ORDER BY dueAt, id");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                queryc.bindLong(3, secondValue);
                // Column indexes are looked up by name once, before the loop, so the mapping does
                // not depend on the column order produced by SELECT *.
                int column_id = CursorColumns.columnIndex(queryc, "id");
                int column_companionId = CursorColumns.columnIndex(queryc, "companionId");
                int column_conversationId = CursorColumns.columnIndex(queryc, "conversationId");
                int column_what = CursorColumns.columnIndex(queryc, "what");
                int column_why = CursorColumns.columnIndex(queryc, "why");
                int column_createdAt = CursorColumns.columnIndex(queryc, "createdAt");
                int column_dueAt = CursorColumns.columnIndex(queryc, "dueAt");
                int column_expiresAt = CursorColumns.columnIndex(queryc, "expiresAt");
                int column_putOff = CursorColumns.columnIndex(queryc, "putOff");
                List<LaterItem> result = new ArrayList<>();
                while (queryc.step()) {
                    long _tmp_id = queryc.getLong(column_id);
                    long _tmp_companionId = queryc.getLong(column_companionId);
                    // conversationId is the only nullable column here and is read as a Long that
                    // may be null; the rest are read directly.
                    Long _tmp_conversationId = queryc.isNull(column_conversationId) ? null : queryc.getLong(column_conversationId);
                    String _tmp_what = queryc.getText(column_what);
                    String _tmp_why = queryc.getText(column_why);
                    long _tmp_createdAt = queryc.getLong(column_createdAt);
                    long _tmp_dueAt = queryc.getLong(column_dueAt);
                    long _tmp_expiresAt = queryc.getLong(column_expiresAt);
                    // putOff is stored as an integer, so any nonzero value reads as true.
                    boolean _tmp_putOff = ((int) queryc.getLong(column_putOff)) != 0;
                    result.add(new LaterItem(_tmp_id, _tmp_companionId, _tmp_conversationId, _tmp_what, _tmp_why, _tmp_createdAt, _tmp_dueAt, _tmp_expiresAt, _tmp_putOff));
                }
                // An empty result set gives an empty list, never null.
                return result;
            } finally {
                queryc.close();
            }
        }
        // Returns messages with role 'reaction_event' in conversation firstValue created strictly
        // after secondValue, oldest first with id breaking ties.
        case 5: {
            Database querydb = (Database) db;
            // The comparison is strict (>), so a message whose createdAt equals secondValue is
            // left out; cases 7, 8 and 9 use >= instead.
            RowCursor queryc = querydb.prepare("SELECT * FROM messages WHERE conversationId = ? AND role = 'reaction_event' AND createdAt > ? ORDER BY createdAt, id");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                // The same nineteen column lookups and row mapping appear in cases 8 and 9, so a
                // column added to ChatMessage must be added in all three places.
                int column_id = CursorColumns.columnIndex(queryc, "id");
                int column_conversationId = CursorColumns.columnIndex(queryc, "conversationId");
                int column_role = CursorColumns.columnIndex(queryc, "role");
                int column_content = CursorColumns.columnIndex(queryc, "content");
                int column_createdAt = CursorColumns.columnIndex(queryc, "createdAt");
                int column_error = CursorColumns.columnIndex(queryc, "error");
                int column_toolCalls = CursorColumns.columnIndex(queryc, "toolCalls");
                int column_reasoning = CursorColumns.columnIndex(queryc, "reasoning");
                int column_toolCallId = CursorColumns.columnIndex(queryc, "toolCallId");
                int column_note = CursorColumns.columnIndex(queryc, "note");
                int column_images = CursorColumns.columnIndex(queryc, "images");
                int column_audio = CursorColumns.columnIndex(queryc, "audio");
                int column_thought = CursorColumns.columnIndex(queryc, "thought");
                int column_quote = CursorColumns.columnIndex(queryc, "quote");
                int column_proactive = CursorColumns.columnIndex(queryc, "proactive");
                int column_reactions = CursorColumns.columnIndex(queryc, "reactions");
                int column_call = CursorColumns.columnIndex(queryc, "call");
                int column_senderCompanionId = CursorColumns.columnIndex(queryc, "senderCompanionId");
                int column_mentionedCompanionIds = CursorColumns.columnIndex(queryc, "mentionedCompanionIds");
                List<ChatMessage> result = new ArrayList<>();
                // id, conversationId, role, content, createdAt and proactive are read without a
                // null check; every other column goes through isNull and becomes null when empty.
                while (queryc.step()) {
                    long _tmp_id = queryc.getLong(column_id);
                    long _tmp_conversationId = queryc.getLong(column_conversationId);
                    String _tmp_role = queryc.getText(column_role);
                    String _tmp_content = queryc.getText(column_content);
                    long _tmp_createdAt = queryc.getLong(column_createdAt);
                    String _tmp_error = queryc.isNull(column_error) ? null : queryc.getText(column_error);
                    String _tmp_toolCalls = queryc.isNull(column_toolCalls) ? null : queryc.getText(column_toolCalls);
                    String _tmp_reasoning = queryc.isNull(column_reasoning) ? null : queryc.getText(column_reasoning);
                    String _tmp_toolCallId = queryc.isNull(column_toolCallId) ? null : queryc.getText(column_toolCallId);
                    String _tmp_note = queryc.isNull(column_note) ? null : queryc.getText(column_note);
                    String _tmp_images = queryc.isNull(column_images) ? null : queryc.getText(column_images);
                    String _tmp_audio = queryc.isNull(column_audio) ? null : queryc.getText(column_audio);
                    String _tmp_thought = queryc.isNull(column_thought) ? null : queryc.getText(column_thought);
                    String _tmp_quote = queryc.isNull(column_quote) ? null : queryc.getText(column_quote);
                    // proactive is an integer flag; any nonzero value maps to true.
                    boolean _tmp_proactive = ((int) queryc.getLong(column_proactive)) != 0;
                    String _tmp_reactions = queryc.isNull(column_reactions) ? null : queryc.getText(column_reactions);
                    Long _tmp_call = queryc.isNull(column_call) ? null : queryc.getLong(column_call);
                    Long _tmp_senderCompanionId = queryc.isNull(column_senderCompanionId) ? null : queryc.getLong(column_senderCompanionId);
                    String _tmp_mentionedCompanionIds = queryc.isNull(column_mentionedCompanionIds) ? null : queryc.getText(column_mentionedCompanionIds);
                    result.add(new ChatMessage(_tmp_id, _tmp_conversationId, _tmp_role, _tmp_content, _tmp_createdAt, _tmp_error, _tmp_toolCalls, _tmp_reasoning, _tmp_toolCallId, _tmp_note, _tmp_images, _tmp_audio, _tmp_thought, _tmp_quote, _tmp_proactive, _tmp_reactions, _tmp_call, _tmp_senderCompanionId, _tmp_mentionedCompanionIds));
                }
                return result;
            } finally {
                queryc.close();
            }
        }
        // Counts user messages without a note in any conversation owned by companion firstValue
        // created strictly after secondValue; the join on conversations is what links messages to
        // the companion.
        case 6: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("SELECT COUNT(*) FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role = 'user' AND m.note IS NULL AND m.createdAt > ?");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                // COUNT(*) yields a row even when nothing matches, so step normally succeeds with
                // 0; the later return 0 covers a cursor that gives no row at all.
                if (queryc.step()) {
                    int _tmp = (int) queryc.getLong(0);
                    return _tmp;
                }
                return 0;
            } finally {
                queryc.close();
            }
        }
        // Deletes proactive messages in conversation firstValue created at or after secondValue,
        // so a message stamped exactly secondValue is removed too.
        case 7: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("DELETE FROM messages WHERE conversationId = ? AND proactive = 1 AND createdAt >= ?");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                queryc.step();
            } finally {
                queryc.close();
            }
            return gk4.a;
        }
        // Returns assistant replies in conversation firstValue from secondValue onward, skipping
        // rows that have an error or empty content.
        case 8: {
            Database querydb = (Database) db;
            // The >= bound includes a message created exactly at secondValue, unlike the strict
            // bound in case 5.
            RowCursor queryc = querydb.prepare("SELECT * FROM messages WHERE conversationId = ? AND role = 'assistant' AND error IS NULL AND content != '' AND createdAt >= ? ORDER BY createdAt, id");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                int column_id = CursorColumns.columnIndex(queryc, "id");
                int column_conversationId = CursorColumns.columnIndex(queryc, "conversationId");
                int column_role = CursorColumns.columnIndex(queryc, "role");
                int column_content = CursorColumns.columnIndex(queryc, "content");
                int column_createdAt = CursorColumns.columnIndex(queryc, "createdAt");
                int column_error = CursorColumns.columnIndex(queryc, "error");
                int column_toolCalls = CursorColumns.columnIndex(queryc, "toolCalls");
                int column_reasoning = CursorColumns.columnIndex(queryc, "reasoning");
                int column_toolCallId = CursorColumns.columnIndex(queryc, "toolCallId");
                int column_note = CursorColumns.columnIndex(queryc, "note");
                int column_images = CursorColumns.columnIndex(queryc, "images");
                int column_audio = CursorColumns.columnIndex(queryc, "audio");
                int column_thought = CursorColumns.columnIndex(queryc, "thought");
                int column_quote = CursorColumns.columnIndex(queryc, "quote");
                int column_proactive = CursorColumns.columnIndex(queryc, "proactive");
                int column_reactions = CursorColumns.columnIndex(queryc, "reactions");
                int column_call = CursorColumns.columnIndex(queryc, "call");
                int column_senderCompanionId = CursorColumns.columnIndex(queryc, "senderCompanionId");
                int column_mentionedCompanionIds = CursorColumns.columnIndex(queryc, "mentionedCompanionIds");
                List<ChatMessage> result = new ArrayList<>();
                while (queryc.step()) {
                    long _tmp_id = queryc.getLong(column_id);
                    long _tmp_conversationId = queryc.getLong(column_conversationId);
                    String _tmp_role = queryc.getText(column_role);
                    String _tmp_content = queryc.getText(column_content);
                    long _tmp_createdAt = queryc.getLong(column_createdAt);
                    String _tmp_error = queryc.isNull(column_error) ? null : queryc.getText(column_error);
                    String _tmp_toolCalls = queryc.isNull(column_toolCalls) ? null : queryc.getText(column_toolCalls);
                    String _tmp_reasoning = queryc.isNull(column_reasoning) ? null : queryc.getText(column_reasoning);
                    String _tmp_toolCallId = queryc.isNull(column_toolCallId) ? null : queryc.getText(column_toolCallId);
                    String _tmp_note = queryc.isNull(column_note) ? null : queryc.getText(column_note);
                    String _tmp_images = queryc.isNull(column_images) ? null : queryc.getText(column_images);
                    String _tmp_audio = queryc.isNull(column_audio) ? null : queryc.getText(column_audio);
                    String _tmp_thought = queryc.isNull(column_thought) ? null : queryc.getText(column_thought);
                    String _tmp_quote = queryc.isNull(column_quote) ? null : queryc.getText(column_quote);
                    boolean _tmp_proactive = ((int) queryc.getLong(column_proactive)) != 0;
                    String _tmp_reactions = queryc.isNull(column_reactions) ? null : queryc.getText(column_reactions);
                    Long _tmp_call = queryc.isNull(column_call) ? null : queryc.getLong(column_call);
                    Long _tmp_senderCompanionId = queryc.isNull(column_senderCompanionId) ? null : queryc.getLong(column_senderCompanionId);
                    String _tmp_mentionedCompanionIds = queryc.isNull(column_mentionedCompanionIds) ? null : queryc.getText(column_mentionedCompanionIds);
                    result.add(new ChatMessage(_tmp_id, _tmp_conversationId, _tmp_role, _tmp_content, _tmp_createdAt, _tmp_error, _tmp_toolCalls, _tmp_reasoning, _tmp_toolCallId, _tmp_note, _tmp_images, _tmp_audio, _tmp_thought, _tmp_quote, _tmp_proactive, _tmp_reactions, _tmp_call, _tmp_senderCompanionId, _tmp_mentionedCompanionIds));
                }
                return result;
            } finally {
                queryc.close();
            }
        }
        // Same as case 8 but keeps only proactive assistant messages, those stored with proactive
        // = 1.
        case 9: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("SELECT * FROM messages WHERE conversationId = ? AND role = 'assistant' AND proactive = 1 AND error IS NULL AND content != '' AND createdAt >= ? ORDER BY createdAt, id");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                int column_id = CursorColumns.columnIndex(queryc, "id");
                int column_conversationId = CursorColumns.columnIndex(queryc, "conversationId");
                int column_role = CursorColumns.columnIndex(queryc, "role");
                int column_content = CursorColumns.columnIndex(queryc, "content");
                int column_createdAt = CursorColumns.columnIndex(queryc, "createdAt");
                int column_error = CursorColumns.columnIndex(queryc, "error");
                int column_toolCalls = CursorColumns.columnIndex(queryc, "toolCalls");
                int column_reasoning = CursorColumns.columnIndex(queryc, "reasoning");
                int column_toolCallId = CursorColumns.columnIndex(queryc, "toolCallId");
                int column_note = CursorColumns.columnIndex(queryc, "note");
                int column_images = CursorColumns.columnIndex(queryc, "images");
                int column_audio = CursorColumns.columnIndex(queryc, "audio");
                int column_thought = CursorColumns.columnIndex(queryc, "thought");
                int column_quote = CursorColumns.columnIndex(queryc, "quote");
                int column_proactive = CursorColumns.columnIndex(queryc, "proactive");
                int column_reactions = CursorColumns.columnIndex(queryc, "reactions");
                int column_call = CursorColumns.columnIndex(queryc, "call");
                int column_senderCompanionId = CursorColumns.columnIndex(queryc, "senderCompanionId");
                int column_mentionedCompanionIds = CursorColumns.columnIndex(queryc, "mentionedCompanionIds");
                List<ChatMessage> result = new ArrayList<>();
                while (queryc.step()) {
                    long _tmp_id = queryc.getLong(column_id);
                    long _tmp_conversationId = queryc.getLong(column_conversationId);
                    String _tmp_role = queryc.getText(column_role);
                    String _tmp_content = queryc.getText(column_content);
                    long _tmp_createdAt = queryc.getLong(column_createdAt);
                    String _tmp_error = queryc.isNull(column_error) ? null : queryc.getText(column_error);
                    String _tmp_toolCalls = queryc.isNull(column_toolCalls) ? null : queryc.getText(column_toolCalls);
                    String _tmp_reasoning = queryc.isNull(column_reasoning) ? null : queryc.getText(column_reasoning);
                    String _tmp_toolCallId = queryc.isNull(column_toolCallId) ? null : queryc.getText(column_toolCallId);
                    String _tmp_note = queryc.isNull(column_note) ? null : queryc.getText(column_note);
                    String _tmp_images = queryc.isNull(column_images) ? null : queryc.getText(column_images);
                    String _tmp_audio = queryc.isNull(column_audio) ? null : queryc.getText(column_audio);
                    String _tmp_thought = queryc.isNull(column_thought) ? null : queryc.getText(column_thought);
                    String _tmp_quote = queryc.isNull(column_quote) ? null : queryc.getText(column_quote);
                    boolean _tmp_proactive = ((int) queryc.getLong(column_proactive)) != 0;
                    String _tmp_reactions = queryc.isNull(column_reactions) ? null : queryc.getText(column_reactions);
                    Long _tmp_call = queryc.isNull(column_call) ? null : queryc.getLong(column_call);
                    Long _tmp_senderCompanionId = queryc.isNull(column_senderCompanionId) ? null : queryc.getLong(column_senderCompanionId);
                    String _tmp_mentionedCompanionIds = queryc.isNull(column_mentionedCompanionIds) ? null : queryc.getText(column_mentionedCompanionIds);
                    result.add(new ChatMessage(_tmp_id, _tmp_conversationId, _tmp_role, _tmp_content, _tmp_createdAt, _tmp_error, _tmp_toolCalls, _tmp_reasoning, _tmp_toolCallId, _tmp_note, _tmp_images, _tmp_audio, _tmp_thought, _tmp_quote, _tmp_proactive, _tmp_reactions, _tmp_call, _tmp_senderCompanionId, _tmp_mentionedCompanionIds));
                }
                return result;
            } finally {
                queryc.close();
            }
        }
        // Finds recent messages from other conversations that companion secondValue may see,
        // excluding conversation firstValue.
        case 10: {
            Database querydb = (Database) db;
            // A message qualifies only if its conversation allows history sharing, it is a user or
            // assistant message with no note, no error and non-empty content, and the companion
            // owns the conversation, sent the message, or is listed in conversation_members for
            // it. Results are newest first, with higher ids first on equal times.
            RowCursor queryc = querydb.prepare(
                                "SELECT m.id AS id, " +
                                "m.conversationId AS conversationId, " +
                                "c.title AS conversationTitle, " +
                                "c.companionId AS ownerCompanionId, " +
                                "m.senderCompanionId AS senderCompanionId, " +
                                "m.role AS role, " +
                                "m.content AS content, " +
                                "m.createdAt AS createdAt " +
                                "FROM messages m " +
                                "JOIN conversations c ON c.id = m.conversationId " +
                                "WHERE m.conversationId != ? " +
                                "AND c.historyShareAllowed = 1 " +
                                "AND m.role IN ('user','assistant') " +
                                "AND m.note IS NULL " +
                                "AND m.error IS NULL " +
                                "AND m.content != '' " +
                                "AND (c.companionId = ? OR m.senderCompanionId = ? OR EXISTS (" +
                                "SELECT 1 FROM conversation_members gm WHERE gm.conversationId = c.id AND gm.companionId = ?" +
                                ")) " +
                                "ORDER BY m.createdAt DESC, m.id DESC " +
                                "LIMIT ?");
            try {
                queryc.bindLong(1, firstValue);
                // secondValue fills the owner, sender and membership placeholders, the second to
                // fourth, so all three tests use the same companion id.
                queryc.bindLong(2, secondValue);
                queryc.bindLong(3, secondValue);
                queryc.bindLong(4, secondValue);
                // The fifth placeholder is the LIMIT, fixed at 12, so at most 12 rows come back
                // whatever the arguments.
                queryc.bindLong(5, 12);
                List<SharedMessageRow> result = new ArrayList<>();
                while (queryc.step()) {
                    // Columns are read by position 0 to 7, matching the order of the SELECT list,
                    // so reordering the aliases means changing these indexes.
                    long _tmp_id = queryc.getLong(0);
                    long _tmp_conversationId = queryc.getLong(1);
                    String _tmp_conversationTitle = queryc.getText(2);
                    long _tmp_ownerCompanionId = queryc.getLong(3);
                    // senderCompanionId may be null, so it is read into a Long; ownerCompanionId
                    // is read as a plain long.
                    Long _tmp_senderCompanionId = queryc.isNull(4) ? null : queryc.getLong(4);
                    String _tmp_role = queryc.getText(5);
                    String _tmp_content = queryc.getText(6);
                    long _tmp_createdAt = queryc.getLong(7);
                    result.add(new SharedMessageRow(_tmp_id, _tmp_conversationId, _tmp_conversationTitle, _tmp_ownerCompanionId, _tmp_senderCompanionId, _tmp_role, _tmp_content, _tmp_createdAt));
                }
                return result;
            } finally {
                queryc.close();
            }
        }
        // Looks up one message by id secondValue, and only if it belongs to conversation
        // firstValue and that conversation is a group.
        case 11: {
            Database querydb = (Database) db;
            // The same content filters as case 10 apply, so a note, an error row or an empty
            // message gives no match even when the id is correct.
            RowCursor queryc = querydb.prepare(
                                "SELECT m.id AS id, " +
                                "m.conversationId AS conversationId, " +
                                "c.title AS conversationTitle, " +
                                "c.companionId AS ownerCompanionId, " +
                                "m.senderCompanionId AS senderCompanionId, " +
                                "m.role AS role, " +
                                "m.content AS content, " +
                                "m.createdAt AS createdAt " +
                                "FROM messages m " +
                                "JOIN conversations c ON c.id=m.conversationId " +
                                "WHERE c.id=? AND c.isGroup=1 AND m.id=? " +
                                "AND m.role IN ('user','assistant') " +
                                "AND m.note IS NULL " +
                                "AND m.error IS NULL " +
                                "AND m.content != '' " +
                                "LIMIT 1");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                // At most one row can come back, because of both the id match and LIMIT 1.
                if (queryc.step()) {
                    long _tmp_id = queryc.getLong(0);
                    long _tmp_conversationId = queryc.getLong(1);
                    String _tmp_conversationTitle = queryc.getText(2);
                    long _tmp_ownerCompanionId = queryc.getLong(3);
                    Long _tmp_senderCompanionId = queryc.isNull(4) ? null : queryc.getLong(4);
                    String _tmp_role = queryc.getText(5);
                    String _tmp_content = queryc.getText(6);
                    long _tmp_createdAt = queryc.getLong(7);
                    return new SharedMessageRow(_tmp_id, _tmp_conversationId, _tmp_conversationTitle, _tmp_ownerCompanionId, _tmp_senderCompanionId, _tmp_role, _tmp_content, _tmp_createdAt);
                }
                // Null means no qualifying message, whether the id is unknown, belongs to another
                // conversation, or the conversation is not a group.
                return null;
            } finally {
                queryc.close();
            }
        }
        // Looks up message firstValue only if it lies outside conversation secondValue and its
        // conversation allows history sharing; the arguments here are the reverse of case 11.
        case 12: {
            Database querydb = (Database) db;
            // Unlike case 10, no companion ownership or membership test is applied, only the
            // sharing flag and the content filters.
            RowCursor queryc = querydb.prepare(
                                "SELECT m.id AS id, " +
                                "m.conversationId AS conversationId, " +
                                "c.title AS conversationTitle, " +
                                "c.companionId AS ownerCompanionId, " +
                                "m.senderCompanionId AS senderCompanionId, " +
                                "m.role AS role, " +
                                "m.content AS content, " +
                                "m.createdAt AS createdAt " +
                                "FROM messages m " +
                                "JOIN conversations c ON c.id=m.conversationId " +
                                "WHERE m.id=? AND m.conversationId!=? " +
                                "AND c.historyShareAllowed=1 " +
                                "AND m.role IN ('user','assistant') " +
                                "AND m.note IS NULL " +
                                "AND m.error IS NULL " +
                                "AND m.content != '' " +
                                "LIMIT 1");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                if (queryc.step()) {
                    long _tmp_id = queryc.getLong(0);
                    long _tmp_conversationId = queryc.getLong(1);
                    String _tmp_conversationTitle = queryc.getText(2);
                    long _tmp_ownerCompanionId = queryc.getLong(3);
                    Long _tmp_senderCompanionId = queryc.isNull(4) ? null : queryc.getLong(4);
                    String _tmp_role = queryc.getText(5);
                    String _tmp_content = queryc.getText(6);
                    long _tmp_createdAt = queryc.getLong(7);
                    return new SharedMessageRow(_tmp_id, _tmp_conversationId, _tmp_conversationTitle, _tmp_ownerCompanionId, _tmp_senderCompanionId, _tmp_role, _tmp_content, _tmp_createdAt);
                }
                // Null when the message is missing, sits in the excluded conversation, or fails
                // the sharing or content checks.
                return null;
            } finally {
                queryc.close();
            }
        }
        // Handles every opCode outside 0 to 12, counting wakes for companion firstValue with
        // outcome 'sent' strictly after time secondValue.
        default: {
            Database querydb = (Database) db;
            RowCursor queryc = querydb.prepare("SELECT COUNT(*) FROM wakes WHERE companionId = ? AND outcome = 'sent' AND at > ?");
            try {
                queryc.bindLong(1, firstValue);
                queryc.bindLong(2, secondValue);
                if (queryc.step()) {
                    int _tmp = (int) queryc.getLong(0);
                    return _tmp;
                }
                // Reached only when the cursor gives no row; a COUNT with no matches normally
                // comes back through the branch above as 0.
                return 0;
            } finally {
                queryc.close();
            }
        }
        }
    }
}
