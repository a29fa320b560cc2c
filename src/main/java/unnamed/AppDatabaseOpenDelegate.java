/*
 * Defines the database schema once as rows of strings and derives the rest from it: creating
 * tables, dropping them, validating them on open, and an in-place upgrade that adds missing tables
 * and columns. Each SCHEMA row holds a table name, then SQL column definitions whose first word is
 * the column name, or a PRIMARY KEY clause. TABLES mirrors the names in the same order. onOpen
 * hands the connection to the ContentFlow so its tracker is set up. The create, pre-migrate and
 * post-migrate hooks do nothing.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.HashSet;
import java.util.Set;

/**
 * Open delegate of cleos.db at schema version 22. The columns are those that the DAO queries read
 * back from each table (type, nullability and order as read there).
 */
public final class AppDatabaseOpenDelegate extends DatabaseOpenDelegate {

    /**
     * Keep this in step with the version text in the two strings the constructor passes up.
     */
    public static final int VERSION = 22;

    /**
     * Every table except free_topics and conversation_members starts with this shared id
     * definition.
     */
    static final String ID = "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT";

    /** Each table: its name, then its column definitions, then its key where it is not id. */
    static final String[][] SCHEMA = {
        {"companions", ID, "name TEXT NOT NULL", "persona TEXT NOT NULL", "apiBaseUrl TEXT NOT NULL",
            "apiModel TEXT NOT NULL", "avatar TEXT", "avatarEmoji TEXT", "knownSince INTEGER",
            "createdAt INTEGER NOT NULL", "lastLetterTry INTEGER", "deepThinking INTEGER NOT NULL",
            "followUpEnabled INTEGER NOT NULL", "followUpDelaySeconds INTEGER NOT NULL",
            "freeTopicEnabled INTEGER NOT NULL", "freeTopicLevel INTEGER NOT NULL",
            "freeTopicQuietOn INTEGER NOT NULL", "freeTopicQuietStart INTEGER NOT NULL",
            "freeTopicQuietEnd INTEGER NOT NULL", "proactive INTEGER NOT NULL", "spokenModelOn INTEGER NOT NULL",
            "spokenApiBaseUrl TEXT NOT NULL", "spokenApiModel TEXT NOT NULL", "speechVoiceOverride TEXT"},
        {"conversations", ID, "title TEXT NOT NULL", "createdAt INTEGER NOT NULL", "updatedAt INTEGER NOT NULL",
            "companionId INTEGER NOT NULL", "isGroup INTEGER NOT NULL", "pinned INTEGER NOT NULL", "manualRank INTEGER",
            "groupMode INTEGER NOT NULL", "groupMaxReplies INTEGER NOT NULL", "groupDailyLimit INTEGER NOT NULL",
            "groupUsedDay INTEGER NOT NULL", "groupCallsToday INTEGER NOT NULL", "groupShareOutside INTEGER NOT NULL",
            "historyShareAllowed INTEGER NOT NULL", "groupAnnouncement TEXT NOT NULL", "groupMutedIds TEXT NOT NULL",
            "groupAvatarEmoji TEXT NOT NULL", "groupTotalCalls INTEGER NOT NULL", "groupTextInputChars INTEGER NOT NULL",
            "groupTextOutputChars INTEGER NOT NULL", "recap TEXT", "recapUntilAt INTEGER", "recapUntilId INTEGER",
            "followUpMessageId INTEGER", "followUpAt INTEGER"},
        {"messages", ID, "conversationId INTEGER NOT NULL", "role TEXT NOT NULL", "content TEXT NOT NULL",
            "createdAt INTEGER NOT NULL", "error TEXT", "toolCalls TEXT", "reasoning TEXT", "toolCallId TEXT", "note TEXT",
            "images TEXT", "audio TEXT", "thought TEXT", "quote TEXT", "proactive INTEGER NOT NULL", "reactions TEXT",
            "call INTEGER", "senderCompanionId INTEGER", "mentionedCompanionIds TEXT"},
        {"diary_entries", ID, "day INTEGER NOT NULL", "title TEXT NOT NULL", "blocks TEXT NOT NULL",
            "createdAt INTEGER NOT NULL", "updatedAt INTEGER NOT NULL", "author TEXT NOT NULL", "secret INTEGER NOT NULL",
            "companionId INTEGER"},
        {"todos", ID, "title TEXT NOT NULL", "note TEXT NOT NULL", "done INTEGER NOT NULL", "dueDay INTEGER",
            "createdAt INTEGER NOT NULL", "doneAt INTEGER"},
        {"letters", ID, "companionId INTEGER NOT NULL", "author TEXT NOT NULL", "content TEXT NOT NULL",
            "createdAt INTEGER NOT NULL", "deliverAt INTEGER", "readAt INTEGER", "replyTo INTEGER", "replyDueAt INTEGER"},
        {"memories", ID, "companionId INTEGER NOT NULL", "kind TEXT NOT NULL", "name TEXT NOT NULL",
            "summary TEXT NOT NULL", "details TEXT NOT NULL", "pinned INTEGER NOT NULL", "source TEXT NOT NULL",
            "createdAt INTEGER NOT NULL", "updatedAt INTEGER NOT NULL"},
        {"later", ID, "companionId INTEGER NOT NULL", "conversationId INTEGER", "what TEXT NOT NULL", "why TEXT NOT NULL",
            "createdAt INTEGER NOT NULL", "dueAt INTEGER NOT NULL", "expiresAt INTEGER NOT NULL", "putOff INTEGER NOT NULL"},
        {"wakes", ID, "companionId INTEGER NOT NULL", "at INTEGER NOT NULL", "outcome TEXT NOT NULL", "detail TEXT NOT NULL"},
        {"stickers", ID, "name TEXT NOT NULL", "description TEXT NOT NULL", "file TEXT NOT NULL", "width INTEGER NOT NULL",
            "height INTEGER NOT NULL", "animated INTEGER NOT NULL", "aliases TEXT NOT NULL", "createdAt INTEGER NOT NULL"},
        {"free_topics", "companionId INTEGER NOT NULL", "nextAt INTEGER NOT NULL", "attemptDay INTEGER",
            "attempts INTEGER NOT NULL", "PRIMARY KEY(companionId)"},
        {"conversation_members", "conversationId INTEGER NOT NULL", "companionId INTEGER NOT NULL",
            "position INTEGER NOT NULL", "PRIMARY KEY(conversationId, companionId)"},
    };

    /**
     * Filled once in the static block from each row's first element, so a row added to SCHEMA is
     * also dropped by dropAllTables.
     */
    public static final String[] TABLES = new String[SCHEMA.length];

    static {
        for (int i = 0; i < SCHEMA.length; i++) {
            TABLES[i] = SCHEMA[i][0];
        }
    }

    public final ContentFlow database;

    public AppDatabaseOpenDelegate(ContentFlow database) {
        super(VERSION, "cleos-schema-22", "cleos-schema-22");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String[] table : SCHEMA) {
            // Backticks quote the name, and IF NOT EXISTS lets upgrade call this on a database
            // whose tables already exist.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
            for (int i = 1; i < table.length; i++) {
                // Items after the name are joined with commas, so a PRIMARY KEY item becomes a
                // table constraint after the columns. For example, free_topics gives CREATE TABLE
                // IF NOT EXISTS `free_topics` (companionId INTEGER NOT NULL, ..., PRIMARY
                // KEY(companionId)).
                sql.append(i > 1 ? ", " : "").append(table[i]);
            }
            SQLite.execSQL(connection, sql.append(")").toString());
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Runs on each open, so the tracker is set up before queries run. upgrade's instance,
        // built with a null database, only ever creates tables.
        database.initTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** Every table must be there with every column; extra columns left by old versions are fine. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (String[] table : SCHEMA) {
            Set<String> found = columns(connection, table[0]);
            for (int i = 1; i < table.length; i++) {
                // The column name is the text before the first space; for "PRIMARY KEY(...)" this
                // gives PRIMARY, which is skipped.
                String column = table[i].substring(0, table[i].indexOf(' '));
                if (!column.equals("PRIMARY") && !found.contains(column)) {
                    // Stops at the first missing column, so the message names only one, for
                    // example "messages lacks column quote".
                    return new RoomOpenDelegate.ValidationResult(false, table[0] + " lacks column " + column);
                }
            }
        }
        // Only column names are checked; types and NOT NULL are not compared.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Brings an older schema up to this one: creates missing tables and adds missing columns
     * (a NOT NULL column added to existing rows gets 0 or '').
     */
    public static void upgrade(SQLiteConnection connection) {
        // Whole missing tables are created first with their full definitions, so the loop below
        // only adds columns to tables that already existed.
        new AppDatabaseOpenDelegate(null).createAllTables(connection);
        for (String[] table : SCHEMA) {
            Set<String> found = columns(connection, table[0]);
            for (int i = 1; i < table.length; i++) {
                String definition = table[i];
                String column = definition.substring(0, definition.indexOf(' '));
                if (column.equals("PRIMARY") || found.contains(column)) {
                    continue;
                }
                // SQLite will not add a NOT NULL column without a non-null default, so one is
                // appended. For example, "pinned INTEGER NOT NULL" gets DEFAULT 0, and "title TEXT
                // NOT NULL" contains " TEXT " and gets DEFAULT ''.
                if (definition.endsWith("NOT NULL")) {
                    definition += definition.contains(" TEXT ") ? " DEFAULT ''" : " DEFAULT 0";
                }
                // Nullable columns are added without a default, so existing rows read NULL there.
                SQLite.execSQL(connection, "ALTER TABLE `" + table[0] + "` ADD COLUMN " + definition);
            }
        }
    }

    static Set<String> columns(SQLiteConnection connection, String table) {
        Set<String> names = new HashSet<>();
        SQLiteStatement statement = connection.prepare("SELECT name FROM pragma_table_info(?)");
        try {
            statement.bindText(1, table);
            while (statement.step()) {
                names.add(statement.getText(0));
            }
        } finally {
            // Closed in finally so the statement is released even when binding or stepping throws.
            statement.close();
        }
        return names;
    }
}
