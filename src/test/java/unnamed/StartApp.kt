package unnamed

import android.os.Looper
import androidx.startup.InitializationProvider
import com.ixlavio.cleos.CleosApp
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows

/**
 * CleosApp as a phone starts it: the manifest's androidx.startup provider (WorkManager, process
 * lifecycle) runs before the application's onCreate. Robolectric installs no manifest provider by
 * itself, so the start run and the boot test name this application.
 */
class StartApp : CleosApp() {
    override fun onCreate() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lin.huaimin.androidx-startup")
        super.onCreate()
    }

    /**
     * Robolectric ends each test here, before it resets the loopers: the frames Compose still has
     * posted run first, or its shared frame dispatcher waits on them in every later test. Work on
     * other threads may still post to the main thread, so it drains until nothing came for 300 ms.
     */
    override fun onTerminate() {
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        repeat(50) { looper.idleFor(Duration.ofMillis(100)) }
        val end = System.currentTimeMillis() + 5000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            if (!looper.isIdle) quietSince = System.currentTimeMillis()
            looper.idleFor(Duration.ofMillis(100))
        }
        super.onTerminate()
    }
}
