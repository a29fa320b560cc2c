package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room update adapter of companions: the whole row by its id. */
public final class CompanionUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    private static final CompanionInsertAdapter COLUMNS = new CompanionInsertAdapter();

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `companions` SET `id` = ?,`name` = ?,`persona` = ?,`apiBaseUrl` = ?,`apiModel` = ?,`avatar` = ?,`avatarEmoji` = ?,`knownSince` = ?,`createdAt` = ?,`lastLetterTry` = ?,`deepThinking` = ?,`followUpEnabled` = ?,`followUpDelaySeconds` = ?,`freeTopicEnabled` = ?,`freeTopicLevel` = ?,`freeTopicQuietOn` = ?,`freeTopicQuietStart` = ?,`freeTopicQuietEnd` = ?,`proactive` = ?,`spokenModelOn` = ?,`spokenApiBaseUrl` = ?,`spokenApiModel` = ?,`speechVoiceOverride` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        COLUMNS.bind(statement, entity);
        statement.bindLong(24, ((CompanionEntity) entity).id);
    }
}
