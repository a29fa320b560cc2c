package unnamed

import androidx.startup.InitializationProvider
import com.ixlavio.cleos.CleosApp
import org.robolectric.Robolectric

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
}
