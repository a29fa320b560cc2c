/*
 * Runs one SQL statement against the Database passed to invoke, picked by mode and bound with the
 * stored id and string value. Modes 0 to 4, 7 and 8 update one column of a conversation or message
 * row, modes 5 and 6 read shared messages, and modes 9 and 10 stamp a time on a workspec row.
 * Every case prepares, binds, steps and closes the statement in a finally block, so a failing bind
 * or step still releases it. Throwables are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class DatabaseQueryFunction implements SuspendFunction1 {

    /**
     * Picks the statement in invoke, from 0 to 10; the meaning of id and value depends on it, as
     * each case shows.
     */
    public final int mode;

    /**
     * Bound as the row id in most modes, but as the excluded conversation in mode 5, the group
     * conversation in mode 6 and the timestamp written in modes 9 and 10.
     */
    public final long id;
    public final Object value;

    /**
     * Both constructors store the same three fields; the String overload only narrows the value's
     * type.
     */
    public DatabaseQueryFunction(int mode, long id, Object value) {
        this.mode = mode;
        this.value = value;
        this.id = id;
    }

    public DatabaseQueryFunction(int mode, long id, String value) {
        this.mode = mode;
        this.id = id;
        this.value = value;
    }

    @Override
    public Object invoke(Object object) {
        try {
            switch (mode) {
                case 0: {
                    String title = (String) value;
                    // The getClass call throws NullPointerException here when no database is
                    // passed, before any statement is prepared.
                    Database db = (Database) object;
                    db.getClass();
                    RowCursor statement = db.prepare("UPDATE conversations SET title = ? WHERE id = ?");
                    try {
                        // The title is bound with bindString directly, unlike the nullable columns
                        // below, which switch to bindNull.
                        statement.bindString(1, title);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String recap = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    RowCursor statement = db.prepare("UPDATE conversations SET recap = ? WHERE id = ?");
                    try {
                        // A null recap writes SQL NULL into the column, clearing it.
                        if (recap == null) statement.bindNull(1); else statement.bindString(1, recap);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    String emoji = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    // The isGroup=1 guard leaves a non-group conversation unchanged even when its
                    // id matches.
                    RowCursor statement = db.prepare("UPDATE conversations SET groupAvatarEmoji=? WHERE id=? AND isGroup=1");
                    try {
                        statement.bindString(1, emoji);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    String quote = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    RowCursor statement = db.prepare("UPDATE messages SET quote = ? WHERE id = ?");
                    try {
                        if (quote == null) statement.bindNull(1); else statement.bindString(1, quote);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    String content = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    // Recalled messages are excluded, so this mode cannot overwrite their content.
                    RowCursor statement = db.prepare("UPDATE messages SET content = ? WHERE id = ? AND role != 'recalled'");
                    try {
                        statement.bindString(1, content);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    String needle = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    // Finds recent user or assistant messages in other conversations that allow
                    // history sharing and have no note or error. The needle is bound to LIKE as
                    // is, so any % or _ wildcards must come from the caller, and SQLite LIKE
                    // ignores ASCII case by default. Rows come newest first, with ties broken by
                    // the larger id, and are capped at 12.
                    RowCursor statement = db.prepare("SELECT m.id AS id, m.conversationId AS conversationId, c.title AS conversationTitle, c.companionId AS ownerCompanionId, m.senderCompanionId AS senderCompanionId, m.role AS role, m.content AS content, m.createdAt AS createdAt FROM messages m JOIN conversations c ON c.id=m.conversationId WHERE m.conversationId != ? AND c.historyShareAllowed=1 AND m.role IN ('user','assistant') AND m.note IS NULL AND m.error IS NULL AND m.content LIKE ? ORDER BY m.createdAt DESC, m.id DESC LIMIT ?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindString(2, needle);
                        statement.bindLong(3, 12L);
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // Columns are read by position in SELECT order; senderCompanionId is
                            // the only one checked with isNull, so it becomes a null Long instead
                            // of 0.
                            long messageId = statement.getLong(0);
                            long conversationId = statement.getLong(1);
                            String conversationTitle = statement.getString(2);
                            long ownerCompanionId = statement.getLong(3);
                            Long senderCompanionId = statement.isNull(4) ? null : statement.getLong(4);
                            String role = statement.getString(5);
                            String content = statement.getString(6);
                            long createdAt = statement.getLong(7);
                            list.add(new SharedMessageRow(messageId, conversationId, conversationTitle, ownerCompanionId, senderCompanionId, role, content, createdAt));
                        }
                        // Returning inside try still runs the finally, so the cursor is closed
                        // after every row has been copied into the list.
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    String needle = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    // Counts non-empty user or assistant messages without a note or error in
                    // conversation id, and only when that conversation is a group. A null needle
                    // makes ? IS NULL true, so all such messages are counted; otherwise instr
                    // keeps rows that contain the needle as a case-sensitive substring, e.g.
                    // needle "ab" counts "xaby" but not "AB".
                    RowCursor statement = db.prepare("SELECT COUNT(*) FROM messages m JOIN conversations c ON c.id=m.conversationId WHERE c.id=? AND c.isGroup=1 AND m.role IN ('user','assistant') AND m.note IS NULL AND m.error IS NULL AND m.content != '' AND (? IS NULL OR instr(m.content,?)>0)");
                    try {
                        statement.bindLong(1, id);
                        // The needle fills two placeholders, the null test and the instr argument,
                        // so both get the same binding.
                        if (needle == null) statement.bindNull(2); else statement.bindString(2, needle);
                        if (needle == null) statement.bindNull(3); else statement.bindString(3, needle);
                        // If step yields no row the count falls back to 0; the long count is
                        // narrowed to int.
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    String reactions = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    RowCursor statement = db.prepare("UPDATE messages SET reactions = ? WHERE id = ?");
                    try {
                        if (reactions == null) statement.bindNull(1); else statement.bindString(1, reactions);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    String error = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    RowCursor statement = db.prepare("UPDATE messages SET error = ? WHERE id = ? AND role != 'recalled'");
                    try {
                        if (error == null) statement.bindNull(1); else statement.bindString(1, error);
                        statement.bindLong(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    String id2 = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    // Here id is the time written to last_enqueue_time, and value is the string
                    // workspec id.
                    RowCursor statement = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindString(2, id2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    String id3 = (String) value;
                    Database db = (Database) object;
                    db.getClass();
                    RowCursor statement = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        statement.bindLong(1, id);
                        statement.bindString(2, id3);
                        statement.step();
                        // changesOf is read while the statement is still open, before finally
                        // closes it, and its result is what this mode returns.
                        return SqliteUtils.changesOf(db);
                    } finally {
                        statement.close();
                    }
                }
            }
            // The animation branch (modes 11 and up: an Offset animation's restart) is left out
            // (README "Left out"); nothing makes this class with those modes.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
