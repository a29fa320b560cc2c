/*
 * Caches drawables by long id in a MemoryCache and broadcasts integer message codes to registered
 * Handlers. putDrawable keeps whichever drawable reports the higher level and stamps the new one's
 * state with its level. evictAll empties the cache, while lookup, clearing and load completion are
 * left to subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class AbstractDrawableCache {
    /**
     * Holds Handler objects and starts with a single null entry, which notifyCallbacks skips.
     */
    public final LinkedHashSet callbacks = new LinkedHashSet();
    public boolean active = true;
    public CacheTarget target;
    public final MemoryCache lruCache = new MemoryCache();

    public AbstractDrawableCache(CacheTarget cacheTarget) {
        this.callbacks.add(null);
        this.target = cacheTarget;
    }

    public abstract void clearCache();

    /**
     * Removes each key gathered by collectKeys one at a time, then clears the entries map so
     * nothing the buffer missed survives.
     */
    public final void evictAll() {
        KeyBuffer keyBuffer = new KeyBuffer();
        MemoryCache cache = this.lruCache;
        cache.collectKeys(keyBuffer);
        for (int i = 0; i < keyBuffer.size; ++i) {
            cache.remove(keyBuffer.keys[i]);
        }
        cache.entries.clear();
    }

    public abstract Drawable getDrawable(long l);

    /**
     * Sends code n to every non-null Handler. If the set changes mid-walk, the walk restarts from
     * the beginning, so handlers reached before the exception can get n twice. After three failed
     * walks it stops.
     */
    public final void notifyCallbacks(int n) {
        int attempt = 0;
        // the handler set may change while iterating; retry up to three times
        retry: while (attempt < 3) {
            Iterator iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                Handler handler;
                try {
                    handler = (Handler)iterator.next();
                    if (handler == null) continue;
                }
                catch (ConcurrentModificationException e) {
                    ++attempt;
                    continue retry;
                }
                handler.sendEmptyMessage(n);
            }
            break;
        }
    }

    /**
     * Null drawables are ignored. Example: with a cached level of 3, n of 2 keeps the old
     * drawable, while n of 3 or more replaces it.
     */
    public final void putDrawable(long l, Drawable drawable, int n) {
        MemoryCache cache = this.lruCache;
        if (drawable != null) {
            Drawable drawable2 = cache.get(l);
            if (drawable2 != null) {
                int n2 = DrawableStates.getLevel(drawable2);
                if (n2 > n) {
                    return;
                }
            }
            int[] nArray = DrawableStates.STATE_SET;
            int[] nArray2 = new int[]{n};
            drawable.setState(nArray2);
            synchronized (cache.entries) {
                cache.entries.put(l, drawable);
            }
        }
    }

    public abstract void onLoaded(LoadRequest request, Drawable drawable);
}
