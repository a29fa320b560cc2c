package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A prepared SQLite statement (RowCursor): d is bindLong, J step, k getText. */
public interface mj3 extends SQLiteStatement {

    void d(int index, long value);

    boolean J();

    String k(int index);
}
