/*
 * Packs many unrelated one-argument functions into one class and picks a branch by the selector
 * set at construction. Database branches read or clear the later and letters tables through a
 * DatabaseConnection, turning rows into LaterItem and Letter objects. Other branches format text,
 * rebuild scroll states from two-number lists, mark a ComposerState finished, update or remove a
 * LayerNode's layer on its host, or copy a ScreenState. The rest only check their argument and
 * return Unit or a constant. Every branch runs inside one try block whose catch passes any
 * throwable to sneakyThrow unchanged.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements UnaryFunction {
    public final int selector;

    /**
     * Both arguments are ignored and the selector is always 14, so invoke only casts its input to
     * SheetValue and returns Unit.
     */
    public DispatchFunction(int selector, OwnerHandle owner) {
        this.selector = 14;
    }

    /**
     * Casts the input to the type its branch expects, so a wrong type throws ClassCastException.
     * Checked exceptions from the database calls leave this method unwrapped through the catch
     * below.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int selector = this.selector;
            // Only case 24 assigns layer. It stays null when the host has no key map or the map
            // holds nothing for the key.
            Layer layer = null;
            Unit unit = UnitValue.INSTANCE;
            switch (selector) {
                // Builds a JSON member from a map entry: the key as JsonText.appendQuoted writes
                // it, a colon, then the value's string form.
                case 0:
                    {
                        Map.Entry entry = (Map.Entry) input;
                        // The getClass call throws NullPointerException on a null entry before any
                        // work; the later branches use it the same way.
                        entry.getClass();
                        String key = (String) entry.getKey();
                        JsonValue value = (JsonValue) entry.getValue();
                        StringBuilder builder = new StringBuilder();
                        JsonText.appendQuoted(builder, key);
                        return builder.append(':').append(value).toString();
                    }
                case 1:
                    {
                        // Only sets finished; cases 22 and 25 do exactly the same.
                        ComposerState state = (ComposerState) input;
                        state.getClass();
                        state.finished = true;
                        return unit;
                    }
                case 2:
                    {
                        // The format local is not passed on; the result comes from
                        // Converters.convert on the entry's content alone. Case 3 is identical.
                        SavedEntry entry = (SavedEntry) input;
                        entry.getClass();
                        ConverterConfig format = Converters.DEFAULT_FORMAT;
                        return Converters.convert(entry.content);
                    }
                case 3:
                    {
                        SavedEntry entry = (SavedEntry) input;
                        entry.getClass();
                        ConverterConfig format = Converters.DEFAULT_FORMAT;
                        return Converters.convert(entry.content);
                    }
                case 4:
                    {
                        // Deletes every row of the later table in one step. The finally block
                        // closes the statement even when step throws.
                        DatabaseConnection connection = (DatabaseConnection) input;
                        connection.getClass();
                        SqlStatement statement = connection.prepare("DELETE FROM later");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 5:
                    {
                        DatabaseConnection connection = (DatabaseConnection) input;
                        connection.getClass();
                        SqlStatement statement = connection.prepare("SELECT * FROM later");
                        ArrayList list;
                        try {
                            // Column positions are looked up by name once, before the loop, so
                            // each row is read by index.
                            int idColumn = Statements.columnIndex(statement, "id");
                            int companionIdColumn = Statements.columnIndex(statement, "companionId");
                            int conversationIdColumn = Statements.columnIndex(statement, "conversationId");
                            int whatColumn = Statements.columnIndex(statement, "what");
                            int whyColumn = Statements.columnIndex(statement, "why");
                            int createdAtColumn = Statements.columnIndex(statement, "createdAt");
                            int dueAtColumn = Statements.columnIndex(statement, "dueAt");
                            int expiresAtColumn = Statements.columnIndex(statement, "expiresAt");
                            int putOffColumn = Statements.columnIndex(statement, "putOff");
                            // The list is filled in the order the database returns rows, since the
                            // query has no ORDER BY. An empty table gives an empty list, not null.
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long companionId = statement.getLong(companionIdColumn);
                                // conversationId is the only nullable column here. isNull is
                                // tested before getLong, so a SQL NULL becomes null rather than 0.
                                Long conversationId = statement.isNull(conversationIdColumn) ? null : Long.valueOf(statement.getLong(conversationIdColumn));
                                String what = statement.getText(whatColumn);
                                String why = statement.getText(whyColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                long dueAt = statement.getLong(dueAtColumn);
                                long expiresAt = statement.getLong(expiresAtColumn);
                                // Reads putOff as stored 0/1, so 1 gives true and 0 gives false.
                                // The long is narrowed to int first, so only its low 32 bits are
                                // tested.
                                boolean putOff = (int) statement.getLong(putOffColumn) != 0;
                                list.add(new LaterItem(id, companionId, conversationId, what, why, createdAt, dueAt, expiresAt, putOff));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 6:
                    {
                        // Wraps the text in the corner brackets U+300C and U+300D, so hi becomes
                        // 「hi」.
                        String s = (String) input;
                        s.getClass();
                        return "\u300c" + s + "\u300d";
                    }
                case 7:
                    {
                        // Only the cast is checked; a null input passes and Unit is returned. Case
                        // 12 does the same.
                        PlacementInfo placement = (PlacementInfo) input;
                        return unit;
                    }
                case 8:
                    {
                        // Rebuilds a grid scroll state from the first two numbers of the list, in
                        // order. A list shorter than two throws IndexOutOfBoundsException. Case 13
                        // does the same for ListScrollState.
                        List list = (List) input;
                        return new GridScrollState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                    }
                case 9:
                    {
                        ((Integer) input).getClass();
                        return Defaults.EMPTY;
                    }
                case 10:
                    {
                        ((Integer) input).getClass();
                        return -1;
                    }
                case 11:
                    {
                        ((Integer) input).getClass();
                        return null;
                    }
                case 12:
                    {
                        PlacementInfo placement = (PlacementInfo) input;
                        return unit;
                    }
                case 13:
                    {
                        List list = (List) input;
                        return new ListScrollState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                    }
                case 14:
                    {
                        // This is the branch the two-argument constructor always selects.
                        SheetValue sheetValue = (SheetValue) input;
                        return unit;
                    }
                case 15:
                    {
                        TextEvent textEvent = (TextEvent) input;
                        return unit;
                    }
                case 16:
                    {
                        List list = (List) input;
                        return unit;
                    }
                case 17:
                    {
                        FocusEvent focusEvent = (FocusEvent) input;
                        return unit;
                    }
                case 18:
                    {
                        // Reads every letter row with the same column mapping as case 20.
                        DatabaseConnection connection = (DatabaseConnection) input;
                        connection.getClass();
                        SqlStatement statement = connection.prepare("SELECT * FROM letters");
                        ArrayList list;
                        try {
                            int idColumn = Statements.columnIndex(statement, "id");
                            int companionIdColumn = Statements.columnIndex(statement, "companionId");
                            int authorColumn = Statements.columnIndex(statement, "author");
                            int contentColumn = Statements.columnIndex(statement, "content");
                            int createdAtColumn = Statements.columnIndex(statement, "createdAt");
                            int deliverAtColumn = Statements.columnIndex(statement, "deliverAt");
                            int readAtColumn = Statements.columnIndex(statement, "readAt");
                            int replyToColumn = Statements.columnIndex(statement, "replyTo");
                            int replyDueAtColumn = Statements.columnIndex(statement, "replyDueAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long companionId = statement.getLong(companionIdColumn);
                                String author = statement.getText(authorColumn);
                                String content = statement.getText(contentColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                // Four columns may be SQL NULL and become null Longs: deliverAt,
                                // readAt, replyTo and replyDueAt.
                                Long deliverAt = statement.isNull(deliverAtColumn) ? null : Long.valueOf(statement.getLong(deliverAtColumn));
                                Long readAt = statement.isNull(readAtColumn) ? null : Long.valueOf(statement.getLong(readAtColumn));
                                Long replyTo = statement.isNull(replyToColumn) ? null : Long.valueOf(statement.getLong(replyToColumn));
                                Long replyDueAt = statement.isNull(replyDueAtColumn) ? null : Long.valueOf(statement.getLong(replyDueAtColumn));
                                list.add(new Letter(id, companionId, author, content, createdAt, deliverAt, readAt, replyTo, replyDueAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 19:
                    {
                        DatabaseConnection connection = (DatabaseConnection) input;
                        connection.getClass();
                        // Empties the letters table; the statement is closed even if the step
                        // fails.
                        SqlStatement statement = connection.prepare("DELETE FROM letters");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 20:
                    {
                        DatabaseConnection connection = (DatabaseConnection) input;
                        connection.getClass();
                        // Keeps letters whose author is me, that have a deliverAt, and that no
                        // other row names in replyTo. Rows come out by ascending deliverAt.
                        SqlStatement statement = connection.prepare("SELECT * FROM letters l WHERE author = 'me' AND deliverAt IS NOT NULL AND NOT EXISTS (SELECT 1 FROM letters r WHERE r.replyTo = l.id) ORDER BY deliverAt");
                        ArrayList list;
                        try {
                            int idColumn = Statements.columnIndex(statement, "id");
                            int companionIdColumn = Statements.columnIndex(statement, "companionId");
                            int authorColumn = Statements.columnIndex(statement, "author");
                            int contentColumn = Statements.columnIndex(statement, "content");
                            int createdAtColumn = Statements.columnIndex(statement, "createdAt");
                            int deliverAtColumn = Statements.columnIndex(statement, "deliverAt");
                            int readAtColumn = Statements.columnIndex(statement, "readAt");
                            int replyToColumn = Statements.columnIndex(statement, "replyTo");
                            int replyDueAtColumn = Statements.columnIndex(statement, "replyDueAt");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idColumn);
                                long companionId = statement.getLong(companionIdColumn);
                                String author = statement.getText(authorColumn);
                                String content = statement.getText(contentColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                Long deliverAt = statement.isNull(deliverAtColumn) ? null : Long.valueOf(statement.getLong(deliverAtColumn));
                                Long readAt = statement.isNull(readAtColumn) ? null : Long.valueOf(statement.getLong(readAtColumn));
                                Long replyTo = statement.isNull(replyToColumn) ? null : Long.valueOf(statement.getLong(replyToColumn));
                                Long replyDueAt = statement.isNull(replyDueAtColumn) ? null : Long.valueOf(statement.getLong(replyDueAtColumn));
                                list.add(new Letter(id, companionId, author, content, createdAt, deliverAt, readAt, replyTo, replyDueAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 21:
                    {
                        Letter letter = (Letter) input;
                        letter.getClass();
                        // Returns the letter's id, boxed to a Long because the method returns
                        // Object.
                        return letter.id;
                    }
                case 22:
                    {
                        ComposerState state = (ComposerState) input;
                        state.getClass();
                        state.finished = true;
                        return unit;
                    }
                case 23:
                    {
                        // Does nothing unless the node is attached and its host is not released.
                        // An explicit layer in the spec only invalidates. With no block, the
                        // cached layer, bounds and block are cleared before invalidating.
                        // Otherwise the cache is cleared, an update is requested and the new block
                        // is stored.
                        LayerNode node = (LayerNode) input;
                        if (node.isAttached()) {
                            LayerHost host = node.host;
                            if (!host.released) {
                                UnaryFunction block = node.spec.block();
                                if (node.spec.explicitLayer() != null) {
                                    host.invalidateLayer();
                                } else if (block == null) {
                                    host.cachedLayer = null;
                                    host.cachedBounds = null;
                                    host.layerBlock = null;
                                    host.invalidateLayer();
                                } else {
                                    host.cachedLayer = null;
                                    host.cachedBounds = null;
                                    // requestUpdate runs while layerBlock still holds the previous
                                    // block, because the new block is stored only after it
                                    // returns.
                                    host.requestUpdate(node, 9223372034707292159L, 0L);
                                    host.layerBlock = block;
                                }
                            }
                        }
                        return unit;
                    }
                case 24:
                    {
                        // Removes the node's layer from the host's key map, drops the key from
                        // pendingKeys, detaches the layer from the host and releases it. All of
                        // this is skipped when the node is detached, has no key, or nothing was
                        // mapped.
                        LayerNode node = (LayerNode) input;
                        if (node.isAttached()) {
                            LayerKey key = node.key;
                            if (key != null) {
                                LayerHost host = node.host;
                                KeyedLayerMap layers = host.layersByKey;
                                if (layers != null) {
                                    layer = (Layer) layers.remove(key);
                                }
                                if (layer != null) {
                                    KeySet pendingKeys = host.pendingKeys;
                                    if (pendingKeys != null) {
                                        pendingKeys.remove(key);
                                    }
                                    // The layer is removed from the host before release is called
                                    // on it.
                                    host.removeLayer(layer);
                                    layer.release();
                                }
                            }
                        }
                        return unit;
                    }
                case 25:
                    {
                        ComposerState state = (ComposerState) input;
                        state.getClass();
                        state.finished = true;
                        return unit;
                    }
                case 26:
                    {
                        ((Long) input).getClass();
                        return unit;
                    }
                case 27:
                    {
                        ((Boolean) input).getClass();
                        return unit;
                    }
                case 28:
                    // Returns a ScreenState.copy of the input with the fixed argument list below,
                    // passed as written.
                    return ScreenState.copy((ScreenState) input, null, 0, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, 0, null, null, null, null, null, false, null, null, null, 0, null, null, null,
                            null, false, null, null, null, null, null, false, -16777217, 63);
                default:
                    // Handles any selector above 28 or below 0 by halving the Integer input,
                    // truncating toward zero: 7 gives 3 and -7 gives -3.
                    return ((Integer) input).intValue() / 2;
            }
        } catch (Throwable thrown) {
            // Every branch's failure passes through here unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    public DispatchFunction(int selector) {
        // The selector fixes which branch every later invoke call runs.
        this.selector = selector;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
