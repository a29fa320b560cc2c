/*
 * Cache source whose behaviour is chosen by kind: 0 reads from an AssetManager, 1 is named
 * filesystem, and other kinds are named sqlcache. Every kind keeps its current CacheTarget in
 * sourceRef, and getSize and getOffset read from it, falling back to defaults when none is set.
 * The handle field holds the per-kind resource: the AssetManager for kind 0, a ClientBuffer for
 * kind 2, and a TileWriterState for other kinds built by the second constructor. createFetcher
 * builds the loader for the kind, while release and onStop manage the kind 2 buffer.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheStorageSource extends MediaMountMonitor {
    public final int kind;
    public final AtomicReference sourceRef;
    public Object handle;

    /**
     * This constructor always produces kind 0. It passes 2 to the superclass, while the other
     * constructor passes 8.
     */
    public CacheStorageSource(CacheKey cacheKey, AssetManager assetManager, CacheTarget receiver) {
        super(cacheKey, 2);
        this.kind = 0;
        Parser2.getConfiguration();
        Parser2.getConfiguration();
        this.sourceRef = new AtomicReference();
        setTarget(receiver);
        this.handle = assetManager;
    }

    public CacheStorageSource(CacheKey cacheKey, CacheTarget receiver, int i) {
        super(cacheKey, 8);
        this.kind = i;
        // Kind 2 gets a ClientBuffer. Every other value, including 0 and 1, takes the default
        // branch and gets a TileWriterState.
        switch (i) {
            case 2:
                Parser2.getConfiguration();
                Parser2.getConfiguration();
                this.sourceRef = new AtomicReference();
                setTarget(receiver);
                this.handle = new ClientBuffer();
                break;
            default:
                Parser2.getConfiguration();
                Parser2.getConfiguration();
                Parser2.getConfiguration();
                TileWriterState tileWriterState = new TileWriterState();
                tileWriterState.thread = null;
                // The started flag is static, so only the first instance to reach here starts a
                // worker thread. Later instances get a state whose thread stays null.
                if (!TileWriterState.started) {
                    TileWriterState.started = true;
                    QueueWorkerThread workerThread = new QueueWorkerThread(tileWriterState);
                    tileWriterState.thread = workerThread;
                    workerThread.setName("TileWriter#init");
                    // Priority 1 is Thread.MIN_PRIORITY, which keeps the worker below normal
                    // threads.
                    workerThread.setPriority(1);
                    workerThread.start();
                }
                this.handle = tileWriterState;
                this.sourceRef = new AtomicReference();
                setTarget(receiver);
                // one week in milliseconds
                tileWriterState.maxAgeMillis = 604800000L;
                break;
        }
    }

    private final void noOp() {
    }

    @Override
    public void release() {
        switch (this.kind) {
            case 2:
                // Only kind 2 holds a buffer to drop. The handle is cleared before the superclass
                // release runs.
                ClientBuffer clientBuffer = (ClientBuffer)this.handle;
                if (clientBuffer != null) {
                    clientBuffer.getClass();
                }
                this.handle = null;
                break;
            default:
                break;
        }
        super.release();
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                CacheTarget target = (CacheTarget)this.sourceRef.get();
                if (target != null) {
                    // The stored target is cast to CacheEntry2, so a target of any other type
                    // makes this throw ClassCastException.
                    return ((CacheEntry2)target).size;
                }
                // With no target set, the size falls back to CacheDefaults.DEFAULT_SIZE and the
                // offset, in getOffset, to 0.
                return CacheDefaults.DEFAULT_SIZE;
            case 1:
                CacheTarget target2 = (CacheTarget)this.sourceRef.get();
                if (target2 != null) {
                    return ((CacheEntry2)target2).size;
                }
                return CacheDefaults.DEFAULT_SIZE;
            default:
                CacheTarget target3 = (CacheTarget)this.sourceRef.get();
                if (target3 != null) {
                    return ((CacheEntry2)target3).size;
                }
                return CacheDefaults.DEFAULT_SIZE;
        }
    }

    @Override
    public final int getOffset() {
        switch (this.kind) {
            case 0:
                CacheTarget target = (CacheTarget)this.sourceRef.get();
                if (target != null) {
                    return ((CacheEntry2)target).offset;
                }
                return 0;
            case 1:
                CacheTarget target2 = (CacheTarget)this.sourceRef.get();
                if (target2 != null) {
                    return ((CacheEntry2)target2).offset;
                }
                return 0;
            default:
                CacheTarget target3 = (CacheTarget)this.sourceRef.get();
                if (target3 != null) {
                    return ((CacheEntry2)target3).offset;
                }
                return 0;
        }
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void setTarget(CacheTarget cache) {
        switch (this.kind) {
            case 0:
                // All kinds store the target the same way, replacing any earlier one.
                this.sourceRef.set(cache);
                break;
            case 1:
                this.sourceRef.set(cache);
                break;
            default:
                this.sourceRef.set(cache);
                break;
        }
    }

    @Override
    public final String getSourceName() {
        switch (this.kind) {
            case 0:
                return "assets";
            case 1:
                return "filesystem";
            default:
                return "sqlcache";
        }
    }

    @Override
    public final AssetLoaderBase createFetcher() {
        switch (this.kind) {
            case 0:
                return new AssetDrawableLoader(this, (AssetManager)this.handle);
            case 1:
                // Kinds 1 and 2 both use FileFetcher and differ only in the number passed to it.
                return new FileFetcher(this, 3);
            default:
                return new FileFetcher(this, 4);
        }
    }

    @Override
    public final boolean isCaching() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onStop() {
        switch (this.kind) {
            case 2:
                // Unlike release, onStop swaps in a fresh ClientBuffer rather than null, so kind 2
                // still has a buffer after stopping.
                ClientBuffer clientBuffer = (ClientBuffer)this.handle;
                if (clientBuffer != null) {
                    clientBuffer.getClass();
                }
                this.handle = new ClientBuffer();
                break;
            default:
                break;
        }
    }
}
