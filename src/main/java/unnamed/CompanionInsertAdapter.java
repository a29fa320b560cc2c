/*
 * Room insert adapter that writes a CompanionEntity into the companions table: createQuery
 * supplies the statement, and bind copies the row's 23 fields into its placeholders in column
 * order, which CompanionDao.insert relies on through insertAndReturnId.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter of companions (id 0 lets SQLite assign one). */
public final class CompanionInsertAdapter extends EntityInsertAdapter {

    @Override
    protected String createQuery() {
        // Any nonzero id is inserted as given; if that id already exists, OR ABORT makes the
        // insert fail instead of replacing the row.
        return "INSERT OR ABORT INTO `companions` (`id`,`name`,`persona`,`apiBaseUrl`,`apiModel`,`avatar`,`avatarEmoji`,`knownSince`,`createdAt`,`lastLetterTry`,`deepThinking`,`followUpEnabled`,`followUpDelaySeconds`,`freeTopicEnabled`,`freeTopicLevel`,`freeTopicQuietOn`,`freeTopicQuietStart`,`freeTopicQuietEnd`,`proactive`,`spokenModelOn`,`spokenApiBaseUrl`,`spokenApiModel`,`speechVoiceOverride`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        CompanionEntity row = (CompanionEntity) entity;
        // Indexes are 1-based and must stay in step with the column list above; a column added to
        // one needs a matching bind here.
        statement.bindLong(1, row.id);
        statement.bindText(2, row.name);
        statement.bindText(3, row.persona);
        statement.bindText(4, row.apiBaseUrl);
        statement.bindText(5, row.apiModel);
        bindNullable(statement, 6, row.avatar);
        bindNullable(statement, 7, row.avatarEmoji);
        ConversationInsertAdapter.bindNullable(statement, 8, row.knownSince);
        statement.bindLong(9, row.createdAt);
        ConversationInsertAdapter.bindNullable(statement, 10, row.lastLetterTry);
        // Booleans bind as 1 or 0, e.g. deepThinking true stores 1.
        statement.bindLong(11, row.deepThinking ? 1L : 0L);
        statement.bindLong(12, row.followUpEnabled ? 1L : 0L);
        statement.bindLong(13, row.followUpDelaySeconds);
        statement.bindLong(14, row.freeTopicEnabled ? 1L : 0L);
        statement.bindLong(15, row.freeTopicLevel);
        statement.bindLong(16, row.freeTopicQuietOn ? 1L : 0L);
        statement.bindLong(17, row.freeTopicQuietStart);
        statement.bindLong(18, row.freeTopicQuietEnd);
        statement.bindLong(19, row.proactive ? 1L : 0L);
        statement.bindLong(20, row.spokenModelOn ? 1L : 0L);
        statement.bindText(21, row.spokenApiBaseUrl);
        statement.bindText(22, row.spokenApiModel);
        bindNullable(statement, 23, row.speechVoiceOverride);
    }

    /**
     * Serves avatar, avatarEmoji and speechVoiceOverride: null becomes SQL NULL, while any other
     * string, empty included, is stored as text.
     */
    static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
