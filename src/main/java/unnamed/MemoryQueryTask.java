/*
 * Maps an integer case number to one fixed SQL statement over the later, letters, memories,
 * messages and conversations tables, and runs it against the object handed to j after casting it
 * to kj3. The stored long goes to _stmt.d at index 1 in every branch. Case 22 also passes it at
 * index 2, while cases 19, 24 and 26 pass a fixed limit there. Single-row reads return a mapped
 * object or null, multi-row reads return an ArrayList, aggregates return a Long or Integer, and
 * deletes return a Unit. Every branch closes its statement in a finally block, and any throwable
 * leaves j as the same object.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

// Runs one of the DAO statements, picked by caseIndex, with queryId as its first bound argument.
public final class MemoryQueryTask implements yd1 {
   
   /**
    * Selects the branch of j. The values 0 to 28 each pick a listed statement, and any other
    * value, negatives included, falls to the default read of one message by id. The field is
    * final, so one instance always runs the same statement.
    */
   public final int caseIndex;
   /**
    * Passed to _stmt.d at index 1 in every branch. Despite the name it is not always an id: cases
    * 6 and 23 compare it with a time column (deliverAt, createdAt), and case 26 uses it to exclude
    * one conversation.
    */
   public final long queryId;
   
   /**
    * Neither value is checked here. An out-of-range caseIndex only shows up by landing on the
    * default branch when j runs.
    */
   public MemoryQueryTask(int caseIndex, long queryId) {
    
    this.caseIndex = caseIndex;
    this.queryId = queryId;
   }
   
   /**
    * Runs the statement for caseIndex on obj, which must be a kj3, or the cast fails with
    * ClassCastException before any statement exists. The return type is Object because branches
    * return different things: a mapped row or null, an ArrayList, a Long or null, an Integer, or a
    * Unit. Callers must cast to the type of the branch they asked for.
    */
   @Override
   public final Object j(final Object obj) {
    // The whole switch sits in one try, so any throwable from the cast, from preparing, reading or
    // mapping, or from closing reaches the catch at the end and is thrown on unchanged.
    try {
      // These locals are shared by all branches. sql serves the deletes and several MAX queries,
      // and sql2 to sql4 serve various reads. Each branch assigns the variable it uses before
      // reading it, so nothing leaks between branches.
      String sql;
      // Holds the nullable MAX result in cases 15, 20, 21 and 27 before it is copied into that
      // branch's final _result.
      Long lValueOf;
      String sql2;
      String sql3;
      String sql4;

      // Written only by case 18, with the COUNT(*) value narrowed from long to int.
      int iLongToInt;
      
  // Arrow-form cases never fall through, and every branch ends in a return or a throw, so control
  // always leaves j from inside the branch it picked.
  switch (caseIndex) {
      // Case 0 looks up the later row whose id equals queryId and returns a LaterItem, or null
      // when no row matches.
      case 0 -> {
          Object $this$query = obj;
        sql2 = "SELECT * FROM later WHERE id = ?";
        // The cast throws ClassCastException if j was given anything but a kj3; the catch at the
        // end passes that on as is.
        kj3 _connection = (kj3)$this$query;
        // The statement is created before the try, so the finally only ever closes a statement
        // that exists. If creating it throws, there is nothing to close.
        final mj3 _stmt = _connection.P(sql2);

          try {
              // Index 1 names the only ? in the SQL. Placeholder positions here count from 1,
              // while result column positions count from 0, as the getLong(0) reads in case 15 and
              // the 0 to 7 reads in case 26 show.
              _stmt.d(1, queryId);
              // Each column's position is fetched by name once, before any row is read, and the
              // int results are reused for every row. The mapping therefore follows column names,
              // not the order SELECT * happens to produce.
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              int _columnIndexOfWhat = es1.C(_stmt, "what");
              int _columnIndexOfWhy = es1.C(_stmt, "why");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfDueAt = es1.C(_stmt, "dueAt");
              int _columnIndexOfExpiresAt = es1.C(_stmt, "expiresAt");
              int _columnIndexOfPutOff = es1.C(_stmt, "putOff");
              final LaterItem _result;

              // At most one row is mapped. An empty result gives null, and if more than one row
              // matched, only the first would be used.
              if (_stmt.J()) {
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final Long _tmpConversationId;
                  // conversationId is the only nullable column of this row, so it alone is tested
                  // with isNull before getLong. The other long columns go straight into primitives
                  // with no null check.
                  if (_stmt.isNull(_columnIndexOfConversationId)) {
                      _tmpConversationId = null;
                  } else {
                      _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  }
                  final String _tmpWhat = _stmt.k(_columnIndexOfWhat);
                  final String _tmpWhy = _stmt.k(_columnIndexOfWhy);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final long _tmpDueAt = _stmt.getLong(_columnIndexOfDueAt);
                  final long _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
                  // putOff is stored as an integer. The long is narrowed to int and compared with
                  // 0, so 1 reads as true and 0 as false. Narrowing keeps only the low 32 bits, so
                  // 4294967296 would also read as false.
                  final boolean _tmpPutOff = ((int) (_stmt.getLong(_columnIndexOfPutOff))) != 0;
                  // The nine values are passed positionally, in the same order as the column
                  // lookups.
                  _result = new LaterItem(_tmpId, _tmpCompanionId, _tmpConversationId, _tmpWhat, _tmpWhy, _tmpCreatedAt, _tmpDueAt, _tmpExpiresAt, _tmpPutOff);
              } else {
                  _result = null;
              }
              // Returning from inside the try still runs the finally, so the statement is closed
              // after _result is fully built and before the caller receives it.
              return _result;
          } finally {
              // Closing in finally releases the statement both on the normal return and on any
              // exception thrown while reading or mapping.
              _stmt.close();
          }
      }
      // Case 1 lists all later rows whose companionId equals queryId, earliest dueAt first, with
      // id breaking ties. Two items both due at 100 with ids 7 and 3 come out as 3, then 7.
      case 1 -> {
          Object $this$query = obj;
        sql3 = "SELECT * FROM later WHERE companionId = ? ORDER BY dueAt, id";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql3);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              int _columnIndexOfWhat = es1.C(_stmt, "what");
              int _columnIndexOfWhy = es1.C(_stmt, "why");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfDueAt = es1.C(_stmt, "dueAt");
              int _columnIndexOfExpiresAt = es1.C(_stmt, "expiresAt");
              int _columnIndexOfPutOff = es1.C(_stmt, "putOff");
              // With no matching rows the list stays empty rather than null, so callers of this
              // branch never receive null.
              final ArrayList<LaterItem> _result = new ArrayList<>();

              // Rows are mapped one by one for as long as _stmt.J() returns true, and each is
              // appended, so the list keeps the ORDER BY sequence.
              while (_stmt.J()) {
                  final LaterItem _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  // Same null handling as case 0, written as a conditional expression.
                  // Long.valueOf boxes the value only when the column is not null.
                  final Long _tmpConversationId = _stmt.isNull(_columnIndexOfConversationId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfConversationId));
                  final String _tmpWhat = _stmt.k(_columnIndexOfWhat);
                  final String _tmpWhy = _stmt.k(_columnIndexOfWhy);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final long _tmpDueAt = _stmt.getLong(_columnIndexOfDueAt);
                  final long _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
                  final boolean _tmpPutOff = ((int) (_stmt.getLong(_columnIndexOfPutOff))) != 0;
                  _item = new LaterItem(_tmpId, _tmpCompanionId, _tmpConversationId, _tmpWhat, _tmpWhy, _tmpCreatedAt, _tmpDueAt, _tmpExpiresAt, _tmpPutOff);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 2 runs the same SQL and the same mapping as case 1, so both indexes return equal
      // lists for the same queryId and data.
      case 2 -> {
          Object $this$query = obj;
        sql2 = "SELECT * FROM later WHERE companionId = ? ORDER BY dueAt, id";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              int _columnIndexOfWhat = es1.C(_stmt, "what");
              int _columnIndexOfWhy = es1.C(_stmt, "why");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfDueAt = es1.C(_stmt, "dueAt");
              int _columnIndexOfExpiresAt = es1.C(_stmt, "expiresAt");
              int _columnIndexOfPutOff = es1.C(_stmt, "putOff");
              final ArrayList<LaterItem> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final LaterItem _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final Long _tmpConversationId = _stmt.isNull(_columnIndexOfConversationId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfConversationId));
                  final String _tmpWhat = _stmt.k(_columnIndexOfWhat);
                  final String _tmpWhy = _stmt.k(_columnIndexOfWhy);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final long _tmpDueAt = _stmt.getLong(_columnIndexOfDueAt);
                  final long _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt);
                  final boolean _tmpPutOff = ((int) (_stmt.getLong(_columnIndexOfPutOff))) != 0;
                  _item = new LaterItem(_tmpId, _tmpCompanionId, _tmpConversationId, _tmpWhat, _tmpWhy, _tmpCreatedAt, _tmpDueAt, _tmpExpiresAt, _tmpPutOff);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 3 lists every letter of the companion given by queryId, newest createdAt first, and
      // the higher id first on equal createdAt. Letters (id 4, t 50), (id 9, t 50) and (id 2, t
      // 80) come out as 2, 9, 4.
      case 3 -> {
          Object $this$query = obj;
        sql3 = "SELECT * FROM letters WHERE companionId = ? ORDER BY createdAt DESC, id DESC";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql3);

          try {
              _stmt.d(1, queryId);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              final int _columnIndexOfAuthor = es1.C(_stmt, "author");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfDeliverAt = es1.C(_stmt, "deliverAt");
              final int _columnIndexOfReadAt = es1.C(_stmt, "readAt");
              final int _columnIndexOfReplyTo = es1.C(_stmt, "replyTo");
              final int _columnIndexOfReplyDueAt = es1.C(_stmt, "replyDueAt");
              // Letters are appended in read order, so the newest-first order from the SQL is kept
              // in the list.
              final ArrayList<Letter> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final Letter _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpAuthor = _stmt.k(_columnIndexOfAuthor);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  // deliverAt, readAt, replyTo and replyDueAt are nullable. Each is tested with
                  // isNull before getLong, so a missing value reaches Letter as null.
                  final Long _tmpDeliverAt = _stmt.isNull(_columnIndexOfDeliverAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeliverAt));
                  final Long _tmpReadAt = _stmt.isNull(_columnIndexOfReadAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReadAt));
                  final Long _tmpReplyTo = _stmt.isNull(_columnIndexOfReplyTo) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyTo));
                  final Long _tmpReplyDueAt = _stmt.isNull(_columnIndexOfReplyDueAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyDueAt));
                  // Letter receives the nine values in the same order as the column lookups.
                  _item = new Letter(_tmpId, _tmpCompanionId, _tmpAuthor, _tmpContent, _tmpCreatedAt, _tmpDeliverAt, _tmpReadAt, _tmpReplyTo, _tmpReplyDueAt);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 4 deletes every letter whose companionId equals queryId. Zero matching rows is not
      // treated as an error: the branch returns the same Unit either way.
      case 4 -> {
          Object $this$query = obj;
        sql = "DELETE FROM letters WHERE companionId = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              // The value returned by _stmt.J() is ignored here. A DELETE yields no result rows,
              // and no count of removed rows reaches the caller.
              _stmt.J();
              // gk4.a is held in a kotlin Unit variable and returned, so a delete branch hands
              // back a Unit, not a row count.
              Unit unit2 = gk4.a;
              return unit2;
          } finally {
              _stmt.close();
          }
      }
      // Case 5 repeats case 3's SQL and mapping exactly, returning the same newest-first list of
      // the companion's letters.
      case 5 -> {
          Object $this$query = obj;
        sql2 = "SELECT * FROM letters WHERE companionId = ? ORDER BY createdAt DESC, id DESC";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              final int _columnIndexOfAuthor = es1.C(_stmt, "author");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfDeliverAt = es1.C(_stmt, "deliverAt");
              final int _columnIndexOfReadAt = es1.C(_stmt, "readAt");
              final int _columnIndexOfReplyTo = es1.C(_stmt, "replyTo");
              final int _columnIndexOfReplyDueAt = es1.C(_stmt, "replyDueAt");
              final ArrayList<Letter> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final Letter _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpAuthor = _stmt.k(_columnIndexOfAuthor);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final Long _tmpDeliverAt = _stmt.isNull(_columnIndexOfDeliverAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeliverAt));
                  final Long _tmpReadAt = _stmt.isNull(_columnIndexOfReadAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReadAt));
                  final Long _tmpReplyTo = _stmt.isNull(_columnIndexOfReplyTo) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyTo));
                  final Long _tmpReplyDueAt = _stmt.isNull(_columnIndexOfReplyDueAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyDueAt));
                  _item = new Letter(_tmpId, _tmpCompanionId, _tmpAuthor, _tmpContent, _tmpCreatedAt, _tmpDeliverAt, _tmpReadAt, _tmpReplyTo, _tmpReplyDueAt);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 6 uses queryId as a time bound, not an id. It returns letters whose author is 'ai',
      // whose readAt is NULL, and whose deliverAt is strictly later than queryId.
      case 6 -> {
          final String _sql;
          Object $this$query = obj;
        // A row with NULL deliverAt never matches, because NULL compared with > is not true in
        // SQL. With no ORDER BY, the list comes back in whatever order the database returns.
        _sql = "SELECT * FROM letters WHERE author = 'ai' AND readAt IS NULL AND deliverAt > ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(_sql);

          try {
              // With queryId 5000, a letter with deliverAt 5001 is kept, while one with deliverAt
              // exactly 5000 is dropped by the strict >.
              _stmt.d(1, queryId);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              final int _columnIndexOfAuthor = es1.C(_stmt, "author");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfDeliverAt = es1.C(_stmt, "deliverAt");
              final int _columnIndexOfReadAt = es1.C(_stmt, "readAt");
              final int _columnIndexOfReplyTo = es1.C(_stmt, "replyTo");
              final int _columnIndexOfReplyDueAt = es1.C(_stmt, "replyDueAt");
              final ArrayList<Letter> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final Letter _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpAuthor = _stmt.k(_columnIndexOfAuthor);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final Long _tmpDeliverAt = _stmt.isNull(_columnIndexOfDeliverAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeliverAt));
                  final Long _tmpReadAt = _stmt.isNull(_columnIndexOfReadAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReadAt));
                  final Long _tmpReplyTo = _stmt.isNull(_columnIndexOfReplyTo) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyTo));
                  final Long _tmpReplyDueAt = _stmt.isNull(_columnIndexOfReplyDueAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyDueAt));
                  _item = new Letter(_tmpId, _tmpCompanionId, _tmpAuthor, _tmpContent, _tmpCreatedAt, _tmpDeliverAt, _tmpReadAt, _tmpReplyTo, _tmpReplyDueAt);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 7 deletes letters with id equal to queryId and, like case 4, returns Unit whether or
      // not a row was removed.
      case 7 -> {
          Object $this$query = obj;
        sql = "DELETE FROM letters WHERE id = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              _stmt.J();
              Unit unit2 = gk4.a;
              return unit2;
          } finally {
              _stmt.close();
          }
      }
      // Case 8 reads a letter by id and returns a Letter, or null when none has that id. Only the
      // first row is mapped if more than one matched.
      case 8 -> {
          Object $this$query = obj;
        sql3 = "SELECT * FROM letters WHERE id = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql3);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfAuthor = es1.C(_stmt, "author");
              int _columnIndexOfContent = es1.C(_stmt, "content");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfDeliverAt = es1.C(_stmt, "deliverAt");
              int _columnIndexOfReadAt = es1.C(_stmt, "readAt");
              int _columnIndexOfReplyTo = es1.C(_stmt, "replyTo");
              int _columnIndexOfReplyDueAt = es1.C(_stmt, "replyDueAt");
              final Letter _result;

              if (_stmt.J()) {
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpAuthor = _stmt.k(_columnIndexOfAuthor);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final Long _tmpDeliverAt = _stmt.isNull(_columnIndexOfDeliverAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeliverAt));
                  final Long _tmpReadAt = _stmt.isNull(_columnIndexOfReadAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReadAt));
                  final Long _tmpReplyTo = _stmt.isNull(_columnIndexOfReplyTo) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyTo));
                  final Long _tmpReplyDueAt = _stmt.isNull(_columnIndexOfReplyDueAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfReplyDueAt));
                  _result = new Letter(_tmpId, _tmpCompanionId, _tmpAuthor, _tmpContent, _tmpCreatedAt, _tmpDeliverAt, _tmpReadAt, _tmpReplyTo, _tmpReplyDueAt);
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 9 removes every memories row for the companion given by queryId and returns Unit.
      // Rows in later, letters and messages are not touched by this statement.
      case 9 -> {
          Object $this$query = obj;
        sql = "DELETE FROM memories WHERE companionId = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              _stmt.J();
              Unit unit2 = gk4.a;
              return unit2;
          } finally {
              _stmt.close();
          }
      }
      // Case 10 returns an ArrayList of MemoryEntry for one companion, or an empty list, never
      // null, when it has none.
      case 10 -> {
          Object $this$query = obj;
        // Rows of memories are mapped into MemoryEntry objects, oldest first, with id breaking
        // ties between equal createdAt values.
        sql4 = "SELECT * FROM memories WHERE companionId = ? ORDER BY createdAt, id";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql4);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfKind = es1.C(_stmt, "kind");
              int _columnIndexOfName = es1.C(_stmt, "name");
              int _columnIndexOfSummary = es1.C(_stmt, "summary");
              int _columnIndexOfDetails = es1.C(_stmt, "details");
              int _columnIndexOfPinned = es1.C(_stmt, "pinned");
              int _columnIndexOfSource = es1.C(_stmt, "source");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfUpdatedAt = es1.C(_stmt, "updatedAt");
              final ArrayList<MemoryEntry> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final MemoryEntry _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpKind = _stmt.k(_columnIndexOfKind);
                  final String _tmpName = _stmt.k(_columnIndexOfName);
                  final String _tmpSummary = _stmt.k(_columnIndexOfSummary);
                  final String _tmpDetails = _stmt.k(_columnIndexOfDetails);
                  // pinned is an integer flag read like putOff in case 0: a value whose low 32
                  // bits are nonzero gives true, and 0 gives false.
                  final boolean _tmpPinned = ((int) (_stmt.getLong(_columnIndexOfPinned))) != 0;
                  final String _tmpSource = _stmt.k(_columnIndexOfSource);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                  _item = new MemoryEntry(_tmpId, _tmpCompanionId, _tmpKind, _tmpName, _tmpSummary, _tmpDetails, _tmpPinned, _tmpSource, _tmpCreatedAt, _tmpUpdatedAt);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 11 reads one memory by id, returning a MemoryEntry, or null when no row has that id.
      case 11 -> {
          Object $this$query = obj;
        sql3 = "SELECT * FROM memories WHERE id = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql3);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfKind = es1.C(_stmt, "kind");
              int _columnIndexOfName = es1.C(_stmt, "name");
              int _columnIndexOfSummary = es1.C(_stmt, "summary");
              int _columnIndexOfDetails = es1.C(_stmt, "details");
              int _columnIndexOfPinned = es1.C(_stmt, "pinned");
              int _columnIndexOfSource = es1.C(_stmt, "source");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfUpdatedAt = es1.C(_stmt, "updatedAt");
              final MemoryEntry _result;

              // kind, name, summary, details and source are read with no isNull check, unlike the
              // nullable columns in the letter and message branches.
              if (_stmt.J()) {
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpKind = _stmt.k(_columnIndexOfKind);
                  final String _tmpName = _stmt.k(_columnIndexOfName);
                  final String _tmpSummary = _stmt.k(_columnIndexOfSummary);
                  final String _tmpDetails = _stmt.k(_columnIndexOfDetails);
                  final boolean _tmpPinned = ((int) (_stmt.getLong(_columnIndexOfPinned))) != 0;
                  final String _tmpSource = _stmt.k(_columnIndexOfSource);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                  _result = new MemoryEntry(_tmpId, _tmpCompanionId, _tmpKind, _tmpName, _tmpSummary, _tmpDetails, _tmpPinned, _tmpSource, _tmpCreatedAt, _tmpUpdatedAt);
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 12 deletes memories with id equal to queryId and returns Unit; an id with no row
      // still returns normally.
      case 12 -> {
          Object $this$query = obj;
        sql = "DELETE FROM memories WHERE id = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              _stmt.J();
              Unit unit2 = gk4.a;
              return unit2;
          } finally {
              _stmt.close();
          }
      }
      // Case 13 issues the same SQL as case 10 and maps rows the same way, so the two indexes
      // return equal lists for the same queryId and data.
      case 13 -> {
          Object $this$query = obj;
        sql2 = "SELECT * FROM memories WHERE companionId = ? ORDER BY createdAt, id";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfCompanionId = es1.C(_stmt, "companionId");
              int _columnIndexOfKind = es1.C(_stmt, "kind");
              int _columnIndexOfName = es1.C(_stmt, "name");
              int _columnIndexOfSummary = es1.C(_stmt, "summary");
              int _columnIndexOfDetails = es1.C(_stmt, "details");
              int _columnIndexOfPinned = es1.C(_stmt, "pinned");
              int _columnIndexOfSource = es1.C(_stmt, "source");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfUpdatedAt = es1.C(_stmt, "updatedAt");
              final ArrayList<MemoryEntry> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final MemoryEntry _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpCompanionId = _stmt.getLong(_columnIndexOfCompanionId);
                  final String _tmpKind = _stmt.k(_columnIndexOfKind);
                  final String _tmpName = _stmt.k(_columnIndexOfName);
                  final String _tmpSummary = _stmt.k(_columnIndexOfSummary);
                  final String _tmpDetails = _stmt.k(_columnIndexOfDetails);
                  final boolean _tmpPinned = ((int) (_stmt.getLong(_columnIndexOfPinned))) != 0;
                  final String _tmpSource = _stmt.k(_columnIndexOfSource);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                  _item = new MemoryEntry(_tmpId, _tmpCompanionId, _tmpKind, _tmpName, _tmpSummary, _tmpDetails, _tmpPinned, _tmpSource, _tmpCreatedAt, _tmpUpdatedAt);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 14 deletes only messages whose id is queryId. Case 22 also removes the messages whose
      // call column equals that id.
      case 14 -> {
          Object $this$query = obj;
        sql = "DELETE FROM messages WHERE id = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              _stmt.J();
              Unit unit2 = gk4.a;
              return unit2;
          } finally {
              _stmt.close();
          }
      }
      // Case 15 finds when the latest assistant message in conversation queryId was created. It
      // counts only messages with no error, no call value and non-empty content.
      case 15 -> {
          Object $this$query = obj;
        // In SQL, MAX over zero matching rows still yields one row whose value is NULL. An empty
        // conversation therefore gives null through the isNull test rather than through the else
        // branch.
        sql = "SELECT MAX(createdAt) FROM messages WHERE conversationId = ? AND role = 'assistant' AND error IS NULL AND call IS NULL AND content != ''";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              final Long _result;
              if (_stmt.J()) {
                  // Position 0 is the only output column, the MAX. isNull is tested first so that
                  // a NULL aggregate becomes a Java null instead of a number.
                  if (!_stmt.isNull(0)) {
                      lValueOf = Long.valueOf(_stmt.getLong(0));
                  } else {
                      lValueOf = null;
                  }
                  _result = lValueOf;
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 16 lists the messages of conversation queryId whose quote is not NULL. There is no
      // ORDER BY, so the order of the list is not fixed by the SQL.
      case 16 -> {
          Object $this$query = obj;
        kj3 _connection = (kj3)$this$query;
        final String _sql = "SELECT * FROM messages WHERE conversationId = ? AND quote IS NOT NULL";
        final mj3 _stmt = _connection.P(_sql);

          try {
              _stmt.d(1, queryId);
              // The nineteen column positions are looked up once and reused for every row, and
              // ChatMessage receives the values in this same order.
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              final int _columnIndexOfRole = es1.C(_stmt, "role");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfError = es1.C(_stmt, "error");
              final int _columnIndexOfToolCalls = es1.C(_stmt, "toolCalls");
              final int _columnIndexOfReasoning = es1.C(_stmt, "reasoning");
              final int _columnIndexOfToolCallId = es1.C(_stmt, "toolCallId");
              final int _columnIndexOfNote = es1.C(_stmt, "note");
              final int _columnIndexOfImages = es1.C(_stmt, "images");
              final int _columnIndexOfAudio = es1.C(_stmt, "audio");
              final int _columnIndexOfThought = es1.C(_stmt, "thought");
              final int _columnIndexOfQuote = es1.C(_stmt, "quote");
              final int _columnIndexOfProactive = es1.C(_stmt, "proactive");
              final int _columnIndexOfReactions = es1.C(_stmt, "reactions");
              final int _columnIndexOfCall = es1.C(_stmt, "call");
              final int _columnIndexOfSenderCompanionId = es1.C(_stmt, "senderCompanionId");
              final int _columnIndexOfMentionedCompanionIds = es1.C(_stmt, "mentionedCompanionIds");
              final ArrayList<ChatMessage> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final ChatMessage _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  final String _tmpRole = _stmt.k(_columnIndexOfRole);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  // Each nullable text column is tested with isNull before it is read, so a
                  // missing error, toolCalls, reasoning, toolCallId, note, images, audio, thought,
                  // quote, reactions or mentionedCompanionIds value reaches ChatMessage as null.
                  // id, conversationId, role, content and createdAt have no such check.
                  final String _tmpError = _stmt.isNull(_columnIndexOfError) ? null : _stmt.k(_columnIndexOfError);
                  final String _tmpToolCalls = _stmt.isNull(_columnIndexOfToolCalls) ? null : _stmt.k(_columnIndexOfToolCalls);
                  final String _tmpReasoning = _stmt.isNull(_columnIndexOfReasoning) ? null : _stmt.k(_columnIndexOfReasoning);
                  final String _tmpToolCallId = _stmt.isNull(_columnIndexOfToolCallId) ? null : _stmt.k(_columnIndexOfToolCallId);
                  final String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.k(_columnIndexOfNote);
                  final String _tmpImages = _stmt.isNull(_columnIndexOfImages) ? null : _stmt.k(_columnIndexOfImages);
                  final String _tmpAudio = _stmt.isNull(_columnIndexOfAudio) ? null : _stmt.k(_columnIndexOfAudio);
                  final String _tmpThought = _stmt.isNull(_columnIndexOfThought) ? null : _stmt.k(_columnIndexOfThought);
                  final String _tmpQuote = _stmt.isNull(_columnIndexOfQuote) ? null : _stmt.k(_columnIndexOfQuote);
                  // proactive is an integer flag: nonzero low 32 bits give true, and 0 gives
                  // false.
                  final boolean _tmpProactive = ((int) (_stmt.getLong(_columnIndexOfProactive))) != 0;
                  final String _tmpReactions = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.k(_columnIndexOfReactions);
                  // call and senderCompanionId are nullable integer columns, boxed into a Long
                  // only when a value is present.
                  final Long _tmpCall = _stmt.isNull(_columnIndexOfCall) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCall));
                  final Long _tmpSenderCompanionId = _stmt.isNull(_columnIndexOfSenderCompanionId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfSenderCompanionId));
                  final String _tmpMentionedCompanionIds = _stmt.isNull(_columnIndexOfMentionedCompanionIds) ? null : _stmt.k(_columnIndexOfMentionedCompanionIds);
                  _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 17 gathers every message with role 'request' in any conversation whose companionId
      // equals queryId, found through the join, oldest first with id breaking ties.
      case 17 -> {
          Object $this$query = obj;
        // Selecting m.* returns only the messages columns, so the name lookups see the same names
        // as in the single-table message queries and need no aliases.
        sql2 = "SELECT m.* FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role = 'request' ORDER BY m.createdAt, m.id";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              final int _columnIndexOfRole = es1.C(_stmt, "role");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfError = es1.C(_stmt, "error");
              final int _columnIndexOfToolCalls = es1.C(_stmt, "toolCalls");
              final int _columnIndexOfReasoning = es1.C(_stmt, "reasoning");
              final int _columnIndexOfToolCallId = es1.C(_stmt, "toolCallId");
              final int _columnIndexOfNote = es1.C(_stmt, "note");
              final int _columnIndexOfImages = es1.C(_stmt, "images");
              final int _columnIndexOfAudio = es1.C(_stmt, "audio");
              final int _columnIndexOfThought = es1.C(_stmt, "thought");
              final int _columnIndexOfQuote = es1.C(_stmt, "quote");
              final int _columnIndexOfProactive = es1.C(_stmt, "proactive");
              final int _columnIndexOfReactions = es1.C(_stmt, "reactions");
              final int _columnIndexOfCall = es1.C(_stmt, "call");
              final int _columnIndexOfSenderCompanionId = es1.C(_stmt, "senderCompanionId");
              final int _columnIndexOfMentionedCompanionIds = es1.C(_stmt, "mentionedCompanionIds");
              final ArrayList<ChatMessage> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final ChatMessage _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  final String _tmpRole = _stmt.k(_columnIndexOfRole);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final String _tmpError = _stmt.isNull(_columnIndexOfError) ? null : _stmt.k(_columnIndexOfError);
                  final String _tmpToolCalls = _stmt.isNull(_columnIndexOfToolCalls) ? null : _stmt.k(_columnIndexOfToolCalls);
                  final String _tmpReasoning = _stmt.isNull(_columnIndexOfReasoning) ? null : _stmt.k(_columnIndexOfReasoning);
                  final String _tmpToolCallId = _stmt.isNull(_columnIndexOfToolCallId) ? null : _stmt.k(_columnIndexOfToolCallId);
                  final String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.k(_columnIndexOfNote);
                  final String _tmpImages = _stmt.isNull(_columnIndexOfImages) ? null : _stmt.k(_columnIndexOfImages);
                  final String _tmpAudio = _stmt.isNull(_columnIndexOfAudio) ? null : _stmt.k(_columnIndexOfAudio);
                  final String _tmpThought = _stmt.isNull(_columnIndexOfThought) ? null : _stmt.k(_columnIndexOfThought);
                  final String _tmpQuote = _stmt.isNull(_columnIndexOfQuote) ? null : _stmt.k(_columnIndexOfQuote);
                  final boolean _tmpProactive = ((int) (_stmt.getLong(_columnIndexOfProactive))) != 0;
                  final String _tmpReactions = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.k(_columnIndexOfReactions);
                  final Long _tmpCall = _stmt.isNull(_columnIndexOfCall) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCall));
                  final Long _tmpSenderCompanionId = _stmt.isNull(_columnIndexOfSenderCompanionId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfSenderCompanionId));
                  final String _tmpMentionedCompanionIds = _stmt.isNull(_columnIndexOfMentionedCompanionIds) ? null : _stmt.k(_columnIndexOfMentionedCompanionIds);
                  _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 18 counts the messages across companion queryId's conversations that have role user
      // or assistant, no note, no error and non-empty content. This is the same filter case 19
      // uses for its list.
      case 18 -> {
          Object $this$query = obj;
        sql2 = "SELECT COUNT(*) FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL AND m.content != ''";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              final int _result;
              if (_stmt.J()) {
                  // A COUNT(*) without GROUP BY returns one row, so the 0 in the else branch only
                  // applies if no row comes back. The long count is narrowed to int, which keeps
                  // only its low 32 bits.
                  iLongToInt = (int) (_stmt.getLong(0));
                  _result = iLongToInt;
              } else {
                  _result = 0;
              }
              // The count is boxed into an Integer because j returns Object.
              return Integer.valueOf(_result);
          } finally {
              _stmt.close();
          }
      }
      // Case 19 returns at most the 30 newest messages that match case 18's filter, newest first.
      // A companion with 45 such messages yields 30, running from the newest back to the 30th.
      case 19 -> {
          Object $this$query = obj;
        sql2 = "SELECT m.* FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL AND m.content != '' ORDER BY m.createdAt DESC, m.id DESC LIMIT ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              // The LIMIT placeholder, at index 2, gets the fixed value 30 rather than queryId;
              // changing it changes how many messages the list can hold.
              _stmt.d(2, 30L);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              final int _columnIndexOfRole = es1.C(_stmt, "role");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfError = es1.C(_stmt, "error");
              final int _columnIndexOfToolCalls = es1.C(_stmt, "toolCalls");
              final int _columnIndexOfReasoning = es1.C(_stmt, "reasoning");
              final int _columnIndexOfToolCallId = es1.C(_stmt, "toolCallId");
              final int _columnIndexOfNote = es1.C(_stmt, "note");
              final int _columnIndexOfImages = es1.C(_stmt, "images");
              final int _columnIndexOfAudio = es1.C(_stmt, "audio");
              final int _columnIndexOfThought = es1.C(_stmt, "thought");
              final int _columnIndexOfQuote = es1.C(_stmt, "quote");
              final int _columnIndexOfProactive = es1.C(_stmt, "proactive");
              final int _columnIndexOfReactions = es1.C(_stmt, "reactions");
              final int _columnIndexOfCall = es1.C(_stmt, "call");
              final int _columnIndexOfSenderCompanionId = es1.C(_stmt, "senderCompanionId");
              final int _columnIndexOfMentionedCompanionIds = es1.C(_stmt, "mentionedCompanionIds");
              final ArrayList<ChatMessage> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final ChatMessage _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  final String _tmpRole = _stmt.k(_columnIndexOfRole);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final String _tmpError = _stmt.isNull(_columnIndexOfError) ? null : _stmt.k(_columnIndexOfError);
                  final String _tmpToolCalls = _stmt.isNull(_columnIndexOfToolCalls) ? null : _stmt.k(_columnIndexOfToolCalls);
                  final String _tmpReasoning = _stmt.isNull(_columnIndexOfReasoning) ? null : _stmt.k(_columnIndexOfReasoning);
                  final String _tmpToolCallId = _stmt.isNull(_columnIndexOfToolCallId) ? null : _stmt.k(_columnIndexOfToolCallId);
                  final String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.k(_columnIndexOfNote);
                  final String _tmpImages = _stmt.isNull(_columnIndexOfImages) ? null : _stmt.k(_columnIndexOfImages);
                  final String _tmpAudio = _stmt.isNull(_columnIndexOfAudio) ? null : _stmt.k(_columnIndexOfAudio);
                  final String _tmpThought = _stmt.isNull(_columnIndexOfThought) ? null : _stmt.k(_columnIndexOfThought);
                  final String _tmpQuote = _stmt.isNull(_columnIndexOfQuote) ? null : _stmt.k(_columnIndexOfQuote);
                  final boolean _tmpProactive = ((int) (_stmt.getLong(_columnIndexOfProactive))) != 0;
                  final String _tmpReactions = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.k(_columnIndexOfReactions);
                  final Long _tmpCall = _stmt.isNull(_columnIndexOfCall) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCall));
                  final Long _tmpSenderCompanionId = _stmt.isNull(_columnIndexOfSenderCompanionId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfSenderCompanionId));
                  final String _tmpMentionedCompanionIds = _stmt.isNull(_columnIndexOfMentionedCompanionIds) ? null : _stmt.k(_columnIndexOfMentionedCompanionIds);
                  _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 20 returns the latest createdAt among messages whose call column equals queryId, or
      // null when none do, because MAX then yields NULL.
      case 20 -> {
          Object $this$query = obj;
        sql = "SELECT MAX(createdAt) FROM messages WHERE call = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              final Long _result;
              if (_stmt.J()) {
                  if (!_stmt.isNull(0)) {
                      lValueOf = Long.valueOf(_stmt.getLong(0));
                  } else {
                      lValueOf = null;
                  }
                  _result = lValueOf;
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 21 gives the time of the companion's most recent user message with no note, taken
      // across all its conversations through the join. It is null when there is none.
      case 21 -> {
          Object $this$query = obj;
        sql = "SELECT MAX(m.createdAt) FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role = 'user' AND m.note IS NULL";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              final Long _result;
              if (_stmt.J()) {
                  if (!_stmt.isNull(0)) {
                      lValueOf = Long.valueOf(_stmt.getLong(0));
                  } else {
                      lValueOf = null;
                  }
                  _result = lValueOf;
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 22 removes, in one statement, the message with id queryId and every message whose
      // call equals queryId.
      case 22 -> {
          Object $this$query = obj;
        sql = "DELETE FROM messages WHERE id = ? OR call = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              // The same value goes to both placeholders, so id = ? and call = ? test one number.
              // With queryId 42, message 42 and every message with call 42 are deleted.
              _stmt.d(2, queryId);
              _stmt.J();
              Unit unit2 = gk4.a;
              return unit2;
          } finally {
              _stmt.close();
          }
      }
      // Case 23 treats queryId as a start time. It returns the createdAt of every user message
      // without a note at or after that time, across all conversations and companions.
      case 23 -> {
          Object $this$query = obj;
        // The >= makes the bound inclusive: with queryId 1000, a message created at 1000 is
        // included and one at 999 is not. With no ORDER BY, the times come in whatever order the
        // database returns.
        sql = "SELECT createdAt FROM messages WHERE role = 'user' AND note IS NULL AND createdAt >= ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              final ArrayList<Long> _result = new ArrayList<>();

              while (_stmt.J()) {
                  // Only createdAt is selected, so position 0 is that column and each row becomes
                  // one boxed long in the list.
                  final long _item = _stmt.getLong(0);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 24 returns up to 6 of the companion's newest assistant messages with proactive = 1,
      // no error and non-empty content, newest first.
      case 24 -> {
          Object $this$query = obj;
        sql2 = "SELECT m.* FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role = 'assistant' AND m.proactive = 1 AND m.error IS NULL AND m.content != '' ORDER BY m.createdAt DESC, m.id DESC LIMIT ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              // The LIMIT placeholder gets 6, so fewer rows come back only when fewer messages
              // match.
              _stmt.d(2, 6L);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              final int _columnIndexOfRole = es1.C(_stmt, "role");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfError = es1.C(_stmt, "error");
              final int _columnIndexOfToolCalls = es1.C(_stmt, "toolCalls");
              final int _columnIndexOfReasoning = es1.C(_stmt, "reasoning");
              final int _columnIndexOfToolCallId = es1.C(_stmt, "toolCallId");
              final int _columnIndexOfNote = es1.C(_stmt, "note");
              final int _columnIndexOfImages = es1.C(_stmt, "images");
              final int _columnIndexOfAudio = es1.C(_stmt, "audio");
              final int _columnIndexOfThought = es1.C(_stmt, "thought");
              final int _columnIndexOfQuote = es1.C(_stmt, "quote");
              final int _columnIndexOfProactive = es1.C(_stmt, "proactive");
              final int _columnIndexOfReactions = es1.C(_stmt, "reactions");
              final int _columnIndexOfCall = es1.C(_stmt, "call");
              final int _columnIndexOfSenderCompanionId = es1.C(_stmt, "senderCompanionId");
              final int _columnIndexOfMentionedCompanionIds = es1.C(_stmt, "mentionedCompanionIds");
              final ArrayList<ChatMessage> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final ChatMessage _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  final String _tmpRole = _stmt.k(_columnIndexOfRole);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final String _tmpError = _stmt.isNull(_columnIndexOfError) ? null : _stmt.k(_columnIndexOfError);
                  final String _tmpToolCalls = _stmt.isNull(_columnIndexOfToolCalls) ? null : _stmt.k(_columnIndexOfToolCalls);
                  final String _tmpReasoning = _stmt.isNull(_columnIndexOfReasoning) ? null : _stmt.k(_columnIndexOfReasoning);
                  final String _tmpToolCallId = _stmt.isNull(_columnIndexOfToolCallId) ? null : _stmt.k(_columnIndexOfToolCallId);
                  final String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.k(_columnIndexOfNote);
                  final String _tmpImages = _stmt.isNull(_columnIndexOfImages) ? null : _stmt.k(_columnIndexOfImages);
                  final String _tmpAudio = _stmt.isNull(_columnIndexOfAudio) ? null : _stmt.k(_columnIndexOfAudio);
                  final String _tmpThought = _stmt.isNull(_columnIndexOfThought) ? null : _stmt.k(_columnIndexOfThought);
                  final String _tmpQuote = _stmt.isNull(_columnIndexOfQuote) ? null : _stmt.k(_columnIndexOfQuote);
                  final boolean _tmpProactive = ((int) (_stmt.getLong(_columnIndexOfProactive))) != 0;
                  final String _tmpReactions = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.k(_columnIndexOfReactions);
                  final Long _tmpCall = _stmt.isNull(_columnIndexOfCall) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCall));
                  final Long _tmpSenderCompanionId = _stmt.isNull(_columnIndexOfSenderCompanionId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfSenderCompanionId));
                  final String _tmpMentionedCompanionIds = _stmt.isNull(_columnIndexOfMentionedCompanionIds) ? null : _stmt.k(_columnIndexOfMentionedCompanionIds);
                  _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 25 returns the createdAt of each user or assistant message across the companion's
      // conversations that has no note and no error. Unlike case 18, a message with empty content
      // still counts if it has images or audio.
      case 25 -> {
          Object $this$query = obj;
        // The parentheses keep the three OR tests inside one condition. Without them, AND would
        // bind tighter, and a message with images or audio would match whatever its companion,
        // role, note or error. There is no ORDER BY.
        sql4 = "SELECT m.createdAt FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant') AND m.note IS NULL AND m.error IS NULL AND (m.content != '' OR m.images IS NOT NULL OR m.audio IS NOT NULL)";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql4);

          try {
              _stmt.d(1, queryId);
              final ArrayList<Long> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final long _item = _stmt.getLong(0);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 26 collects up to 8 of the newest messages from conversations other than conversation
      // queryId. The conversation must have historyShareAllowed = 1, and the message must have
      // role user or assistant, no note, no error and non-empty content.
      case 26 -> {
          Object $this$query = obj;
        // Every output column is aliased, so the result has eight columns in a fixed order. The
        // reads use positions 0 to 7, and reordering this select list would shift every field.
        sql4 = "SELECT m.id AS id, m.conversationId AS conversationId, c.title AS conversationTitle, c.companionId AS ownerCompanionId, m.senderCompanionId AS senderCompanionId, m.role AS role, m.content AS content, m.createdAt AS createdAt FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE m.conversationId != ? AND c.historyShareAllowed = 1 AND m.role IN ('user','assistant') AND m.note IS NULL AND m.error IS NULL AND m.content != '' ORDER BY m.createdAt DESC, m.id DESC LIMIT ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql4);

          try {
              _stmt.d(1, queryId);
              // 8 goes to the LIMIT placeholder, capping the list at eight rows, newest first.
              _stmt.d(2, 8L);
              final ArrayList<SharedMessageRow> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final SharedMessageRow _item;
                  // Positions follow the select list: 0 id, 1 conversationId, 2 conversationTitle,
                  // 3 ownerCompanionId, 4 senderCompanionId, 5 role, 6 content and 7 createdAt.
                  // Only position 4 is tested for null.
                  final long _tmpId = _stmt.getLong(0);
                  final long _tmpConversationId = _stmt.getLong(1);
                  final String _tmpConversationTitle = _stmt.k(2);
                  final long _tmpOwnerCompanionId = _stmt.getLong(3);
                  final Long _tmpSenderCompanionId = _stmt.isNull(4) ? null : Long.valueOf(_stmt.getLong(4));
                  final String _tmpRole = _stmt.k(5);
                  final String _tmpContent = _stmt.k(6);
                  final long _tmpCreatedAt = _stmt.getLong(7);
                  _item = new SharedMessageRow(_tmpId, _tmpConversationId, _tmpConversationTitle, _tmpOwnerCompanionId, _tmpSenderCompanionId, _tmpRole, _tmpContent, _tmpCreatedAt);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 27 returns the latest createdAt among the companion's messages with role user,
      // assistant, pat or call and no note. Unlike case 21, which takes only user messages, it
      // counts all four roles, and it gives null when none match.
      case 27 -> {
          Object $this$query = obj;
        sql = "SELECT MAX(m.createdAt) FROM messages m JOIN conversations c ON c.id = m.conversationId WHERE c.companionId = ? AND m.role IN ('user', 'assistant', 'pat', 'call') AND m.note IS NULL";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql);

          try {
              _stmt.d(1, queryId);
              final Long _result;
              if (_stmt.J()) {
                  if (!_stmt.isNull(0)) {
                      lValueOf = Long.valueOf(_stmt.getLong(0));
                  } else {
                      lValueOf = null;
                  }
                  _result = lValueOf;
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Case 28 returns the full message history of conversation queryId in creation order, with
      // id breaking ties, and no filter on role, note or error.
      case 28 -> {
          Object $this$query = obj;
        sql4 = "SELECT * FROM messages WHERE conversationId = ? ORDER BY createdAt, id";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql4);

          try {
              _stmt.d(1, queryId);
              int _columnIndexOfId = es1.C(_stmt, "id");
              int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              int _columnIndexOfRole = es1.C(_stmt, "role");
              int _columnIndexOfContent = es1.C(_stmt, "content");
              int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              int _columnIndexOfError = es1.C(_stmt, "error");
              int _columnIndexOfToolCalls = es1.C(_stmt, "toolCalls");
              int _columnIndexOfReasoning = es1.C(_stmt, "reasoning");
              int _columnIndexOfToolCallId = es1.C(_stmt, "toolCallId");
              int _columnIndexOfNote = es1.C(_stmt, "note");
              int _columnIndexOfImages = es1.C(_stmt, "images");
              int _columnIndexOfAudio = es1.C(_stmt, "audio");
              int _columnIndexOfThought = es1.C(_stmt, "thought");
              int _columnIndexOfQuote = es1.C(_stmt, "quote");
              int _columnIndexOfProactive = es1.C(_stmt, "proactive");
              int _columnIndexOfReactions = es1.C(_stmt, "reactions");
              int _columnIndexOfCall = es1.C(_stmt, "call");
              int _columnIndexOfSenderCompanionId = es1.C(_stmt, "senderCompanionId");
              int _columnIndexOfMentionedCompanionIds = es1.C(_stmt, "mentionedCompanionIds");
              final ArrayList<ChatMessage> _result = new ArrayList<>();

              while (_stmt.J()) {
                  final ChatMessage _item;
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  final String _tmpRole = _stmt.k(_columnIndexOfRole);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final String _tmpError = _stmt.isNull(_columnIndexOfError) ? null : _stmt.k(_columnIndexOfError);
                  final String _tmpToolCalls = _stmt.isNull(_columnIndexOfToolCalls) ? null : _stmt.k(_columnIndexOfToolCalls);
                  final String _tmpReasoning = _stmt.isNull(_columnIndexOfReasoning) ? null : _stmt.k(_columnIndexOfReasoning);
                  final String _tmpToolCallId = _stmt.isNull(_columnIndexOfToolCallId) ? null : _stmt.k(_columnIndexOfToolCallId);
                  final String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.k(_columnIndexOfNote);
                  final String _tmpImages = _stmt.isNull(_columnIndexOfImages) ? null : _stmt.k(_columnIndexOfImages);
                  final String _tmpAudio = _stmt.isNull(_columnIndexOfAudio) ? null : _stmt.k(_columnIndexOfAudio);
                  final String _tmpThought = _stmt.isNull(_columnIndexOfThought) ? null : _stmt.k(_columnIndexOfThought);
                  final String _tmpQuote = _stmt.isNull(_columnIndexOfQuote) ? null : _stmt.k(_columnIndexOfQuote);
                  final boolean _tmpProactive = ((int) (_stmt.getLong(_columnIndexOfProactive))) != 0;
                  final String _tmpReactions = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.k(_columnIndexOfReactions);
                  final Long _tmpCall = _stmt.isNull(_columnIndexOfCall) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCall));
                  final Long _tmpSenderCompanionId = _stmt.isNull(_columnIndexOfSenderCompanionId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfSenderCompanionId));
                  final String _tmpMentionedCompanionIds = _stmt.isNull(_columnIndexOfMentionedCompanionIds) ? null : _stmt.k(_columnIndexOfMentionedCompanionIds);
                  _item = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId, _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
      // Every caseIndex not listed, including negative values and values above 28, reads one
      // message by id and returns a ChatMessage, or null when none has that id.
      default -> {
          Object $this$query = obj;
        sql2 = "SELECT * FROM messages WHERE id = ?";
        kj3 _connection = (kj3)$this$query;
        final mj3 _stmt = _connection.P(sql2);

          try {
              _stmt.d(1, queryId);
              final int _columnIndexOfId = es1.C(_stmt, "id");
              final int _columnIndexOfConversationId = es1.C(_stmt, "conversationId");
              final int _columnIndexOfRole = es1.C(_stmt, "role");
              final int _columnIndexOfContent = es1.C(_stmt, "content");
              final int _columnIndexOfCreatedAt = es1.C(_stmt, "createdAt");
              final int _columnIndexOfError = es1.C(_stmt, "error");
              final int _columnIndexOfToolCalls = es1.C(_stmt, "toolCalls");
              final int _columnIndexOfReasoning = es1.C(_stmt, "reasoning");
              final int _columnIndexOfToolCallId = es1.C(_stmt, "toolCallId");
              final int _columnIndexOfNote = es1.C(_stmt, "note");
              final int _columnIndexOfImages = es1.C(_stmt, "images");
              final int _columnIndexOfAudio = es1.C(_stmt, "audio");
              final int _columnIndexOfThought = es1.C(_stmt, "thought");
              final int _columnIndexOfQuote = es1.C(_stmt, "quote");
              final int _columnIndexOfProactive = es1.C(_stmt, "proactive");
              final int _columnIndexOfReactions = es1.C(_stmt, "reactions");
              final int _columnIndexOfCall = es1.C(_stmt, "call");
              final int _columnIndexOfSenderCompanionId = es1.C(_stmt, "senderCompanionId");
              final int _columnIndexOfMentionedCompanionIds = es1.C(_stmt, "mentionedCompanionIds");
              final ChatMessage _result;

              // Only the first row is mapped. The nullable columns use if/else blocks here, but
              // the rule is the same as in the other message branches: test isNull first, then
              // read.
              if (_stmt.J()) {
                  final long _tmpId = _stmt.getLong(_columnIndexOfId);
                  final long _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId);
                  final String _tmpRole = _stmt.k(_columnIndexOfRole);
                  final String _tmpContent = _stmt.k(_columnIndexOfContent);
                  final long _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                  final String _tmpError;
                  if (_stmt.isNull(_columnIndexOfError)) {
                      _tmpError = null;
                  } else {
                      _tmpError = _stmt.k(_columnIndexOfError);
                  }
                  final String _tmpToolCalls;
                  if (_stmt.isNull(_columnIndexOfToolCalls)) {
                      _tmpToolCalls = null;
                  } else {
                      _tmpToolCalls = _stmt.k(_columnIndexOfToolCalls);
                  }
                  final String _tmpReasoning;
                  if (_stmt.isNull(_columnIndexOfReasoning)) {
                      _tmpReasoning = null;
                  } else {
                      _tmpReasoning = _stmt.k(_columnIndexOfReasoning);
                  }
                  final String _tmpToolCallId;
                  if (_stmt.isNull(_columnIndexOfToolCallId)) {
                      _tmpToolCallId = null;
                  } else {
                      _tmpToolCallId = _stmt.k(_columnIndexOfToolCallId);
                  }
                  final String _tmpNote;
                  if (_stmt.isNull(_columnIndexOfNote)) {
                      _tmpNote = null;
                  } else {
                      _tmpNote = _stmt.k(_columnIndexOfNote);
                  }
                  final String _tmpImages;
                  if (_stmt.isNull(_columnIndexOfImages)) {
                      _tmpImages = null;
                  } else {
                      _tmpImages = _stmt.k(_columnIndexOfImages);
                  }
                  final String _tmpAudio;
                  if (_stmt.isNull(_columnIndexOfAudio)) {
                      _tmpAudio = null;
                  } else {
                      _tmpAudio = _stmt.k(_columnIndexOfAudio);
                  }
                  final String _tmpThought;
                  if (_stmt.isNull(_columnIndexOfThought)) {
                      _tmpThought = null;
                  } else {
                      _tmpThought = _stmt.k(_columnIndexOfThought);
                  }
                  final String _tmpQuote;
                  if (_stmt.isNull(_columnIndexOfQuote)) {
                      _tmpQuote = null;
                  } else {
                      _tmpQuote = _stmt.k(_columnIndexOfQuote);
                  }
                  final boolean _tmpProactive;
                  // Same integer flag rule as the other branches: nonzero low 32 bits give true.
                  _tmpProactive = ((int) (_stmt.getLong(_columnIndexOfProactive))) != 0;
                  final String _tmpReactions;
                  if (_stmt.isNull(_columnIndexOfReactions)) {
                      _tmpReactions = null;
                  } else {
                      _tmpReactions = _stmt.k(_columnIndexOfReactions);
                  }
                  final Long _tmpCall;
                  if (_stmt.isNull(_columnIndexOfCall)) {
                      _tmpCall = null;
                  } else {
                      _tmpCall = Long.valueOf(_stmt.getLong(_columnIndexOfCall));
                  }
                  final Long _tmpSenderCompanionId;
                  if (_stmt.isNull(_columnIndexOfSenderCompanionId)) {
                      _tmpSenderCompanionId = null;
                  } else {
                      _tmpSenderCompanionId = Long.valueOf(_stmt.getLong(_columnIndexOfSenderCompanionId));
                  }
                  final String _tmpMentionedCompanionIds;
                  if (_stmt.isNull(_columnIndexOfMentionedCompanionIds)) {
                      _tmpMentionedCompanionIds = null;
                  } else {
                      _tmpMentionedCompanionIds = _stmt.k(_columnIndexOfMentionedCompanionIds);
                  }
                  _result = new ChatMessage(_tmpId, _tmpConversationId, _tmpRole, _tmpContent, _tmpCreatedAt, _tmpError, _tmpToolCalls, _tmpReasoning, _tmpToolCallId,
                          _tmpNote, _tmpImages, _tmpAudio, _tmpThought, _tmpQuote, _tmpProactive, _tmpReactions, _tmpCall, _tmpSenderCompanionId, _tmpMentionedCompanionIds);
              } else {
                  // null signals that no message has id queryId.
                  _result = null;
              }
              return _result;
          } finally {
              _stmt.close();
          }
      }
  }
    } catch (final Throwable th) {
      // rethrow never returns normally, so this throw only satisfies the compiler's flow check.
      // Its T has no other bound at this call and is inferred as RuntimeException, so j needs no
      // throws clause even when th is a checked exception.
      throw rethrow(th);
    }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no type check runs and thrown leaves as the same
      // object, whatever its class.
      throw (T) thrown;
   }
}
