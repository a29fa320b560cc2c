/*
 * Runs one of seven fixed SQL statements against a Database, chosen by kind and filled in with
 * three long values, and returns Unit, a change count, a single message or a list of messages.
 * invoke casts its input to Database, prepares the statement, binds the values in placeholder
 * order and steps it. On every path it closes the statement in a finally block. The query cases
 * turn each row into a ChatMessage using column positions looked up once by name. Any Throwable,
 * checked or not, leaves through rethrowUnchecked with its type unchanged.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

/**
 * Every field is final, so one instance can be invoked repeatedly and runs the same statement with
 * the same bindings each time.
 */
public final class ChatDbOperation implements SuspendFunction1 {

    /**
     * Selects the statement: 0 to 5 pick specific cases, and every other value, negatives
     * included, falls to the default query.
     */
    public final int kind;

    /**
     * Bound in order to the placeholders; their meaning differs per kind, and kind 4 and the
     * default bind secondValue twice.
     */
    public final long firstValue, secondValue, thirdValue;

    public ChatDbOperation(int kind, long firstValue, long secondValue, long thirdValue) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object input) {
    	// One try around the whole switch, so failures from prepare, bind, step or the row mapping
    	// all pass through the same rethrow.
    	try {
        switch (this.kind) {
            case 0:
                Database __db = (Database) input;
                // Sets both follow-up columns of conversation thirdValue to firstValue and
                // secondValue with no further condition; if the id does not exist, no row changes
                // and Unit is still returned.
                String sql = "UPDATE conversations SET followUpMessageId = ?, followUpAt = ? WHERE id = ?";
                RowCursor _stmt = __db.prepare(sql);
                try {
                    // Placeholders are 1-based, so binding starts at 1 and follows the order in
                    // which the question marks appear in the SQL text.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    // A single step runs the update; its boolean result is ignored because nothing
                    // is read back.
                    _stmt.step();
                    // Unit marks completion for callers that expect a Kotlin function value.
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    // Closing in finally releases the statement whether the step succeeds, throws
                    // or returns.
                    _stmt.close();
                }
            case 1:
                __db = (Database) input;
                // Clears the follow-up only if conversation firstValue still points at message
                // secondValue and its time is at or before thirdValue; for example, followUpAt 90
                // with thirdValue 100 is cleared, 110 is not, and a row that now holds a different
                // message id is left alone.
                sql = "UPDATE conversations SET followUpMessageId = NULL, followUpAt = NULL WHERE id = ? AND followUpMessageId = ? AND followUpAt <= ?";
                _stmt = __db.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    _stmt.step();
                    // Returns what ChangeCounter.getTotalChangedRows reports for this database
                    // instead of Unit, so the caller can tell whether the conditional update
                    // matched.
                    return ChangeCounter.getTotalChangedRows(__db);
                } finally {
                    _stmt.close();
                }
            case 2:
                __db = (Database) input;
                // Adds firstValue and secondValue to the group character counters of conversation
                // thirdValue; the isGroup=1 guard leaves non-group rows untouched, so counters of
                // 10 and 4 given 3 and 2 become 13 and 6.
                sql = "UPDATE conversations SET groupTextInputChars=groupTextInputChars+?, groupTextOutputChars=groupTextOutputChars+? WHERE id=? AND isGroup=1";
                _stmt = __db.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    _stmt.step();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    _stmt.close();
                }
            case 3:
                __db = (Database) input;
                // Compare-and-set on nextAt for companion secondValue: it moves to firstValue only
                // while it still equals thirdValue. With nextAt 100, the arguments (200, c, 100)
                // set it to 200, and repeating the same call matches nothing because 200 no longer
                // equals 100.
                sql = "UPDATE free_topics SET nextAt = ? WHERE companionId = ? AND nextAt = ?";
                _stmt = __db.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    _stmt.step();
                    // The change count lets the caller see whether its compare-and-set took effect
                    // or another write got there first.
                    return ChangeCounter.getTotalChangedRows(__db);
                } finally {
                    _stmt.close();
                }
            case 4:
                __db = (Database) input;
                // 会话中位于 (createdAt, id) 给定位置之后的消息,升序
                sql = "SELECT * FROM messages WHERE conversationId = ? AND (createdAt > ? OR (createdAt = ? AND id > ?)) ORDER BY createdAt, id";
                // With the anchor at createdAt 50 and id 7, rows (50, 8) and (51, 1) qualify while
                // (50, 7) and (49, 9) do not, so the anchor itself is excluded and ties on
                // createdAt are broken by id.
                _stmt = __db.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    // createdAt appears twice in the predicate, so secondValue is bound again here
                    // and thirdValue moves to the fourth placeholder.
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    // Column positions are resolved by name once, before any step, and reused for
                    // every row, which keeps the mapping independent of the column order in the
                    // table.
                    int _columnIndexOfId = CursorColumns.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfConversationId = CursorColumns.getColumnIndexOrThrow(_stmt, "conversationId");
                    int _columnIndexOfRole = CursorColumns.getColumnIndexOrThrow(_stmt, "role");
                    int _columnIndexOfContent = CursorColumns.getColumnIndexOrThrow(_stmt, "content");
                    int _columnIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_stmt, "createdAt");
                    int _columnIndexOfError = CursorColumns.getColumnIndexOrThrow(_stmt, "error");
                    int _columnIndexOfToolCalls = CursorColumns.getColumnIndexOrThrow(_stmt, "toolCalls");
                    int _columnIndexOfReasoning = CursorColumns.getColumnIndexOrThrow(_stmt, "reasoning");
                    int _columnIndexOfToolCallId = CursorColumns.getColumnIndexOrThrow(_stmt, "toolCallId");
                    int _columnIndexOfNote = CursorColumns.getColumnIndexOrThrow(_stmt, "note");
                    int _columnIndexOfImages = CursorColumns.getColumnIndexOrThrow(_stmt, "images");
                    int _columnIndexOfAudio = CursorColumns.getColumnIndexOrThrow(_stmt, "audio");
                    int _columnIndexOfThought = CursorColumns.getColumnIndexOrThrow(_stmt, "thought");
                    int _columnIndexOfQuote = CursorColumns.getColumnIndexOrThrow(_stmt, "quote");
                    int _columnIndexOfProactive = CursorColumns.getColumnIndexOrThrow(_stmt, "proactive");
                    int _columnIndexOfReactions = CursorColumns.getColumnIndexOrThrow(_stmt, "reactions");
                    int _columnIndexOfCall = CursorColumns.getColumnIndexOrThrow(_stmt, "call");
                    int _columnIndexOfSenderCompanionId = CursorColumns.getColumnIndexOrThrow(_stmt, "senderCompanionId");
                    int _columnIndexOfMentionedCompanionIds = CursorColumns.getColumnIndexOrThrow(_stmt, "mentionedCompanionIds");
                    // Collects rows in SQL order, by createdAt then id.
                    ArrayList result = new ArrayList();
                    // Each step that returns true yields one row; when the rows run out the loop
                    // stops, so no match gives an empty list, never null.
                    while (_stmt.step()) {
                        ChatMessage _item;
                        // id, conversationId, role, content and createdAt are read without a null
                        // check, so this mapping expects those columns to hold values.
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                        String _tmpRole = _stmt.getText(_columnIndexOfRole);
                        String _tmpContent = _stmt.getText(_columnIndexOfContent);
                        long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        String _tmpError;
                        // Nullable text columns are tested with isNull first, so SQL NULL becomes
                        // Java null rather than whatever the typed getter would return.
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError = null;
                        } else {
                            _tmpError = _stmt.getText(_columnIndexOfError);
                        }
                        String _tmpToolCalls;
                        if (_stmt.isNull(_columnIndexOfToolCalls)) {
                            _tmpToolCalls = null;
                        } else {
                            _tmpToolCalls = _stmt.getText(_columnIndexOfToolCalls);
                        }
                        String _tmpReasoning;
                        if (_stmt.isNull(_columnIndexOfReasoning)) {
                            _tmpReasoning = null;
                        } else {
                            _tmpReasoning = _stmt.getText(_columnIndexOfReasoning);
                        }
                        String _tmpToolCallId;
                        if (_stmt.isNull(_columnIndexOfToolCallId)) {
                            _tmpToolCallId = null;
                        } else {
                            _tmpToolCallId = _stmt.getText(_columnIndexOfToolCallId);
                        }
                        String _tmpNote;
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt.getText(_columnIndexOfNote);
                        }
                        String _tmpImages;
                        if (_stmt.isNull(_columnIndexOfImages)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = _stmt.getText(_columnIndexOfImages);
                        }
                        String _tmpAudio;
                        if (_stmt.isNull(_columnIndexOfAudio)) {
                            _tmpAudio = null;
                        } else {
                            _tmpAudio = _stmt.getText(_columnIndexOfAudio);
                        }
                        String _tmpThought;
                        if (_stmt.isNull(_columnIndexOfThought)) {
                            _tmpThought = null;
                        } else {
                            _tmpThought = _stmt.getText(_columnIndexOfThought);
                        }
                        String _tmpQuote;
                        if (_stmt.isNull(_columnIndexOfQuote)) {
                            _tmpQuote = null;
                        } else {
                            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
                        }
                        // proactive is stored as an integer; any nonzero value reads as true, zero
                        // as false.
                        boolean _tmpProactive = (int) _stmt.getLong(_columnIndexOfProactive) != 0;
                        String _tmpReactions;
                        if (_stmt.isNull(_columnIndexOfReactions)) {
                            _tmpReactions = null;
                        } else {
                            _tmpReactions = _stmt.getText(_columnIndexOfReactions);
                        }
                        // Nullable integer columns are read into a boxed Long so that NULL can be
                        // kept as null.
                        Long _tmpCall;
                        if (_stmt.isNull(_columnIndexOfCall)) {
                            _tmpCall = null;
                        } else {
                            _tmpCall = _stmt.getLong(_columnIndexOfCall);
                        }
                        Long _tmpSenderCompanionId;
                        if (_stmt.isNull(_columnIndexOfSenderCompanionId)) {
                            _tmpSenderCompanionId = null;
                        } else {
                            _tmpSenderCompanionId = _stmt.getLong(_columnIndexOfSenderCompanionId);
                        }
                        String _tmpMentionedCompanionIds;
                        if (_stmt.isNull(_columnIndexOfMentionedCompanionIds)) {
                            _tmpMentionedCompanionIds = null;
                        } else {
                            _tmpMentionedCompanionIds = _stmt.getText(_columnIndexOfMentionedCompanionIds);
                        }
                        // Arguments are positional and several share the String type, so their
                        // order must match the ChatMessage constructor exactly; a swap would
                        // compile and quietly mix up fields.
                        _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                        result.add(_item);
                    }
                    // Returned list holds one ChatMessage per row.
                    return result;
                } finally {
                    _stmt.close();
                }
            case 5:
                __db = (Database) input;
                // Finds the earliest qualifying message across all conversations of companion
                // firstValue within the half-open window from secondValue inclusive to thirdValue
                // exclusive. Only user and assistant rows with no note and no error count, and
                // each needs non-empty content or an images or audio value. With a window of 100
                // to 200, a message at 200 is outside, and among ties at 150 the lowest id wins.
                sql = "SELECT m.* FROM messages m " +
                    "JOIN conversations c ON c.id = m.conversationId " +
                    "WHERE c.companionId = ? AND m.role IN ('user', 'assistant') " +
                    "AND m.note IS NULL AND m.error IS NULL " +
                    "AND (m.content != '' OR m.images IS NOT NULL OR m.audio IS NOT NULL) " +
                    "AND m.createdAt >= ? AND m.createdAt < ? ORDER BY m.createdAt, m.id LIMIT 1";
                _stmt = __db.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    // Same name-based lookup as the list query, because the m.* projection yields
                    // the same message columns.
                    int _columnIndexOfId = CursorColumns.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfConversationId = CursorColumns.getColumnIndexOrThrow(_stmt, "conversationId");
                    int _columnIndexOfRole = CursorColumns.getColumnIndexOrThrow(_stmt, "role");
                    int _columnIndexOfContent = CursorColumns.getColumnIndexOrThrow(_stmt, "content");
                    int _columnIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_stmt, "createdAt");
                    int _columnIndexOfError = CursorColumns.getColumnIndexOrThrow(_stmt, "error");
                    int _columnIndexOfToolCalls = CursorColumns.getColumnIndexOrThrow(_stmt, "toolCalls");
                    int _columnIndexOfReasoning = CursorColumns.getColumnIndexOrThrow(_stmt, "reasoning");
                    int _columnIndexOfToolCallId = CursorColumns.getColumnIndexOrThrow(_stmt, "toolCallId");
                    int _columnIndexOfNote = CursorColumns.getColumnIndexOrThrow(_stmt, "note");
                    int _columnIndexOfImages = CursorColumns.getColumnIndexOrThrow(_stmt, "images");
                    int _columnIndexOfAudio = CursorColumns.getColumnIndexOrThrow(_stmt, "audio");
                    int _columnIndexOfThought = CursorColumns.getColumnIndexOrThrow(_stmt, "thought");
                    int _columnIndexOfQuote = CursorColumns.getColumnIndexOrThrow(_stmt, "quote");
                    int _columnIndexOfProactive = CursorColumns.getColumnIndexOrThrow(_stmt, "proactive");
                    int _columnIndexOfReactions = CursorColumns.getColumnIndexOrThrow(_stmt, "reactions");
                    int _columnIndexOfCall = CursorColumns.getColumnIndexOrThrow(_stmt, "call");
                    int _columnIndexOfSenderCompanionId = CursorColumns.getColumnIndexOrThrow(_stmt, "senderCompanionId");
                    int _columnIndexOfMentionedCompanionIds = CursorColumns.getColumnIndexOrThrow(_stmt, "mentionedCompanionIds");
                    ChatMessage _result;
                    // LIMIT 1 means one step is enough; with no matching row the result is null,
                    // not an empty list.
                    if (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                        String _tmpRole = _stmt.getText(_columnIndexOfRole);
                        String _tmpContent = _stmt.getText(_columnIndexOfContent);
                        long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        String _tmpError;
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError = null;
                        } else {
                            _tmpError = _stmt.getText(_columnIndexOfError);
                        }
                        String _tmpToolCalls;
                        if (_stmt.isNull(_columnIndexOfToolCalls)) {
                            _tmpToolCalls = null;
                        } else {
                            _tmpToolCalls = _stmt.getText(_columnIndexOfToolCalls);
                        }
                        String _tmpReasoning;
                        if (_stmt.isNull(_columnIndexOfReasoning)) {
                            _tmpReasoning = null;
                        } else {
                            _tmpReasoning = _stmt.getText(_columnIndexOfReasoning);
                        }
                        String _tmpToolCallId;
                        if (_stmt.isNull(_columnIndexOfToolCallId)) {
                            _tmpToolCallId = null;
                        } else {
                            _tmpToolCallId = _stmt.getText(_columnIndexOfToolCallId);
                        }
                        String _tmpNote;
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt.getText(_columnIndexOfNote);
                        }
                        String _tmpImages;
                        if (_stmt.isNull(_columnIndexOfImages)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = _stmt.getText(_columnIndexOfImages);
                        }
                        String _tmpAudio;
                        if (_stmt.isNull(_columnIndexOfAudio)) {
                            _tmpAudio = null;
                        } else {
                            _tmpAudio = _stmt.getText(_columnIndexOfAudio);
                        }
                        String _tmpThought;
                        if (_stmt.isNull(_columnIndexOfThought)) {
                            _tmpThought = null;
                        } else {
                            _tmpThought = _stmt.getText(_columnIndexOfThought);
                        }
                        String _tmpQuote;
                        if (_stmt.isNull(_columnIndexOfQuote)) {
                            _tmpQuote = null;
                        } else {
                            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
                        }
                        boolean _tmpProactive = (int) _stmt.getLong(_columnIndexOfProactive) != 0;
                        String _tmpReactions;
                        if (_stmt.isNull(_columnIndexOfReactions)) {
                            _tmpReactions = null;
                        } else {
                            _tmpReactions = _stmt.getText(_columnIndexOfReactions);
                        }
                        Long _tmpCall;
                        if (_stmt.isNull(_columnIndexOfCall)) {
                            _tmpCall = null;
                        } else {
                            _tmpCall = _stmt.getLong(_columnIndexOfCall);
                        }
                        Long _tmpSenderCompanionId;
                        if (_stmt.isNull(_columnIndexOfSenderCompanionId)) {
                            _tmpSenderCompanionId = null;
                        } else {
                            _tmpSenderCompanionId = _stmt.getLong(_columnIndexOfSenderCompanionId);
                        }
                        String _tmpMentionedCompanionIds;
                        if (_stmt.isNull(_columnIndexOfMentionedCompanionIds)) {
                            _tmpMentionedCompanionIds = null;
                        } else {
                            _tmpMentionedCompanionIds = _stmt.getText(_columnIndexOfMentionedCompanionIds);
                        }
                        // The mapping is the same as in the list cases, but it runs at most once.
                        _result = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                    } else {
                        _result = null;
                    }
                    // Callers must handle null for an empty window.
                    return _result;
                } finally {
                    _stmt.close();
                }
            default:
                // Reached for every kind outside 0 to 5.
                __db = (Database) input;
                // 会话中位于 (createdAt, id) 给定位置及之前的消息,升序
                sql = "SELECT * FROM messages WHERE conversationId = ? AND (createdAt < ? OR (createdAt = ? AND id <= ?)) ORDER BY createdAt, id";
                // Mirror of kind 4: with the anchor at createdAt 50 and id 7, rows (50, 7) and
                // (49, 9) qualify and (50, 8) does not, so the anchor itself is included.
                _stmt = __db.prepare(sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, this.firstValue);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 3;
                    // secondValue again fills both createdAt placeholders, and thirdValue is the
                    // id bound for the tie.
                    _stmt.bindLong(_argIndex, this.secondValue);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, this.thirdValue);
                    int _columnIndexOfId = CursorColumns.getColumnIndexOrThrow(_stmt, "id");
                    int _columnIndexOfConversationId = CursorColumns.getColumnIndexOrThrow(_stmt, "conversationId");
                    int _columnIndexOfRole = CursorColumns.getColumnIndexOrThrow(_stmt, "role");
                    int _columnIndexOfContent = CursorColumns.getColumnIndexOrThrow(_stmt, "content");
                    int _columnIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_stmt, "createdAt");
                    int _columnIndexOfError = CursorColumns.getColumnIndexOrThrow(_stmt, "error");
                    int _columnIndexOfToolCalls = CursorColumns.getColumnIndexOrThrow(_stmt, "toolCalls");
                    int _columnIndexOfReasoning = CursorColumns.getColumnIndexOrThrow(_stmt, "reasoning");
                    int _columnIndexOfToolCallId = CursorColumns.getColumnIndexOrThrow(_stmt, "toolCallId");
                    int _columnIndexOfNote = CursorColumns.getColumnIndexOrThrow(_stmt, "note");
                    int _columnIndexOfImages = CursorColumns.getColumnIndexOrThrow(_stmt, "images");
                    int _columnIndexOfAudio = CursorColumns.getColumnIndexOrThrow(_stmt, "audio");
                    int _columnIndexOfThought = CursorColumns.getColumnIndexOrThrow(_stmt, "thought");
                    int _columnIndexOfQuote = CursorColumns.getColumnIndexOrThrow(_stmt, "quote");
                    int _columnIndexOfProactive = CursorColumns.getColumnIndexOrThrow(_stmt, "proactive");
                    int _columnIndexOfReactions = CursorColumns.getColumnIndexOrThrow(_stmt, "reactions");
                    int _columnIndexOfCall = CursorColumns.getColumnIndexOrThrow(_stmt, "call");
                    int _columnIndexOfSenderCompanionId = CursorColumns.getColumnIndexOrThrow(_stmt, "senderCompanionId");
                    int _columnIndexOfMentionedCompanionIds = CursorColumns.getColumnIndexOrThrow(_stmt, "mentionedCompanionIds");
                    // With no matching rows the list stays empty.
                    ArrayList result = new ArrayList();
                    while (_stmt.step()) {
                        ChatMessage _item;
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                        String _tmpRole = _stmt.getText(_columnIndexOfRole);
                        String _tmpContent = _stmt.getText(_columnIndexOfContent);
                        long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        String _tmpError;
                        if (_stmt.isNull(_columnIndexOfError)) {
                            _tmpError = null;
                        } else {
                            _tmpError = _stmt.getText(_columnIndexOfError);
                        }
                        String _tmpToolCalls;
                        if (_stmt.isNull(_columnIndexOfToolCalls)) {
                            _tmpToolCalls = null;
                        } else {
                            _tmpToolCalls = _stmt.getText(_columnIndexOfToolCalls);
                        }
                        String _tmpReasoning;
                        if (_stmt.isNull(_columnIndexOfReasoning)) {
                            _tmpReasoning = null;
                        } else {
                            _tmpReasoning = _stmt.getText(_columnIndexOfReasoning);
                        }
                        String _tmpToolCallId;
                        if (_stmt.isNull(_columnIndexOfToolCallId)) {
                            _tmpToolCallId = null;
                        } else {
                            _tmpToolCallId = _stmt.getText(_columnIndexOfToolCallId);
                        }
                        String _tmpNote;
                        if (_stmt.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _stmt.getText(_columnIndexOfNote);
                        }
                        String _tmpImages;
                        if (_stmt.isNull(_columnIndexOfImages)) {
                            _tmpImages = null;
                        } else {
                            _tmpImages = _stmt.getText(_columnIndexOfImages);
                        }
                        String _tmpAudio;
                        if (_stmt.isNull(_columnIndexOfAudio)) {
                            _tmpAudio = null;
                        } else {
                            _tmpAudio = _stmt.getText(_columnIndexOfAudio);
                        }
                        String _tmpThought;
                        if (_stmt.isNull(_columnIndexOfThought)) {
                            _tmpThought = null;
                        } else {
                            _tmpThought = _stmt.getText(_columnIndexOfThought);
                        }
                        String _tmpQuote;
                        if (_stmt.isNull(_columnIndexOfQuote)) {
                            _tmpQuote = null;
                        } else {
                            _tmpQuote = _stmt.getText(_columnIndexOfQuote);
                        }
                        boolean _tmpProactive = (int) _stmt.getLong(_columnIndexOfProactive) != 0;
                        String _tmpReactions;
                        if (_stmt.isNull(_columnIndexOfReactions)) {
                            _tmpReactions = null;
                        } else {
                            _tmpReactions = _stmt.getText(_columnIndexOfReactions);
                        }
                        Long _tmpCall;
                        if (_stmt.isNull(_columnIndexOfCall)) {
                            _tmpCall = null;
                        } else {
                            _tmpCall = _stmt.getLong(_columnIndexOfCall);
                        }
                        Long _tmpSenderCompanionId;
                        if (_stmt.isNull(_columnIndexOfSenderCompanionId)) {
                            _tmpSenderCompanionId = null;
                        } else {
                            _tmpSenderCompanionId = _stmt.getLong(_columnIndexOfSenderCompanionId);
                        }
                        String _tmpMentionedCompanionIds;
                        if (_stmt.isNull(_columnIndexOfMentionedCompanionIds)) {
                            _tmpMentionedCompanionIds = null;
                        } else {
                            _tmpMentionedCompanionIds = _stmt.getText(_columnIndexOfMentionedCompanionIds);
                        }
                        _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                        result.add(_item);
                    }
                    // Rows come back oldest first, ending with the anchor message when it exists.
                    return result;
                } finally {
                    _stmt.close();
                }
        }
      } catch (Throwable failure) {
          // rethrowUnchecked never returns; the throw here only tells the compiler that this path
          // ends.
          throw rethrowUnchecked(failure);
      }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased at run time, so the original
        // Throwable is thrown unchanged, and because T is inferred as RuntimeException at the call
        // site, invoke needs no throws clause.
        throw (T) thrown;
    }
}
