/*
 * Reads records from a FlatBuffers-style byte buffer. getAccessor finds element `index` of the
 * vector field in vtable slot 6 of the coordinator's root table and points a per-thread TableView
 * at that table. codepointAt and toString then read that table's fields: the int vector in slot
 * 16, and the id in slot 4. The same TableView instance is handed back on every call from one
 * thread, so each getAccessor call re-targets any accessor obtained earlier on that thread.
 * Callers should finish with one accessor before asking for another.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
  public final ServiceCoordinator table;
  public final int index;
  /**
   * Holds one TableView per thread, created on first use and then reused by every CodepointTable
   * on that thread. This avoids an allocation per read, but the accessor is shared state.
   */
  public static final ThreadLocal threadCache = new ThreadLocal();

  public volatile int lastIndex;

  public CodepointTable(ServiceCoordinator table, int index) {
    this.lastIndex = 0;
    this.table = table;
    this.index = index;
  }

  /**
   * Returns element `index` of the int vector in slot 16, or 0 when the field is absent. The index
   * is not checked, so callers keep it below the vector length, as toString does.
   */
  public final int codepointAt(int index) {
    FlatBufferTable accessor = this.getAccessor();
    // A zero field offset means the vtable has no entry for slot 16.
    int offset = accessor.fieldOffset(16);
    if (offset != 0) {
      ByteBuffer buffer = (ByteBuffer) accessor.buffer;
      int fieldPos = offset + accessor.position;
      // vector data starts after its 4-byte length prefix
      return buffer.getInt(index * 4 + (buffer.getInt(fieldPos) + fieldPos + 4));
    }
    return 0;
  }


  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString()).append(", id:");
    FlatBufferTable idTable = this.getAccessor();
    // Slot 4 holds the id. It is printed in hex, and as 0 when absent.
    int idOffset = idTable.fieldOffset(4);
    int i = 0;
    builder.append(Integer.toHexString(idOffset != 0
        ? ((ByteBuffer) idTable.buffer).getInt(idOffset + idTable.position)
        : 0)).append(", codepoints:");
    FlatBufferTable codepointTable = this.getAccessor();
    int vectorOffset = codepointTable.fieldOffset(16);
    int count;
    if (vectorOffset != 0) {
      int fieldPos = vectorOffset + codepointTable.position;
      // The int at fieldPos is an offset relative to fieldPos itself. It locates the vector, whose
      // first int is its element count.
      int vectorPos = ((ByteBuffer) codepointTable.buffer).getInt(fieldPos) + fieldPos;
      count = ((ByteBuffer) codepointTable.buffer).getInt(vectorPos);
    } else {
      count = 0;
    }

    // Each codepointAt call fetches the accessor again. This is harmless here, because it is
    // re-pointed at the same table.
    for (; i < count; i++) {
      builder.append(Integer.toHexString(this.codepointAt(i))).append(" ");
    }

    return builder.toString();
  }

  /**
   * Resolves this object's table from the root and loads its position, vtable start and vtable
   * size into the thread's accessor. If the root has no slot-6 field, the accessor is returned
   * untouched, still holding whatever an earlier call on this thread left.
   */
  public final TableView getAccessor() {
    ThreadLocal cache = threadCache;
    TableView accessor = (TableView) cache.get();
    if (accessor == null) {
      accessor = new TableView();
      cache.set(accessor);
    }

    FlatBufferTable root = (RootListTable) this.table.rootTable;
    int offset = root.fieldOffset(6);
    if (offset != 0) {
      int fieldPos = offset + root.position;
      int vectorStart = ((ByteBuffer) root.buffer).getInt(fieldPos) + fieldPos + 4;
      // Each vector element is a 4-byte offset, relative to its own position. With vectorStart 200
      // and index 3, elementPos is 212. If it holds 40, the table starts at 252.
      int elementPos = this.index * 4 + vectorStart;
      int tablePos = ((ByteBuffer) root.buffer).getInt(elementPos) + elementPos;
      ByteBuffer buffer = (ByteBuffer) root.buffer;
      accessor.buffer = buffer;
      if (buffer != null) {
        accessor.position = tablePos;
        // The table begins with a signed offset back to its vtable, whose first short is the
        // vtable's size.
        int vtableStart = accessor.vtableStart = tablePos - buffer.getInt(tablePos);
        accessor.vtableSize = ((ByteBuffer) accessor.buffer).getShort(vtableStart);
        return accessor;
      }
      // Without a buffer, the accessor is zeroed so that no stale position survives.
      accessor.position = 0;
      accessor.vtableStart = 0;
      accessor.vtableSize = 0;
    }

    return accessor;
  }
}
