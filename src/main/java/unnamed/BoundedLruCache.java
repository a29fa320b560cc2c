/*
 * An access-ordered map owned by a BaseService. It never drops entries by itself. Once it holds
 * more than 40 entries, each insertion evicts at most one entry from the owner's cache, and only
 * an entry whose key is not in active.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BoundedLruCache extends LinkedHashMap {

    public final BaseService owner;

    public BoundedLruCache(BaseService baseService, int i) {
        super(i, 0.1F, true);
        this.owner = baseService;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        BaseService baseService = this.owner;
        LinkedHashMap linkedHashMap = baseService.cache;
        if (size() <= 40) {
            return false;
        }
        // Takes the first key, in the owner's iteration order, that is not active and has a
        // non-null entry. It evicts that key, sets its handle state to 1, flushes SnapshotSync,
        // cancels the handle, then returns at once without scanning further.
        for (Long key : (Set<Long>) linkedHashMap.keySet()) {
            long longValue = key;
            if (!baseService.active.containsKey(key)) {
                CoroutineCacheEntry coroutineCacheEntry = (CoroutineCacheEntry) linkedHashMap.get(key);
                if (coroutineCacheEntry != null) {
                    baseService.evict(longValue);
                    CacheHandle cacheHandle = (CacheHandle) coroutineCacheEntry.handle;
                    cacheHandle.setState(1);
                    SnapshotSync.flush();
                    cacheHandle.cancel(coroutineCacheEntry.key);
                    return false;
                }
            }
        }
        return false;
    }
}
