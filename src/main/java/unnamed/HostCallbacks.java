package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

// Forwards configuration, memory and window focus callbacks to the host.
public final class HostCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ye0 host;

    public HostCallbacks(ye0 activityHost) {
        this.host = activityHost;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        host.f(newConfig);
    }

    @Override
    public final void onLowMemory() {
        // Drop cached entries under memory pressure.
        host.g.a.clear();
        ug3 h = host.h;
        // Cleared under the lock on h, so this cannot interleave with other code synchronized on
        // the same object.
        synchronized(h) {
            h.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level, even a mild one, drops the same caches as onLowMemory.
        host.g.a.clear();
        ug3 h = host.h;
        synchronized(h) {
            h.a.c();
        }
    }

    // Publishes the window focus state.
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        host.t.a.setValue(hasFocus);
    }
}
