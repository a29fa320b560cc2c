/*
 * Base service that watches for storage media being mounted or unmounted. The constructor
 * registers a broadcast receiver through the context held by the CacheKey, and dispose unregisters
 * it before calling cleanup and shutting down the executor. onStart and onStop are empty hooks for
 * subclasses.
 */
package unnamed;

import android.content.IntentFilter;

public abstract class MediaMountMonitor extends BaseService {
    public MediaMountReceiver mountReceiver;
    public final CacheKey holder;

    public MediaMountMonitor(CacheKey cacheKey, int i) {
        super(i);
        this.holder = cacheKey;
        MediaMountReceiver receiver = new MediaMountReceiver(1, this);
        this.mountReceiver = receiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        // Media mount broadcasts carry a file: URI, and an IntentFilter with no data scheme
        // rejects intents that have data, so without this line the receiver would never fire.
        intentFilter.addDataScheme("file");
        cacheKey.context.registerReceiver(receiver, intentFilter);
    }

    @Override // unnamed.BaseService
    public void dispose() {
        MediaMountReceiver receiver = this.mountReceiver;
        if (receiver != null) {
            this.holder.context.unregisterReceiver(receiver);
            // Clearing the field makes a second dispose skip unregisterReceiver, which throws for
            // a receiver that is no longer registered.
            this.mountReceiver = null;
        }
        cleanup();
        this.executor.shutdown();
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
