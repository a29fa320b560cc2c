package unnamed;

import com.ixlavio.cleos.data.db.AppDatabase;

/** Services AppServices publishes for code that has no reference to it (the wallet tools). */
public final class Sentinels {
    public static TransferService transferService;
    public static AppDatabase database;
}
