package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter; kind 11 inserts a Sticker into stickers (id 0 lets SQLite assign one). */
public final class LookupTable extends EntityInsertAdapter {

    public final int kind;

    public LookupTable(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `stickers` (`id`,`name`,`description`,`file`,`width`,`height`,`animated`,`aliases`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        NodeListUtils.bindSticker(statement, (Sticker) entity);
    }
}
