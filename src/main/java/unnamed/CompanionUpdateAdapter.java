package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room update adapter of companions: every column of the row with the companion's id. */
public final class CompanionUpdateAdapter extends EntityDeleteOrUpdateAdapter {

    private final CompanionInsertAdapter columns = new CompanionInsertAdapter();

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `companions` SET `id` = ?,`name` = ?,`persona` = ?,`apiBaseUrl` = ?,`apiModel` = ?,`avatar` = ?,`avatarEmoji` = ?,`knownSince` = ?,`createdAt` = ?,`lastLetterTry` = ?,`deepThinking` = ?,`followUpEnabled` = ?,`followUpDelaySeconds` = ?,`freeTopicEnabled` = ?,`freeTopicLevel` = ?,`freeTopicQuietOn` = ?,`freeTopicQuietStart` = ?,`freeTopicQuietEnd` = ?,`proactive` = ?,`spokenModelOn` = ?,`spokenApiBaseUrl` = ?,`spokenApiModel` = ?,`speechVoiceOverride` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // The 23 columns bind as the insert adapter binds them, then the id for the WHERE clause.
        columns.bind(statement, entity);
        statement.bindLong(24, ((CompanionEntity) entity).id);
    }
}
