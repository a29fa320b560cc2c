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
        freeFrames()
        freeStores()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.lin.huaimin.androidx-startup")
        super.onCreate()
    }

    /**
     * Compose's main-thread dispatcher outlives a test (one per sandbox): a frame or task it had posted when the
     * last test ended is dropped with that test's looper, and it would never post again. Point it at this test's
     * choreographer and looper and let it post anew.
     */
    private fun freeFrames() {
        val ui = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
        fun set(name: String, value: Any) = ui.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(ui, value)
        set("choreographer", android.view.Choreographer.getInstance())
        set("handler", android.os.Handler(Looper.getMainLooper()))
        set("scheduledTrampolineDispatch", false)
        set("scheduledFrameDispatch", false)
        ui.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { })
    }

    /**
     * The stores' preferencesDataStore delegates keep the first DataStore they make for the whole JVM, on the
     * first test's files, where a phone makes one per process: a later test would read what an earlier one
     * left there (an MCP service whose stand-in is gone), and an earlier test's late write would land in a
     * later one's store. Each test application starts from its own files, as a fresh install does.
     */
    private fun freeStores() {
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val secrets = Class.forName("unnamed.EncryptedBackupRestorerKt").getDeclaredField("secretStore\$delegate").apply { isAccessible = true }.get(null)
        field(secrets, "INSTANCE").set(secrets, null)
        val settings = TabSettings.settingsDataStoreKey
        field(settings, "store").set(settings, null)
        val delegate = field(settings, "delegate").get(settings)
        field(delegate, "INSTANCE").set(delegate, null)
    }

    /**
     * Robolectric ends each test here, before it resets the loopers: the frames Compose still has
     * posted run first, or its shared frame dispatcher waits on them in every later test. Work on
     * other threads may still post to the main thread, so it drains until nothing came for 300 ms.
     * The app's own scope ends with it, so its leftover jobs don't hold the shared dispatchers, and so do the
     * test's windows' compositions, as the activity's end would end them: an open popup's position poll asks
     * for a frame every frame, and would go on in every later test.
     */
    override fun onTerminate() {
        services?.scope?.coroutineContext?.get(kotlinx.coroutines.Job)?.cancel()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<android.view.View>
        fun dispose(view: android.view.View) {
            if (view is androidx.compose.ui.platform.AbstractComposeView) view.disposeComposition()
            else if (view is android.view.ViewGroup) for (i in 0 until view.childCount) dispose(view.getChildAt(i))
        }
        windows.toList().forEach { dispose(it) }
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
