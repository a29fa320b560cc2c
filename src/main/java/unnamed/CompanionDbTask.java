/*
 * Runs one database query, update or delete, or one small non-database transformation, picked by
 * the operation code and keyed by the stored id. invoke switches on the operation and casts param
 * to whatever that branch needs. Many database branches follow the same sequence: prepare the SQL,
 * bind id to every placeholder, step, build the result from the current row, then close the
 * cursor. The cursor is closed on both the success path and the failure path. The private load and
 * delete helpers follow the same sequence, and invoke only delegates to them. Checked exceptions
 * from any branch leave invoke unchanged through rethrow.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import kotlin.Result.Failure;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Function object that runs one of 29 fixed operations chosen by operation, with id as its only
 * argument. The type of param depends on the operation: a Database for every query case, and
 * a CacheDrawScope, FrameAwaiter, CallRecord, semantics receiver, TodoEntity or CompanionEntity for the others. A
 * param of the wrong type fails with ClassCastException.
 */
public final class CompanionDbTask implements ObjectFunction {

    /**
     * Selects the switch branch in invoke. Codes 0 through 28 each have their own case, and any
     * other value, including negatives, falls to the default branch, which deletes from the later
     * table.
     */
    public final int operation;
    /**
     * The only argument each branch receives. Depending on the branch it is a row id, a companion
     * id, a conversation id, a diary day or a reference day number, and it is bound to every SQL
     * placeholder the branch prepares.
     */
    public final long id;

    /**
     * Neither value is validated here, so an out-of-range operation is only noticed at invoke
     * time, when it silently takes the default delete branch.
     */
    public CompanionDbTask(int operation, long id) {
        this.operation = operation;
        this.id = id;
    }

    /**
     * Returns the conversation whose id equals this.id, or null when no row matches. Only the
     * first row is read; the id lookup means at most one is expected.
     */
    private final Object loadConversation(Object param) throws Exception {
        String sql = "SELECT * FROM conversations WHERE id = ?";
        // Copied to a local before the cast so the bind below uses the value captured at
        // construction.
        long j2 = this.id;

        Database db = (Database) param;
        // getClass is called only for its side effect: a null param throws NullPointerException
        // here, before any statement is prepared.
        db.getClass();

        // The cursor is opened outside the try, so a failing prepare has nothing to close, while
        // every later failure reaches the catch that closes it.
        RowCursor st = db.prepare(sql);
        try {
            st.bindLong(1, j2);
            // Column positions are looked up once by name before stepping, so the entity
            // constructor below reads by index and does not depend on the column order SELECT *
            // returns.
            int index = CursorColumns.columnIndex(st, "id");
            int index2 = CursorColumns.columnIndex(st, "title");
            int index3 = CursorColumns.columnIndex(st, "createdAt");
            int index4 = CursorColumns.columnIndex(st, "updatedAt");
            int index5 = CursorColumns.columnIndex(st, "companionId");
            int index6 = CursorColumns.columnIndex(st, "isGroup");
            int index7 = CursorColumns.columnIndex(st, "pinned");
            int index8 = CursorColumns.columnIndex(st, "manualRank");
            int index9 = CursorColumns.columnIndex(st, "groupMode");
            int index10 = CursorColumns.columnIndex(st, "groupMaxReplies");
            int index11 = CursorColumns.columnIndex(st, "groupDailyLimit");
            int index12 = CursorColumns.columnIndex(st, "groupUsedDay");
            int index13 = CursorColumns.columnIndex(st, "groupCallsToday");
            int index14 = CursorColumns.columnIndex(st, "groupShareOutside");
            int index15 = CursorColumns.columnIndex(st, "historyShareAllowed");
            int index16 = CursorColumns.columnIndex(st, "groupAnnouncement");
            int index17 = CursorColumns.columnIndex(st, "groupMutedIds");
            int index18 = CursorColumns.columnIndex(st, "groupAvatarEmoji");
            int index19 = CursorColumns.columnIndex(st, "groupTotalCalls");
            int index20 = CursorColumns.columnIndex(st, "groupTextInputChars");
            int index21 = CursorColumns.columnIndex(st, "groupTextOutputChars");
            int index22 = CursorColumns.columnIndex(st, "recap");
            int index23 = CursorColumns.columnIndex(st, "recapUntilAt");
            int index24 = CursorColumns.columnIndex(st, "recapUntilId");
            int index25 = CursorColumns.columnIndex(st, "followUpMessageId");
            int index26 = CursorColumns.columnIndex(st, "followUpAt");
            // A zero or nonzero integer becomes a boolean through != 0. Nullable columns are
            // tested with isNull first, so a NULL comes out as a Java null instead of a number.
            // When step finds no row, the result is null.
            ConversationEntity conversationEntity = st.step() ? new ConversationEntity(st.getLong(index), st.getText(index2), st.getLong(index3), st.getLong(index4), st.getLong(index5), ((int) st.getLong(index6)) != 0, ((int) st.getLong(index7)) != 0, st.isNull(index8) ? null : Long.valueOf(st.getLong(index8)), (int) st.getLong(index9), (int) st.getLong(index10), (int) st.getLong(index11), st.getLong(index12), (int) st.getLong(index13), ((int) st.getLong(index14)) != 0, ((int) st.getLong(index15)) != 0, st.getText(index16), st.getText(index17), st.getText(index18), st.getLong(index19), st.getLong(index20), st.getLong(index21), st.isNull(index22) ? null : st.getText(index22), st.isNull(index23) ? null : Long.valueOf(st.getLong(index23)), st.isNull(index24) ? null : Long.valueOf(st.getLong(index24)), st.isNull(index25) ? null : Long.valueOf(st.getLong(index25)), st.isNull(index26) ? null : Long.valueOf(st.getLong(index26))) : null;
            // The entity is fully built from the row before close, so the returned object no
            // longer depends on the cursor.
            st.close();
            return conversationEntity;
        } catch (Throwable th) {
            // Closes on every thrown path, including a failed bind or a bad column read, and then
            // rethrows the original throwable unchanged.
            st.close();
            throw th;
        }
    }

    /**
     * Lists every conversation the companion either owns through companionId or belongs to through
     * a conversation_members row, in display order.
     */
    private final Object loadCompanionConversations(Object param) throws Exception {
        // DISTINCT is needed because the LEFT JOIN yields one row per member, so a conversation
        // with several members, or one the companion both owns and belongs to, would otherwise
        // appear several times. Pinned rows come first. Within each pinned group, rows sort by
        // manualRank, falling back to updatedAt when the rank is NULL, and ties break on the
        // higher id. For example, an unpinned row with updatedAt 100 and no rank sorts ahead of an
        // unpinned row with rank 5.
        String sql = "SELECT DISTINCT c.* FROM conversations c LEFT JOIN conversation_members gm ON gm.conversationId = c.id WHERE c.companionId = ? OR gm.companionId = ? ORDER BY c.pinned DESC, COALESCE(c.manualRank, c.updatedAt) DESC, c.id DESC";
        long j2 = this.id;

        Database db = (Database) param;
        db.getClass();

        RowCursor st = db.prepare(sql);
        try {
            // The same id fills both placeholders, once for the owner test and once for the
            // membership test.
            st.bindLong(1, j2);
            st.bindLong(2, j2);
            int index = CursorColumns.columnIndex(st, "id");
            int index2 = CursorColumns.columnIndex(st, "title");
            int index3 = CursorColumns.columnIndex(st, "createdAt");
            int index4 = CursorColumns.columnIndex(st, "updatedAt");
            int index5 = CursorColumns.columnIndex(st, "companionId");
            int index6 = CursorColumns.columnIndex(st, "isGroup");
            int index7 = CursorColumns.columnIndex(st, "pinned");
            int index8 = CursorColumns.columnIndex(st, "manualRank");
            int index9 = CursorColumns.columnIndex(st, "groupMode");
            int index10 = CursorColumns.columnIndex(st, "groupMaxReplies");
            int index11 = CursorColumns.columnIndex(st, "groupDailyLimit");
            int index12 = CursorColumns.columnIndex(st, "groupUsedDay");
            int index13 = CursorColumns.columnIndex(st, "groupCallsToday");
            int index14 = CursorColumns.columnIndex(st, "groupShareOutside");
            int index15 = CursorColumns.columnIndex(st, "historyShareAllowed");
            int index16 = CursorColumns.columnIndex(st, "groupAnnouncement");
            int index17 = CursorColumns.columnIndex(st, "groupMutedIds");
            int index18 = CursorColumns.columnIndex(st, "groupAvatarEmoji");
            int index19 = CursorColumns.columnIndex(st, "groupTotalCalls");
            int index20 = CursorColumns.columnIndex(st, "groupTextInputChars");
            int index21 = CursorColumns.columnIndex(st, "groupTextOutputChars");
            int index22 = CursorColumns.columnIndex(st, "recap");
            int index23 = CursorColumns.columnIndex(st, "recapUntilAt");
            int index24 = CursorColumns.columnIndex(st, "recapUntilId");
            int index25 = CursorColumns.columnIndex(st, "followUpMessageId");
            int index26 = CursorColumns.columnIndex(st, "followUpAt");
            // An empty list, not null, is returned when the companion has no conversations.
            ArrayList arrayList = new ArrayList();
            // Each step advances to the next row and returns false once the rows are exhausted, so
            // the list keeps the ORDER BY sequence.
            while (st.step()) {
                arrayList.add(new ConversationEntity(st.getLong(index), st.getText(index2), st.getLong(index3), st.getLong(index4), st.getLong(index5), ((int) st.getLong(index6)) != 0, ((int) st.getLong(index7)) != 0, st.isNull(index8) ? null : Long.valueOf(st.getLong(index8)), (int) st.getLong(index9), (int) st.getLong(index10), (int) st.getLong(index11), st.getLong(index12), (int) st.getLong(index13), ((int) st.getLong(index14)) != 0, ((int) st.getLong(index15)) != 0, st.getText(index16), st.getText(index17), st.getText(index18), st.getLong(index19), st.getLong(index20), st.getLong(index21), st.isNull(index22) ? null : st.getText(index22), st.isNull(index23) ? null : Long.valueOf(st.getLong(index23)), st.isNull(index24) ? null : Long.valueOf(st.getLong(index24)), st.isNull(index25) ? null : Long.valueOf(st.getLong(index25)), st.isNull(index26) ? null : Long.valueOf(st.getLong(index26))));
            }
            st.close();
            return arrayList;
        } catch (Throwable th) {
            st.close();
            throw th;
        }
    }

    /**
     * Returns the ids of every conversation in which the companion appears as a member, in
     * whatever order the database yields, since the query has no ORDER BY.
     */
    private final Object loadMemberConversationIds(Object param) throws Exception {
        String sql = "SELECT conversationId FROM conversation_members WHERE companionId=?";
        long j2 = this.id;

        Database db = (Database) param;
        db.getClass();

        RowCursor st = db.prepare(sql);
        try {
            st.bindLong(1, j2);
            ArrayList arrayList = new ArrayList();
            while (st.step()) {
                // Column 0 is read directly because the query selects the single conversationId
                // column, so no name lookup is needed.
                arrayList.add(Long.valueOf(st.getLong(0)));
            }
            st.close();
            return arrayList;
        } catch (Throwable th) {
            st.close();
            throw th;
        }
    }

    /**
     * Loads the member rows of one conversation, ordered by position and then by companionId, so
     * members with equal positions still come out in a stable order.
     */
    private final Object loadMembers(Object param) throws Exception {
        String sql = "SELECT * FROM conversation_members WHERE conversationId = ? ORDER BY position, companionId";
        long j2 = this.id;

        Database db = (Database) param;
        db.getClass();

        RowCursor st = db.prepare(sql);
        try {
            st.bindLong(1, j2);
            int index = CursorColumns.columnIndex(st, "conversationId");
            int index2 = CursorColumns.columnIndex(st, "companionId");
            int index3 = CursorColumns.columnIndex(st, "position");
            ArrayList arrayList = new ArrayList();
            while (st.step()) {
                // The MemberRow constructor takes position first, then conversationId and
                // companionId, an order different from the index lookups above. The position is
                // narrowed from long to int.
                arrayList.add(new MemberRow((int) st.getLong(index3), st.getLong(index), st.getLong(index2)));
            }
            st.close();
            return arrayList;
        } catch (Throwable th) {
            st.close();
            throw th;
        }
    }

    /**
     * Removes every membership row of one conversation and returns Unit. Deleting from a
     * conversation with no members is not an error.
     */
    private final Object deleteMembers(Object param) throws Exception {
        String sql = "DELETE FROM conversation_members WHERE conversationId = ?";
        long j2 = this.id;

        Database db = (Database) param;
        db.getClass();

        RowCursor st = db.prepare(sql);
        try {
            st.bindLong(1, j2);
            // A single step runs the DELETE. Its result is ignored, because the statement returns
            // no rows.
            st.step();
            Unit unit = UnitValue.INSTANCE;
            st.close();
            return unit;
        } catch (Throwable th) {
            st.close();
            throw th;
        }
    }

    /**
     * Runs the same query as loadMembers and builds the same MemberRow list, ordered by position
     * and then companionId.
     */
    private final Object loadMembersSorted(Object param) throws Exception {
        String sql = "SELECT * FROM conversation_members WHERE conversationId = ? ORDER BY position, companionId";
        long j2 = this.id;

        Database db = (Database) param;
        db.getClass();

        RowCursor st = db.prepare(sql);
        try {
            st.bindLong(1, j2);
            int index = CursorColumns.columnIndex(st, "conversationId");
            int index2 = CursorColumns.columnIndex(st, "companionId");
            int index3 = CursorColumns.columnIndex(st, "position");
            ArrayList arrayList = new ArrayList();
            while (st.step()) {
                // The argument order is position, conversationId, companionId, matching
                // loadMembers.
                arrayList.add(new MemberRow((int) st.getLong(index3), st.getLong(index), st.getLong(index2)));
            }
            st.close();
            return arrayList;
        } catch (Throwable th) {
            st.close();
            throw th;
        }
    }

    /**
     * Returns only the companion ids of one conversation's members, in the same
     * position-then-companionId order the member-row loaders use.
     */
    private final Object loadMemberIds(Object param) throws Exception {
        String sql = "SELECT companionId FROM conversation_members WHERE conversationId = ? ORDER BY position, companionId";
        long j2 = this.id;

        Database db = (Database) param;
        db.getClass();

        RowCursor st = db.prepare(sql);
        try {
            st.bindLong(1, j2);
            ArrayList arrayList = new ArrayList();
            while (st.step()) {
                // Column 0 is the only selected column, companionId.
                arrayList.add(Long.valueOf(st.getLong(0)));
            }
            st.close();
            return arrayList;
        } catch (Throwable th) {
            st.close();
            throw th;
        }
    }

    /**
     * Dispatches on operation. Database branches return an entity, a list, a boxed count or Unit.
     * Other branches return a drawing result, a copied record or a formatted string. Any
     * throwable, including checked ones from the helper methods, is rethrown without being
     * wrapped.
     */
    @Override
    public final Object invoke(Object param) {
        try {
            int i = this.operation;
            // Unit is the return value of every branch that writes to the database or only has
            // side effects.
            Unit unit = UnitValue.INSTANCE;
            long j2 = this.id;

            switch (i) {
                case 0:
                    // Branch that builds a cached draw using half the drawing width and a key
                    // derived from id.
                    CacheDrawScopeRef drawWithCache = CacheDrawScopeRef.of(param);
                    // The packed size keeps the width in its high 32 bits. Shifting right by 32
                    // and reinterpreting those bits as a float recovers it, and halving gives
                    // halfWidth. For example, a width of 200f gives a halfWidth of 100f.
                    float halfWidth = Float.intBitsToFloat((int) (drawWithCache.size.packedValue() >> 32)) / 2.0f;
                    ModifierScope modifierScope = Closeables.create(drawWithCache, halfWidth);
                    // The same halfWidth goes both to the scope created above and to the
                    // DrawModifier, so both use one consistent value.
                    return drawWithCache.drawWith(new DrawModifier(halfWidth, modifierScope, new KeyHolder(5, j2), 0));
                case 1:
                    // Branch that hands id to an optional callback and delivers the outcome to an
                    // optional sink.
                    FrameAwaiter callbackHolder = (FrameAwaiter) param;
                    ObjectFunction callback = callbackHolder.callback;
                    // When either the callback or the sink is null, nothing runs and Unit is
                    // returned, so the callback never executes without somewhere to deliver its
                    // result.
                    if (callback != null) {
                        ErrorSink scope = callbackHolder.sink;
                        if (scope != null) {
                            Object wrapped;
                            try {
                                // id is boxed to a Long for the callback. Whatever it returns is
                                // delivered as the result value.
                                wrapped = callback.invoke(j2);
                            } catch (Throwable th) {
                                // A throwing callback does not abort invoke. Its throwable is
                                // wrapped as a kotlin Result failure and delivered like a normal
                                // value.
                                wrapped = new Failure(th);
                            }
                            scope.deliver(wrapped);
                        }
                    }

                    return unit;
                case 2:
                    CallRecord callRecord = (CallRecord) param;
                    callRecord.getClass();
                    // Returns a copy of the record built with id and the extra arguments null and
                    // 2. The original record is not modified here.
                    return CallRecord.copy(callRecord, j2, null, 2);
                case 3:
                    // Deletes the companion row whose id equals id. A missing row is not an error,
                    // and Unit is returned either way.
                    Database db = (Database) param;
                    db.getClass();
                    RowCursor st = db.prepare("DELETE FROM companions WHERE id = ?");
                    try {
                        st.bindLong(1, j2);
                        st.step();
                        st.close();
                        return unit;
                    } catch (Throwable th2) {
                        st.close();
                        throw th2;
                    }
                case 4:
                    Database db2 = (Database) param;
                    db2.getClass();
                    // Loads one companion by id into a CompanionEntity, or null when the id is
                    // absent.
                    RowCursor st2 = db2.prepare("SELECT * FROM companions WHERE id = ?");
                    try {
                        st2.bindLong(1, j2);
                        int index_id = CursorColumns.columnIndex(st2, "id");
                        int index_name = CursorColumns.columnIndex(st2, "name");
                        int index_persona = CursorColumns.columnIndex(st2, "persona");
                        int index_apiBaseUrl = CursorColumns.columnIndex(st2, "apiBaseUrl");
                        int index_apiModel = CursorColumns.columnIndex(st2, "apiModel");
                        int index_avatar = CursorColumns.columnIndex(st2, "avatar");
                        int index_avatarEmoji = CursorColumns.columnIndex(st2, "avatarEmoji");
                        int index_knownSince = CursorColumns.columnIndex(st2, "knownSince");
                        int index_createdAt = CursorColumns.columnIndex(st2, "createdAt");
                        int index_lastLetterTry = CursorColumns.columnIndex(st2, "lastLetterTry");
                        int index_deepThinking = CursorColumns.columnIndex(st2, "deepThinking");
                        int index_followUpEnabled = CursorColumns.columnIndex(st2, "followUpEnabled");
                        int index_followUpDelaySeconds = CursorColumns.columnIndex(st2, "followUpDelaySeconds");
                        int index_freeTopicEnabled = CursorColumns.columnIndex(st2, "freeTopicEnabled");
                        int index_freeTopicLevel = CursorColumns.columnIndex(st2, "freeTopicLevel");
                        int index_freeTopicQuietOn = CursorColumns.columnIndex(st2, "freeTopicQuietOn");
                        int index_freeTopicQuietStart = CursorColumns.columnIndex(st2, "freeTopicQuietStart");
                        int index_freeTopicQuietEnd = CursorColumns.columnIndex(st2, "freeTopicQuietEnd");
                        int index_proactive = CursorColumns.columnIndex(st2, "proactive");
                        int index_spokenModelOn = CursorColumns.columnIndex(st2, "spokenModelOn");
                        int index_spokenApiBaseUrl = CursorColumns.columnIndex(st2, "spokenApiBaseUrl");
                        int index_spokenApiModel = CursorColumns.columnIndex(st2, "spokenApiModel");
                        int index_speechVoiceOverride = CursorColumns.columnIndex(st2, "speechVoiceOverride");
                        CompanionEntity result_companionEntity = null;

                        if (st2.step()) {
                            // Nullable columns, namely avatar, avatarEmoji, knownSince,
                            // lastLetterTry and speechVoiceOverride, are tested with isNull before
                            // reading. Flag columns become booleans through != 0, and the delay,
                            // level and quiet-hour columns are narrowed to int.
                            result_companionEntity = new CompanionEntity(st2.getLong(index_id), st2.getText(index_name), st2.getText(index_persona), st2.getText(index_apiBaseUrl), st2.getText(index_apiModel), st2.isNull(index_avatar) ? null : st2.getText(index_avatar), st2.isNull(index_avatarEmoji) ? null : st2.getText(index_avatarEmoji), st2.isNull(index_knownSince) ? null : Long.valueOf(st2.getLong(index_knownSince)), st2.getLong(index_createdAt), st2.isNull(index_lastLetterTry) ? null : Long.valueOf(st2.getLong(index_lastLetterTry)), ((int) st2.getLong(index_deepThinking)) != 0, ((int) st2.getLong(index_followUpEnabled)) != 0, (int) st2.getLong(index_followUpDelaySeconds), ((int) st2.getLong(index_freeTopicEnabled)) != 0, (int) st2.getLong(index_freeTopicLevel), ((int) st2.getLong(index_freeTopicQuietOn)) != 0, (int) st2.getLong(index_freeTopicQuietStart), (int) st2.getLong(index_freeTopicQuietEnd), ((int) st2.getLong(index_proactive)) != 0, ((int) st2.getLong(index_spokenModelOn)) != 0, st2.getText(index_spokenApiBaseUrl), st2.getText(index_spokenApiModel), st2.isNull(index_speechVoiceOverride) ? null : st2.getText(index_speechVoiceOverride));
                        }

                        st2.close();
                        return result_companionEntity;
                    } catch (Throwable th3) {
                        st2.close();
                        throw th3;
                    }
                case 5:
                    Database db3 = (Database) param;
                    db3.getClass();
                    // Lists the group conversations owned by the companion with this id.
                    // Membership rows are not consulted, and there is no ORDER BY, so row order is
                    // whatever the database yields.
                    RowCursor st3 = db3.prepare("SELECT * FROM conversations WHERE companionId = ? AND isGroup = 1");
                    try {
                        st3.bindLong(1, j2);
                        int index_id = CursorColumns.columnIndex(st3, "id");
                        int index2_title = CursorColumns.columnIndex(st3, "title");
                        int index_createdAt = CursorColumns.columnIndex(st3, "createdAt");
                        int index_updatedAt = CursorColumns.columnIndex(st3, "updatedAt");
                        int index_companionId = CursorColumns.columnIndex(st3, "companionId");
                        int index_isGroup = CursorColumns.columnIndex(st3, "isGroup");
                        int index_pinned = CursorColumns.columnIndex(st3, "pinned");
                        int index_manualRank = CursorColumns.columnIndex(st3, "manualRank");
                        int index_groupMode = CursorColumns.columnIndex(st3, "groupMode");
                        int index_groupMaxReplies = CursorColumns.columnIndex(st3, "groupMaxReplies");
                        int index_groupDailyLimit = CursorColumns.columnIndex(st3, "groupDailyLimit");
                        int index_groupUsedDay = CursorColumns.columnIndex(st3, "groupUsedDay");
                        int index_groupCallsToday = CursorColumns.columnIndex(st3, "groupCallsToday");
                        int index_groupShareOutside = CursorColumns.columnIndex(st3, "groupShareOutside");
                        int index_historyShareAllowed = CursorColumns.columnIndex(st3, "historyShareAllowed");
                        int index_groupAnnouncement = CursorColumns.columnIndex(st3, "groupAnnouncement");
                        int index_groupMutedIds = CursorColumns.columnIndex(st3, "groupMutedIds");
                        int index_groupAvatarEmoji = CursorColumns.columnIndex(st3, "groupAvatarEmoji");
                        int index_groupTotalCalls = CursorColumns.columnIndex(st3, "groupTotalCalls");
                        int index_groupTextInputChars = CursorColumns.columnIndex(st3, "groupTextInputChars");
                        int index_groupTextOutputChars = CursorColumns.columnIndex(st3, "groupTextOutputChars");
                        int index_recap = CursorColumns.columnIndex(st3, "recap");
                        int index_recapUntilAt = CursorColumns.columnIndex(st3, "recapUntilAt");
                        int index_recapUntilId = CursorColumns.columnIndex(st3, "recapUntilId");
                        int index_followUpMessageId = CursorColumns.columnIndex(st3, "followUpMessageId");
                        int index_followUpAt = CursorColumns.columnIndex(st3, "followUpAt");
                        ArrayList arrayList2 = new ArrayList();

                        while (st3.step()) {
                            // Built from each row with the same column mapping as
                            // loadConversation, so the two stay consistent if a column is added.
                            arrayList2.add(new ConversationEntity(st3.getLong(index_id), st3.getText(index2_title), st3.getLong(index_createdAt), st3.getLong(index_updatedAt), st3.getLong(index_companionId), ((int) st3.getLong(index_isGroup)) != 0, ((int) st3.getLong(index_pinned)) != 0, st3.isNull(index_manualRank) ? null : Long.valueOf(st3.getLong(index_manualRank)), (int) st3.getLong(index_groupMode), (int) st3.getLong(index_groupMaxReplies), (int) st3.getLong(index_groupDailyLimit), st3.getLong(index_groupUsedDay), (int) st3.getLong(index_groupCallsToday), ((int) st3.getLong(index_groupShareOutside)) != 0, ((int) st3.getLong(index_historyShareAllowed)) != 0, st3.getText(index_groupAnnouncement), st3.getText(index_groupMutedIds), st3.getText(index_groupAvatarEmoji), st3.getLong(index_groupTotalCalls), st3.getLong(index_groupTextInputChars), st3.getLong(index_groupTextOutputChars), st3.isNull(index_recap) ? null : st3.getText(index_recap), st3.isNull(index_recapUntilAt) ? null : Long.valueOf(st3.getLong(index_recapUntilAt)), st3.isNull(index_recapUntilId) ? null : Long.valueOf(st3.getLong(index_recapUntilId)), st3.isNull(index_followUpMessageId) ? null : Long.valueOf(st3.getLong(index_followUpMessageId)), st3.isNull(index_followUpAt) ? null : Long.valueOf(st3.getLong(index_followUpAt))));
                        }

                        st3.close();
                        return arrayList2;
                    } catch (Throwable th4) {
                        st3.close();
                        throw th4;
                    }
                case 6:
                    Database db4 = (Database) param;
                    db4.getClass();
                    // Clears all three recap columns of one conversation in a single statement, so
                    // the recap text and its two bounds are never left half cleared.
                    RowCursor st4 = db4.prepare("UPDATE conversations SET recap = NULL, recapUntilAt = NULL, recapUntilId = NULL WHERE id = ?");
                    try {
                        st4.bindLong(1, j2);
                        st4.step();

                        st4.close();
                        return unit;
                    } catch (Throwable th5) {
                        st4.close();
                        throw th5;
                    }
                case 7:
                    Database db5 = (Database) param;
                    db5.getClass();
                    // Same single-conversation lookup as loadConversation, written inline: it
                    // returns the entity for id, or null.
                    RowCursor st5 = db5.prepare("SELECT * FROM conversations WHERE id = ?");
                    try {
                        st5.bindLong(1, j2);
                        int index_id = CursorColumns.columnIndex(st5, "id");
                        int index2_title = CursorColumns.columnIndex(st5, "title");
                        int index_createdAt = CursorColumns.columnIndex(st5, "createdAt");
                        int index_updatedAt = CursorColumns.columnIndex(st5, "updatedAt");
                        int index_companionId = CursorColumns.columnIndex(st5, "companionId");
                        int index_isGroup = CursorColumns.columnIndex(st5, "isGroup");
                        int index_pinned = CursorColumns.columnIndex(st5, "pinned");
                        int index_manualRank = CursorColumns.columnIndex(st5, "manualRank");
                        int index_groupMode = CursorColumns.columnIndex(st5, "groupMode");
                        int index_groupMaxReplies = CursorColumns.columnIndex(st5, "groupMaxReplies");
                        int index_groupDailyLimit = CursorColumns.columnIndex(st5, "groupDailyLimit");
                        int index_groupUsedDay = CursorColumns.columnIndex(st5, "groupUsedDay");
                        int index_groupCallsToday = CursorColumns.columnIndex(st5, "groupCallsToday");
                        int index_groupShareOutside = CursorColumns.columnIndex(st5, "groupShareOutside");
                        int index_historyShareAllowed = CursorColumns.columnIndex(st5, "historyShareAllowed");
                        int index_groupAnnouncement = CursorColumns.columnIndex(st5, "groupAnnouncement");
                        int index_groupMutedIds = CursorColumns.columnIndex(st5, "groupMutedIds");
                        int index_groupAvatarEmoji = CursorColumns.columnIndex(st5, "groupAvatarEmoji");
                        int index_groupTotalCalls = CursorColumns.columnIndex(st5, "groupTotalCalls");
                        int index_groupTextInputChars = CursorColumns.columnIndex(st5, "groupTextInputChars");
                        int index_groupTextOutputChars = CursorColumns.columnIndex(st5, "groupTextOutputChars");
                        int index_recap = CursorColumns.columnIndex(st5, "recap");
                        int index_recapUntilAt = CursorColumns.columnIndex(st5, "recapUntilAt");
                        int index_recapUntilId = CursorColumns.columnIndex(st5, "recapUntilId");
                        int index_followUpMessageId = CursorColumns.columnIndex(st5, "followUpMessageId");
                        int index_followUpAt = CursorColumns.columnIndex(st5, "followUpAt");
                        ConversationEntity result_convEntity = null;

                        if (st5.step()) {
                            result_convEntity = new ConversationEntity(st5.getLong(index_id), st5.getText(index2_title), st5.getLong(index_createdAt), st5.getLong(index_updatedAt), st5.getLong(index_companionId), ((int) st5.getLong(index_isGroup)) != 0, ((int) st5.getLong(index_pinned)) != 0, st5.isNull(index_manualRank) ? null : Long.valueOf(st5.getLong(index_manualRank)), (int) st5.getLong(index_groupMode), (int) st5.getLong(index_groupMaxReplies), (int) st5.getLong(index_groupDailyLimit), st5.getLong(index_groupUsedDay), (int) st5.getLong(index_groupCallsToday), ((int) st5.getLong(index_groupShareOutside)) != 0, ((int) st5.getLong(index_historyShareAllowed)) != 0, st5.getText(index_groupAnnouncement), st5.getText(index_groupMutedIds), st5.getText(index_groupAvatarEmoji), st5.getLong(index_groupTotalCalls), st5.getLong(index_groupTextInputChars), st5.getLong(index_groupTextOutputChars), st5.isNull(index_recap) ? null : st5.getText(index_recap), st5.isNull(index_recapUntilAt) ? null : Long.valueOf(st5.getLong(index_recapUntilAt)), st5.isNull(index_recapUntilId) ? null : Long.valueOf(st5.getLong(index_recapUntilId)), st5.isNull(index_followUpMessageId) ? null : Long.valueOf(st5.getLong(index_followUpMessageId)), st5.isNull(index_followUpAt) ? null : Long.valueOf(st5.getLong(index_followUpAt)));
                        }

                        st5.close();
                        return result_convEntity;
                    } catch (Throwable th6) {
                        st5.close();
                        throw th6;
                    }
                case 8:
                    Database db6 = (Database) param;
                    db6.getClass();
                    // Clears the follow-up message id and its time together for one conversation
                    // and returns Unit.
                    RowCursor st6 = db6.prepare("UPDATE conversations SET followUpMessageId = NULL, followUpAt = NULL WHERE id = ?");
                    try {
                        st6.bindLong(1, j2);
                        st6.step();

                        st6.close();
                        return unit;
                    } catch (Throwable th7) {
                        st6.close();
                        throw th7;
                    }
                case 9:
                    Database db7 = (Database) param;
                    db7.getClass();
                    // Collects the ids of the companion's non-group conversations. The result is
                    // an empty list when there are none.
                    RowCursor st7 = db7.prepare("SELECT id FROM conversations WHERE companionId = ? AND isGroup = 0");
                    try {
                        st7.bindLong(1, j2);
                        ArrayList arrayList4 = new ArrayList();

                        while (st7.step()) {
                            // Index 0 is the single selected id column.
                            arrayList4.add(Long.valueOf(st7.getLong(0)));
                        }

                        ArrayList arrayList5 = arrayList4;
                        st7.close();
                        return arrayList5;
                    } catch (Throwable th8) {
                        st7.close();
                        throw th8;
                    }
                case 10:
                    Database db8 = (Database) param;
                    db8.getClass();
                    // Picks the companion's non-group conversation with the latest updatedAt.
                    // LIMIT 1 leaves at most one row, so the single step below either fills the
                    // entity or leaves null.
                    RowCursor st8 = db8.prepare("SELECT * FROM conversations WHERE companionId = ? AND isGroup = 0 ORDER BY updatedAt DESC LIMIT 1");
                    try {
                        st8.bindLong(1, j2);
                        int index_id = CursorColumns.columnIndex(st8, "id");
                        int index2_title = CursorColumns.columnIndex(st8, "title");
                        int index_createdAt = CursorColumns.columnIndex(st8, "createdAt");
                        int index_updatedAt = CursorColumns.columnIndex(st8, "updatedAt");
                        int index_companionId = CursorColumns.columnIndex(st8, "companionId");
                        int index_isGroup = CursorColumns.columnIndex(st8, "isGroup");
                        int index_pinned = CursorColumns.columnIndex(st8, "pinned");
                        int index_manualRank = CursorColumns.columnIndex(st8, "manualRank");
                        int index_groupMode = CursorColumns.columnIndex(st8, "groupMode");
                        int index_groupMaxReplies = CursorColumns.columnIndex(st8, "groupMaxReplies");
                        int index_groupDailyLimit = CursorColumns.columnIndex(st8, "groupDailyLimit");
                        int index_groupUsedDay = CursorColumns.columnIndex(st8, "groupUsedDay");
                        int index_groupCallsToday = CursorColumns.columnIndex(st8, "groupCallsToday");
                        int index_groupShareOutside = CursorColumns.columnIndex(st8, "groupShareOutside");
                        int index_historyShareAllowed = CursorColumns.columnIndex(st8, "historyShareAllowed");
                        int index_groupAnnouncement = CursorColumns.columnIndex(st8, "groupAnnouncement");
                        int index_groupMutedIds = CursorColumns.columnIndex(st8, "groupMutedIds");
                        int index_groupAvatarEmoji = CursorColumns.columnIndex(st8, "groupAvatarEmoji");
                        int index_groupTotalCalls = CursorColumns.columnIndex(st8, "groupTotalCalls");
                        int index_groupTextInputChars = CursorColumns.columnIndex(st8, "groupTextInputChars");
                        int index_groupTextOutputChars = CursorColumns.columnIndex(st8, "groupTextOutputChars");
                        int index_recap = CursorColumns.columnIndex(st8, "recap");
                        int index_recapUntilAt = CursorColumns.columnIndex(st8, "recapUntilAt");
                        int index_recapUntilId = CursorColumns.columnIndex(st8, "recapUntilId");
                        int index_followUpMessageId = CursorColumns.columnIndex(st8, "followUpMessageId");
                        int index_followUpAt = CursorColumns.columnIndex(st8, "followUpAt");
                        ConversationEntity result_convEntity = null;

                        if (st8.step()) {
                            // The column mapping matches the other conversation loaders. A
                            // companion with no non-group conversation yields null.
                            result_convEntity = new ConversationEntity(st8.getLong(index_id), st8.getText(index2_title), st8.getLong(index_createdAt), st8.getLong(index_updatedAt), st8.getLong(index_companionId), ((int) st8.getLong(index_isGroup)) != 0, ((int) st8.getLong(index_pinned)) != 0, st8.isNull(index_manualRank) ? null : Long.valueOf(st8.getLong(index_manualRank)), (int) st8.getLong(index_groupMode), (int) st8.getLong(index_groupMaxReplies), (int) st8.getLong(index_groupDailyLimit), st8.getLong(index_groupUsedDay), (int) st8.getLong(index_groupCallsToday), ((int) st8.getLong(index_groupShareOutside)) != 0, ((int) st8.getLong(index_historyShareAllowed)) != 0, st8.getText(index_groupAnnouncement), st8.getText(index_groupMutedIds), st8.getText(index_groupAvatarEmoji), st8.getLong(index_groupTotalCalls), st8.getLong(index_groupTextInputChars), st8.getLong(index_groupTextOutputChars), st8.isNull(index_recap) ? null : st8.getText(index_recap), st8.isNull(index_recapUntilAt) ? null : Long.valueOf(st8.getLong(index_recapUntilAt)), st8.isNull(index_recapUntilId) ? null : Long.valueOf(st8.getLong(index_recapUntilId)), st8.isNull(index_followUpMessageId) ? null : Long.valueOf(st8.getLong(index_followUpMessageId)), st8.isNull(index_followUpAt) ? null : Long.valueOf(st8.getLong(index_followUpAt)));
                        }

                        st8.close();
                        return result_convEntity;
                    } catch (Throwable th9) {
                        st8.close();
                        throw th9;
                    }
                case 11:
                    // Delegates to the helper. The cast to Database happens there, so a wrong
                    // param type fails in the helper rather than here.
                    return loadConversation(param);
                case 12:
                    // Conversations the companion owns or belongs to, deduplicated and in display
                    // order.
                    return loadCompanionConversations(param);
                case 13:
                    Database db9 = (Database) param;
                    db9.getClass();
                    // Deletes the conversation row with this id. Its conversation_members rows are
                    // not touched by this statement; operation 16 deletes those separately.
                    RowCursor st9 = db9.prepare("DELETE FROM conversations WHERE id = ?");
                    try {
                        st9.bindLong(1, j2);
                        st9.step();

                        st9.close();
                        return unit;
                    } catch (Throwable th10) {
                        st9.close();
                        throw th10;
                    }
                case 14:
                    // Ids of the conversations in which the companion is a member.
                    return loadMemberConversationIds(param);
                case 15:
                    // Member rows of the conversation with this id.
                    return loadMembers(param);
                case 16:
                    // Deletes the member rows of the conversation with this id.
                    return deleteMembers(param);
                case 17:
                    // Member rows again, built by a separate helper that runs the same query.
                    return loadMembersSorted(param);
                case 18:
                    // Member companion ids only, in position order.
                    return loadMemberIds(param);
                case 19:
                    // Stores paging arguments in the step under a fixed key, with the cursor
                    // handle, the Middle anchor, id and a true flag, then returns Unit.
                    Step step = Step.of(param);
                    NamedKey cursor_key = ChatKeys.root;
                    SelectionHandleAnchor anchor_middle = SelectionHandleAnchor.Middle;
                    Handle cursor_source = Handle.Cursor;
                    PagingArgs pagingArgs_cursor_middle = new PagingArgs(cursor_source, j2, anchor_middle, true);
                    step.put(cursor_key, pagingArgs_cursor_middle);
                    return unit;
                case 20:
                    Database db10 = (Database) param;
                    db10.getClass();
                    // Counts the secret diary entries on the day given by id.
                    RowCursor st10 = db10.prepare("SELECT COUNT(*) FROM diary_entries WHERE secret = 1 AND day = ?");
                    try {
                        st10.bindLong(1, j2);
                        // COUNT(*) always yields one row. The 0 fallback only covers a step that
                        // returns no row. The long count is narrowed to int before boxing.
                        int result_int = st10.step() ? (int) st10.getLong(0) : 0;

                        st10.close();
                        return Integer.valueOf(result_int);
                    } catch (Throwable th11) {
                        st10.close();
                        throw th11;
                    }
                case 21:
                    Database db11 = (Database) param;
                    db11.getClass();
                    // Counts the diary entries with author 'ai' that belong to the companion with
                    // this id. Entries by other authors are excluded by the literal in the WHERE
                    // clause.
                    RowCursor st11 = db11.prepare("SELECT COUNT(*) FROM diary_entries WHERE author = 'ai' AND companionId = ?");
                    try {
                        st11.bindLong(1, j2);
                        int result_int = st11.step() ? (int) st11.getLong(0) : 0;

                        st11.close();
                        return Integer.valueOf(result_int);
                    } catch (Throwable th12) {
                        st11.close();
                        throw th12;
                    }
                case 22:
                    Database db12 = (Database) param;
                    db12.getClass();
                    // Deletes only the companion's diary entries with author 'ai', leaving entries
                    // by any other author in place. The deletion count is not returned.
                    RowCursor st12 = db12.prepare("DELETE FROM diary_entries WHERE author = 'ai' AND companionId = ?");
                    try {
                        st12.bindLong(1, j2);
                        st12.step();

                        st12.close();
                        return unit;
                    } catch (Throwable th13) {
                        st12.close();
                        throw th13;
                    }
                case 23:
                    Database db13 = (Database) param;
                    db13.getClass();
                    // Loads one diary entry by id into a DiaryRow, or null when absent.
                    RowCursor st13 = db13.prepare("SELECT * FROM diary_entries WHERE id = ?");
                    try {
                        st13.bindLong(1, j2);
                        int index_id = CursorColumns.columnIndex(st13, "id");
                        int index_day = CursorColumns.columnIndex(st13, "day");
                        int index_title = CursorColumns.columnIndex(st13, "title");
                        int index_blocks = CursorColumns.columnIndex(st13, "blocks");
                        int index_createdAt = CursorColumns.columnIndex(st13, "createdAt");
                        int index_updatedAt = CursorColumns.columnIndex(st13, "updatedAt");
                        int index_author = CursorColumns.columnIndex(st13, "author");
                        int index_secret = CursorColumns.columnIndex(st13, "secret");
                        int index_companionId = CursorColumns.columnIndex(st13, "companionId");
                        DiaryRow result_diaryRow = null;

                        if (st13.step()) {
                            // companionId is the only nullable column here, so an entry not tied
                            // to a companion yields a null companionId. The secret flag becomes a
                            // boolean through != 0.
                            result_diaryRow = new DiaryRow(st13.getLong(index_id), st13.getLong(index_day), st13.getText(index_title), st13.getText(index_blocks), st13.getLong(index_createdAt), st13.getLong(index_updatedAt), st13.getText(index_author), ((int) st13.getLong(index_secret)) != 0, st13.isNull(index_companionId) ? null : Long.valueOf(st13.getLong(index_companionId)));
                        }

                        st13.close();
                        return result_diaryRow;
                    } catch (Throwable th14) {
                        st13.close();
                        throw th14;
                    }
                case 24:
                    Database db14 = (Database) param;
                    db14.getClass();
                    // Deletes the diary entry with this id and returns Unit whether or not a row
                    // existed.
                    RowCursor st14 = db14.prepare("DELETE FROM diary_entries WHERE id = ?");
                    try {
                        st14.bindLong(1, j2);
                        st14.step();

                        st14.close();
                        return unit;
                    } catch (Throwable th15) {
                        st14.close();
                        throw th15;
                    }
                case 25:
                    // Returns id boxed as a Long. param is ignored entirely and is not even cast.
                    return Long.valueOf(j2);
                case 26:
                    Database db15 = (Database) param;
                    db15.getClass();
                    // Loads the free-topic state of one companion. The first row is used, and null
                    // is returned when the companion has none.
                    RowCursor st15 = db15.prepare("SELECT * FROM free_topics WHERE companionId = ?");
                    try {
                        st15.bindLong(1, j2);
                        int index_companionId = CursorColumns.columnIndex(st15, "companionId");
                        int index_nextAt = CursorColumns.columnIndex(st15, "nextAt");
                        int index_attemptDay = CursorColumns.columnIndex(st15, "attemptDay");
                        int index_attempts = CursorColumns.columnIndex(st15, "attempts");
                        FreeTopicRow result_freeTopicRow = null;

                        if (st15.step()) {
                            // attemptDay may be NULL, for example before any attempt has been
                            // recorded, and is then passed as null. attempts is narrowed to int.
                            result_freeTopicRow = new FreeTopicRow(st15.getLong(index_companionId), st15.getLong(index_nextAt), st15.isNull(index_attemptDay) ? null : Long.valueOf(st15.getLong(index_attemptDay)), (int) st15.getLong(index_attempts));
                        }

                        st15.close();
                        return result_freeTopicRow;
                    } catch (Throwable th16) {
                        st15.close();
                        throw th16;
                    }
                case 27:
                    // Branch that formats a to-do as its trimmed title followed by a bracketed due
                    // note, with id serving as the reference day number.
                    TodoEntity holder = (TodoEntity) param;
                    holder.getClass();
                    // A null due day skips the whole note, and the title is returned without a
                    // suffix.
                    Number value_long = holder.dueDay;
                    String str = null;

                    if (value_long != null) {
                        long n2 = value_long.longValue();
                        // When the due day is earlier than the reference, the day difference goes
                        // to wrap with the overdue prefix and the day suffix. For example, a
                        // reference of 105 and a due day of 102 pass 3.
                        if (n2 < j2) {
                            str = ChangedBits.wrap(j2 - n2, "（过期 ", " 天）");
                        } else if (n2 == j2) {
                            // A due day equal to the reference gets the today note.
                            str = "（今天）";
                        } else if (n2 == j2 + 1) {
                            // Exactly one day ahead gets the tomorrow note. Two or more days ahead
                            // falls through to the calendar form below.
                            str = "（明天）";
                        } else {
                            // The due day is an epoch day number, so LocalDate.ofEpochDay turns it
                            // into a calendar date. Only the month and the day of the month are
                            // shown, and the year is dropped.
                            LocalDate localDate = LocalDate.ofEpochDay(n2);
                            str = "（" + (localDate.getMonthValue() + "月" + localDate.getDayOfMonth() + "日") + "）";
                        }
                    }

                    // Whitespace is trimmed from the title only. The due note keeps its own
                    // bracket characters.
                    String trimmedText = StringUtils.trim(holder.title).toString();
                    if (str == null) {
                        // An absent due day leaves str null, so it is replaced by an empty string
                        // before concatenation.
                        str = "";
                    }
                    return ChangedBits.concat(trimmedText, str);
                case 28:
                    // Returns a copy of the companion entity. The copy call passes id in the same
                    // argument slot that the case-4 constructor fills from knownSince. The other
                    // arguments and the final integer are handed to copy as they stand.
                    return CompanionEntity.copy((CompanionEntity) param, 0L, null, null, null, null, null, null, j2, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388479);
                default:
                    // Reached by every operation code not listed above. It deletes the row with
                    // this id from the later table.
                    Database db16 = (Database) param;
                    db16.getClass();
                    RowCursor st16 = db16.prepare("DELETE FROM later WHERE id = ?");
                    try {
                        st16.bindLong(1, j2);
                        st16.step();

                        st16.close();
                        return unit;
                    } catch (Throwable th17) {
                        st16.close();
                        throw th17;
                    }
            }
        } catch (Throwable th) {
            // The throwable is rethrown as it is, so callers see the original exception type
            // rather than a wrapper. Checked exceptions from the helper methods pass through
            // invoke, even though it declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and has no effect at runtime, so the
        // original throwable object is what gets thrown. The RuntimeException return type only
        // lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
