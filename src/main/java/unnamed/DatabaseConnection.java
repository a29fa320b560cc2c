package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A SQLite connection (the wrapped connection Database). */
public interface DatabaseConnection extends SQLiteConnection {
    /** SQLiteDatabase's hidden getThreadSession method, looked up once (null where it is missing). */
    kotlin.Lazy cachedMethod = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LocalProviderDefaults(28));

    @Override
    SqlStatement prepare(String sql);
}
