package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room update adapter; kind 7 updates a Sticker's row by its id. */
public final class NodeListUtils extends EntityDeleteOrUpdateAdapter {

    public final int kind;

    public NodeListUtils(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `stickers` SET `id` = ?,`name` = ?,`description` = ?,`file` = ?,`width` = ?,`height` = ?,`animated` = ?,`aliases` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        Sticker sticker = (Sticker) entity;
        bindSticker(statement, sticker);
        statement.bindLong(10, sticker.id);
    }

    static void bindSticker(SQLiteStatement statement, Sticker sticker) {
        statement.bindLong(1, sticker.id);
        statement.bindText(2, sticker.name);
        statement.bindText(3, sticker.description);
        statement.bindText(4, sticker.path);
        statement.bindLong(5, sticker.width);
        statement.bindLong(6, sticker.height);
        statement.bindLong(7, sticker.animated ? 1L : 0L);
        statement.bindText(8, sticker.aliases);
        statement.bindLong(9, sticker.createdAt);
    }


    /** The title of 设置's TA sheet (ComposeHelpers.itemSheet). */
    public static final Object dialogTitle = ComposeHelpersPartsKt.sheetTitle;

    /** CompositionLocalProvider of several values. */
    public static void provideLocals(Object[] values, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(values, content, composer, changed); }

    public static void provideAll(Object[] values, Object content, androidx.compose.runtime.Composer composer, int changed) { ProvidedValue.provide(values, content, composer, changed); }

    /** BubbleStyleContent 0's chips 我 and 所有 AI 默认 (the "ta" bubble, every TA's without its own): DialogActionHandler 1 and 2. */
    public static final Object LABEL_ME = new ComposableLambdaHolder(new DialogActionHandler(1), false, 1106490401);
    public static final Object LABEL_TA = new ComposableLambdaHolder(new DialogActionHandler(2), false, 1106490402);

    /** Modifier.selectable of a list cell (AvatarCells.selectable). */
    public static ModifierRef selectable(boolean selected, RoleValue role, ValueSupplier onClick) { return AvatarCells.selectable(selected, role, onClick); }

    /** The icon of a note's line and of 撤回's row (MessageItemContent): material's rounded Info. */
    public static androidx.compose.ui.graphics.vector.ImageVector u() { return androidx.compose.material.icons.rounded.InfoKt.getInfo(androidx.compose.material.icons.Icons.Rounded.INSTANCE); }
}
