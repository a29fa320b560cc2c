/*
 * Builds, at construction, the list of TLS adapters this device supports, and offers a helper that
 * creates a marker for a response body that must be closed. Candidates keep their listed order,
 * and the SDK 37+ adapter comes first when it exists. Nothing here sets the context field.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.CloseGuard;

import java.util.ArrayList;
import java.util.logging.Level;

public final class LeakDetector extends LoggedBase {
    public Context context;
    public final ArrayList checkers;

    public LeakDetector() {
        // Below SDK 37 the first slot is null and never becomes an adapter.
        ArrayList candidates = ArrayUtils.listOfNonNull(new TlsAdapter[]{Build.VERSION.SDK_INT >= 37 ? new AndroidSslSupport(1) : null, new AndroidSslSupport(0), new DeferredTlsAdapter(PrimaryProvider.factory), new DeferredTlsAdapter(SecondaryProvider.factory), new DeferredTlsAdapter(FallbackProvider.factory)});
        // Keep only the adapters supported on this device.
        ArrayList arrayList = new ArrayList();
        int size = candidates.size();
        for (int i = 0; i < size; i++) {
            Object obj = candidates.get(i);
            if (((TlsAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.checkers = arrayList;
    }

    /**
     * On SDK 30+ this returns an opened platform CloseGuard. On older versions it returns a
     * Throwable, which captures the creating stack, but only when FINE logging is on; otherwise it
     * returns null.
     */
    public final Object createCloseGuard() {
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        if (LoggedBase.logger.isLoggable(Level.FINE)) {
            return new Throwable("response.body().close()");
        }
        return null;
    }
}
