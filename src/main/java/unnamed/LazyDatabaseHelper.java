/*
 * Database helper that opens its underlying database holder only on first use, through a lazy
 * holder. Reads force the holder to be created. close and write-ahead-logging changes touch the
 * holder only if it already exists, and the WAL setting is always recorded in walEnabled, even
 * before the holder exists.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements DatabaseHelper {
   public final Context context;
   public final String databaseName;
   public final DatabaseCallback callback;
   public final boolean useNoBackup;
   public final boolean readOnly;
   public final LazyHolder lazyDelegate;
   public boolean walEnabled;

   @Override
   public final DatabaseConnection getReadableDatabase() {
      // getValue creates the holder on its first call; true is passed to getDatabase.
      return ((DatabaseHolder)this.lazyDelegate.getValue()).getDatabase(true);
   }

   @Override
   public final void close() {
      // Checking for the uninitialized sentinel avoids opening the database just to close it.
      if (this.lazyDelegate.currentValue != Sentinels.UNINITIALIZED) {
         ((DatabaseHolder)this.lazyDelegate.getValue()).close();
      }

   }

   @Override
   public final String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.lazyDelegate.currentValue != Sentinels.UNINITIALIZED) {
         ((DatabaseHolder)this.lazyDelegate.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      // Recorded even when the holder does not exist yet.
      this.walEnabled = enabled;
   }

   public LazyDatabaseHelper(Context context, String databaseName, DatabaseCallback callback, boolean useNoBackup, boolean readOnly) {
      callback.getClass();
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.useNoBackup = useNoBackup;
      this.readOnly = readOnly;
      // The opener is given this helper, so it can reach the helper's fields when the lazy holder
      // first runs it.
      LockedData opener = new LockedData(23, this);
      this.lazyDelegate = new LazyHolder(opener);
   }
}
