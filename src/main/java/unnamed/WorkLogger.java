package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under the code's name. */
public class WorkLogger {
    public static Logger get() {
        return Logger.get();
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
