package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** StickerRepository's write block: kind 1 inserts the sticker, kind 0 updates its row. */
public final class StickerWriteTask implements Function1 {
    public final LazyResolver dao;
    public final Sticker sticker;
    public final int kind;

    public StickerWriteTask(LazyResolver dao, Sticker sticker, int kind) {
        this.dao = dao;
        this.sticker = sticker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        Database database = (Database) connection;
        if (kind == 1) {
            dao.lookupCache.insert(database.connection, sticker);
        } else {
            dao.stateCache.handle(database.connection, sticker);
        }
        return Unit.INSTANCE;
    }
}
