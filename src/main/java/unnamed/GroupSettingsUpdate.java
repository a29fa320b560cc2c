/*
 * Writes a group's settings into its conversations row with one UPDATE over the given Database
 * connection. Only a row with the given id and isGroup=1 is changed, so a non-group conversation
 * is left as it is.
 */
package unnamed;

import kotlin.Unit;

public final class GroupSettingsUpdate implements SuspendFunction1 {
    public final int groupMode;
    public final int maxReplies;
    public final int dailyLimit;
    public final boolean shareOutside;
    public final String announcement;
    public final String mutedIds;
    public final long conversationId;

    public GroupSettingsUpdate(int groupMode, int maxReplies, int dailyLimit, boolean shareOutside, String announcement, String mutedIds, long conversationId) {
        this.groupMode = groupMode;
        this.maxReplies = maxReplies;
        this.dailyLimit = dailyLimit;
        this.shareOutside = shareOutside;
        this.announcement = announcement;
        this.mutedIds = mutedIds;
        this.conversationId = conversationId;
    }

    @Override
    public final Object invoke(Object arg) {
        Database connection = (Database) arg;
        connection.getClass();
        RowCursor prepare = connection.prepare("UPDATE conversations SET groupMode=?, groupMaxReplies=?, groupDailyLimit=?, groupShareOutside=?, groupAnnouncement=?, groupMutedIds=? WHERE id=? AND isGroup=1");
        try {
            // Bind indexes follow the placeholder order in the SQL, starting at 1.
            prepare.bind(1, groupMode);
            prepare.bind(2, maxReplies);
            prepare.bind(3, dailyLimit);
            // The boolean is stored as the integer 1 or 0.
            prepare.bind(4, shareOutside ? 1 : 0);
            prepare.bindString(5, announcement);
            prepare.bindString(6, mutedIds);
            prepare.bind(7, conversationId);
            prepare.execute();
            return Unit.INSTANCE;
        } finally {
            // Runs whether execute succeeds or throws, so the prepared statement is closed on both
            // paths.
            prepare.close();
        }
    }
}
