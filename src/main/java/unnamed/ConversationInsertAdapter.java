/*
 * Turns a ConversationEntity into one row of Room's insert into the conversations table.
 * createQuery supplies the SQL, and bind fills its 26 placeholders in column order, sending
 * nullable Long columns through bindNullable. The id placeholder is wrapped in nullif(?, 0), so an
 * id of 0 becomes NULL and SQLite assigns a new rowid, while any other id is stored as given. OR
 * ABORT makes a constraint clash fail the statement instead of replacing a row.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter of conversations (id 0 lets SQLite assign one). */
public final class ConversationInsertAdapter extends EntityInsertAdapter {

    @Override
    protected String createQuery() {
        // The placeholder positions must match the bind indexes below, so adding a column means
        // changing both in step.
        return "INSERT OR ABORT INTO `conversations` (`id`,`title`,`createdAt`,`updatedAt`,`companionId`,`isGroup`,`pinned`,`manualRank`,`groupMode`,`groupMaxReplies`,`groupDailyLimit`,`groupUsedDay`,`groupCallsToday`,`groupShareOutside`,`historyShareAllowed`,`groupAnnouncement`,`groupMutedIds`,`groupAvatarEmoji`,`groupTotalCalls`,`groupTextInputChars`,`groupTextOutputChars`,`recap`,`recapUntilAt`,`recapUntilId`,`followUpMessageId`,`followUpAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        ConversationEntity row = (ConversationEntity) entity;
        // For example, id 0 passes through nullif as NULL and gets a fresh id, while id 5 is
        // inserted as 5.
        statement.bindLong(1, row.id);
        statement.bindText(2, row.title);
        statement.bindLong(3, row.createdAt);
        statement.bindLong(4, row.updatedAt);
        statement.bindLong(5, row.companionId);
        // Booleans are stored as the integers 1 and 0.
        statement.bindLong(6, row.isGroup ? 1L : 0L);
        statement.bindLong(7, row.pinned ? 1L : 0L);
        bindNullable(statement, 8, row.manualRank);
        statement.bindLong(9, row.groupMode);
        statement.bindLong(10, row.groupMaxReplies);
        statement.bindLong(11, row.groupDailyLimit);
        statement.bindLong(12, row.groupUsedDay);
        statement.bindLong(13, row.groupCallsToday);
        statement.bindLong(14, row.groupShareOutside ? 1L : 0L);
        statement.bindLong(15, row.historyShareAllowed ? 1L : 0L);
        statement.bindText(16, row.groupAnnouncement);
        statement.bindText(17, row.groupMutedIds);
        statement.bindText(18, row.groupAvatarEmoji);
        statement.bindLong(19, row.groupTotalCalls);
        statement.bindLong(20, row.groupTextInputChars);
        statement.bindLong(21, row.groupTextOutputChars);
        // recap may be null, so NULL is bound explicitly for that case.
        if (row.recap == null) {
            statement.bindNull(22);
        } else {
            statement.bindText(22, row.recap);
        }
        bindNullable(statement, 23, row.recapUntilAt);
        bindNullable(statement, 24, row.recapUntilId);
        bindNullable(statement, 25, row.followUpMessageId);
        bindNullable(statement, 26, row.followUpAt);
    }

    /**
     * Binds SQL NULL for a null value, otherwise the unboxed long.
     */
    static void bindNullable(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
