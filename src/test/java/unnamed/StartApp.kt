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
     * posted run first, or its shared frame dispatcher waits on them in every later test.
     */
    override fun onTerminate() {
        repeat(50) { Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        super.onTerminate()
    }
}
