package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.ixlavio.cleos.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.system.exitProcess
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/**
 * The run behind scripts/start.sh (not a test of the suite): boots CleosApp and MainActivity under
 * Robolectric, then does the steps of target/start/steps.txt as a user would, saving a picture and a
 * text dump of the screen after the boot and after each step. Hosts listed in routes.tsv go to their
 * stand-ins through [StartRoutes], which [StartClientBuilderShadow] puts on every ClientBuilder.
 */
@RunWith(StartClockRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp::class, qualifiers = "w360dp-h760dp-xhdpi", shadows = [StartClientBuilderShadow::class], instrumentedPackages = ["unnamed.ClientBuilder"])
class StartRun {
    private val dir = File(System.getProperty("start.dir", "target/start"))
    private val crashes = ConcurrentLinkedQueue<Throwable>()
    private var logSeen = 0
    private var shot = 0
    private var activity: MainActivity? = null
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    private var appHandler: Thread.UncaughtExceptionHandler? = null

    /** A step that can't be done: the run stops with the screen's dump and exit code 1. */
    class StepFailed(message: String) : AssertionError(message)

    @Test
    fun run() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        appHandler = before
        Thread.setDefaultUncaughtExceptionHandler { t, e -> crashes.add(e); before?.uncaughtException(t, e) }
        val steps = File(dir, "steps.txt").takeIf { it.exists() }?.readLines()?.filter { it.isNotBlank() } ?: emptyList()
        StartAudio.install()
        // Frames come only as the run moves the clock (one per frame()), so an endless animation can't keep a step going.
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(StartCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        guarded("boot") { controller = Robolectric.buildActivity(MainActivity::class.java).setup(); activity = controller!!.get(); settle() }
        val crash = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "last-crash.txt")
        if (crash.exists()) crashes.add(IllegalStateException("last-crash.txt:\n" + crash.readText()))
        save("boot")
        for (step in steps) {
            guarded(step) { doStep(step) }
            save(step)
        }
    }

    private fun guarded(step: String, block: () -> Unit) {
        try {
            block()
        } catch (e: StepFailed) {
            save(step)
            print(dumpText())
            throw e
        } catch (e: Throwable) {
            crashes.add(e)
        }
        if (crashes.isNotEmpty()) {
            val e = crashes.peek()
            save(step)
            throw AssertionError("crash at \"$step\": ${Log.getStackTraceString(e)}", e)
        }
    }

    private fun doStep(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "tap", "longtap", "slideup" -> {
                val (root, node) = findNode(arg) ?: throw StepFailed("$step: no text or description contains \"$arg\"")
                val r = node.boundsInWindow
                val rise = if (kind == "slideup") 200 * root.view.resources.displayMetrics.density else 0f
                touch(root.view.rootView, (r.left + r.right) / 2, (r.top + r.bottom) / 2, if (kind == "tap") 60 else 800, rise)
            }
            // A finger on the switch, checkbox or radio button of the row (else the nearest one) that holds TEXT.
            "toggle" -> {
                val (root, node) = findNode(arg) ?: throw StepFailed("$step: no text or description contains \"$arg\"")
                val at = place(node)
                fun toggles(n: SemanticsNode) = SemanticsProperties.ToggleableState in n.config ||
                    n.config.getOrElseNullable(SemanticsProperties.Role) { null } == androidx.compose.ui.semantics.Role.RadioButton
                val switch = generateSequence(node) { it.parent }.firstOrNull { toggles(it) }
                    ?: nodes(root).filter { toggles(it) }.minByOrNull { val b = place(it)
                        (if (b.bottom > at.top && b.top < at.bottom) 0f else 1e6f) + (b.center - at.center).getDistance() }
                    ?: throw StepFailed("$step: no switch or checkbox near \"$arg\"")
                val r = switch.boundsInWindow
                touch(root.view.rootView, r.center.x, r.center.y, 60)
            }
            // Two taps at the first node holding TEXT, the second after Compose's least gap of a double tap.
            "doubletap" -> {
                val (root, node) = findNode(arg) ?: throw StepFailed("$step: no text or description contains \"$arg\"")
                val r = node.boundsInWindow
                touch(root.view.rootView, r.center.x, r.center.y, 30)
                repeat(5) { frame() }
                touch(root.view.rootView, r.center.x, r.center.y, 30)
            }
            "type" -> {
                val label = arg.substringBefore('=')
                val field = roots().reversed().asSequence().flatMap { nodes(it, merged = true) }
                    .firstOrNull { SemanticsProperties.EditableText in it.config && label in describe(it) }
                    ?: throw StepFailed("$step: no text field shows \"$label\"")
                field.config.getOrElseNullable(SemanticsActions.RequestFocus) { null }?.action?.invoke()
                settle()
                val setText = field.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action
                    ?: throw StepFailed("$step: the field \"$label\" takes no text")
                setText(AnnotatedString(arg.substringAfter('=')))
            }
            "back" -> {
                val root = roots().lastOrNull()?.view?.rootView ?: throw StepFailed("back: no window")
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> {
                val end = System.currentTimeMillis() + ((arg.toDoubleOrNull() ?: throw StepFailed("$step: not a number of seconds")) * 1000).toLong()
                while (System.currentTimeMillis() < end) frame()
            }
            "work" -> runWork()
            // The app's clock moves on by MINUTES, or to the next HH:MM (StartClock: the wall clock the app reads).
            "clock" -> { val now = java.time.LocalTime.now(StartClock.clock())
                val on = arg.toLongOrNull()?.times(60_000) ?: runCatching { java.time.LocalTime.parse(arg) }.getOrNull()?.let { (Duration.between(now, it).toMillis() + 86_400_000) % 86_400_000 }
                StartClock.offsetMillis += on ?: throw StepFailed("$step: neither minutes nor HH:MM"); println("clock: " + java.time.LocalDateTime.now(StartClock.clock())) }
            // The home key: the app goes to the background (MainActivity paused and stopped).
            "home" -> controller?.pause()?.stop() ?: throw StepFailed("home: no activity")
            "pick" -> {
                // The system file picker the app opened answers with the file (relative to the project).
                val shadow = shadowOf(activity ?: throw StepFailed("pick: no activity"))
                val started = shadow.nextStartedActivityForResult ?: throw StepFailed("$step: no file picker is open")
                val file = File(arg).absoluteFile
                shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
            }
            "allow" -> {
                // The system's permission dialog the app opened answered with 允许: all it asked for is granted.
                val a = activity ?: throw StepFailed("allow: no activity")
                val asked = shadowOf(a).lastRequestedPermission ?: throw StepFailed("allow: no permission was asked for")
                shadowOf(a.application).grantPermissions(*asked.requestedPermissions)
                val result = android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size))
                shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, android.app.Activity.RESULT_OK, result)
            }
            // A thread of the app dies with an uncaught exception: the handler the app installed (CleosApp's
            // CrashLogHandler) takes it as on a phone, and the run goes on (it is not the run's own crash).
            "crash" -> Thread { throw IllegalStateException(arg.ifEmpty { "crash step" }) }.apply { uncaughtExceptionHandler = appHandler; start(); join() }
            // The app started again: MainActivity destroyed and made anew (the app's files stay; Robolectric keeps the Application).
            "restart" -> {
                controller?.pause()?.stop()?.destroy()
                controller = Robolectric.buildActivity(MainActivity::class.java).setup(); activity = controller!!.get()
            }
            else -> throw StepFailed("$step: unknown step (tap:, longtap:, toggle:, doubletap:, slideup:, type:, back, home, wait:, work, pick:, crash, restart, allow)")
        }
        settle()
    }

    /** Runs now the work WorkManager holds enqueued, periodic work as if its period had passed. */
    private fun runWork() {
        val wm = WorkManagerImpl.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
        val dao = wm.workDatabase.workSpecDao()
        // WorkManager's database refuses the main thread.
        var specs = emptyList<androidx.work.impl.model.WorkSpec>()
        Thread {
            specs = dao.getAllUnfinishedWork().mapNotNull { dao.getWorkSpec(it) }.filter { it.state == WorkInfo.State.ENQUEUED }
            for (spec in specs) {
                if (spec.isPeriodic) dao.setLastEnqueueTime(spec.id, StartClock.currentTimeMillis() - spec.intervalDuration - 1)
            }
        }.apply { start(); join() }
        if (specs.isEmpty()) println("work: nothing enqueued")
        for (spec in specs) {
            println("work: ${spec.workerClassName}")
            // Processor.startWork opens WorkManager's database, which refuses the main thread.
            Thread { wm.processor.startWork(StartStopToken(WorkGenerationalId(spec.id, spec.generation))) }.apply { start(); join() }
        }
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end && specs.any { wm.processor.isEnqueued(it.id) }) frame()
    }

    // The screen: every window's Compose roots, their semantics nodes top to bottom.

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList().filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
    }

    private fun roots(): List<ViewRootForTest> = windows().flatMap { composeRoots(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: ViewRootForTest, merged: Boolean = false): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        walk(if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode)
        return all.sortedWith(compareBy({ place(it).top.toInt() }, { place(it).left.toInt() }))
    }

    /** Where a node is laid out in its window, also where a scrolled list clips it away (boundsInWindow is then empty). */
    private fun place(n: SemanticsNode): Rect = Rect(n.positionInWindow, n.size.toSize())

    private fun describe(n: SemanticsNode): String {
        val c = n.config
        val parts = ArrayList<String>()
        c.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.let { parts.addAll(it) }
        c.getOrElseNullable(SemanticsProperties.Text) { null }?.let { t -> parts.addAll(t.map { it.text }) }
        c.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { parts.add("[field] " + it.text) }
        return parts.filter { it.isNotBlank() }.joinToString(" | ")
    }

    /** The first node (topmost window first) whose text or description is, else holds, [text], scrolled into view. */
    private fun findNode(text: String): Pair<ViewRootForTest, SemanticsNode>? {
        for (root in roots().reversed()) {
            // A node showing exactly TEXT goes first (a tab's title over a hint that names the tab).
            var found = nodes(root).firstOrNull { describe(it) == text } ?: nodes(root).firstOrNull { text in describe(it) }
            if (found == null) found = scrollUntil(root) { nodes(root).firstOrNull { text in describe(it) } }
            if (found != null) return root to (bringIntoView(root, found) ?: found)
        }
        return null
    }

    private fun scrollBy(n: SemanticsNode, dy: Float) {
        n.config.getOrElseNullable(SemanticsActions.ScrollBy) { null }?.action?.invoke(0f, dy)
        settle()
    }

    private fun scrollUntil(root: ViewRootForTest, find: () -> SemanticsNode?): SemanticsNode? {
        val scrollables = nodes(root).filter { SemanticsActions.ScrollBy in it.config }.map { it.id }
        for (id in scrollables) {
            repeat(30) {
                val n = nodes(root).firstOrNull { it.id == id } ?: return@repeat
                val top = n.children.map { place(it).top }
                scrollBy(n, n.boundsInWindow.height * 0.8f)
                find()?.let { return it }
                if (nodes(root).firstOrNull { it.id == id }?.children?.map { place(it).top } == top) return@repeat
            }
        }
        return null
    }

    private fun bringIntoView(root: ViewRootForTest, node: SemanticsNode): SemanticsNode? {
        var parent = node.parent
        while (parent != null) {
            if (SemanticsActions.ScrollBy in parent.config) {
                val v = parent.boundsInWindow
                val b = place(node)
                val dy = if (b.bottom > v.bottom) b.bottom - v.bottom else if (b.top < v.top) b.top - v.top else 0f
                if (dy != 0f) scrollBy(parent, dy)
                return nodes(root).firstOrNull { it.id == node.id }
            }
            parent = parent.parent
        }
        return null
    }

    // Input and time.

    private fun touch(view: View, x: Float, y: Float, holdMs: Long, rise: Float = 0f) {
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, time: Long, atY: Float = y) = MotionEvent.obtain(down, time, action, x, atY, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, down))
        var held = 0L
        // Compose times a long press in real time as well: a long hold lets it pass.
        while (held < holdMs) {
            // slideup: the finger moves up by rise in the second half of the hold.
            if (rise > 0 && held >= holdMs / 2) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), y - rise * (held - holdMs / 2) / (holdMs / 2)))
            frame(); if (holdMs > 100) Thread.sleep(12); held += 16
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, SystemClock.uptimeMillis(), y - rise))
    }

    /** One frame: 16 ms of the main looper's clock, a layout pass, and a little real time for background threads. */
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Robolectric draws no frame, and Compose lays out changed content when its view draws:
        // lay it out here so that the dump and the touches see where each node is.
        roots().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(4)
    }

    /** Runs frames until the screen's text stays the same for a while (at most about 5 s). */
    private fun settle() {
        var last = ""
        var same = 0
        val end = System.currentTimeMillis() + 5000
        while (same < 12 && System.currentTimeMillis() < end) {
            repeat(4) { frame() }
            val now = dumpText()
            if (now == last) same++ else { same = 0; last = now }
        }
    }

    // Output.

    private fun dumpText(): String = buildString {
        roots().forEachIndexed { i, root ->
            val height = root.view.rootView.height
            append("[window ${i + 1}]\n")
            for (n in nodes(root)) {
                val d = describe(n)
                if (d.isEmpty()) continue
                val b: Rect = place(n)
                val where = if (b.bottom <= 0f || b.top >= height || b.width <= 0f) " (off screen)" else ""
                // A switch's label (its row's title again, as a screen reader says it) is marked as the switch's.
                val switch = if (n.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Switch) "[switch] " else ""
                append("  ").append(switch).append(d).append(where).append('\n')
            }
        }
        // The status bar: the notifications the app has posted (title: text).
        val notifications = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications
        if (notifications.isNotEmpty()) append("[notifications]\n")
        for (n in notifications) append("  ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(": ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n')
    }

    private fun save(step: String) {
        val name = String.format("%02d-%s", shot++, step.substringBefore(':'))
        val text = File(dir, "$name.txt")
        text.writeText("step: $step\n" + dumpText())
        val wins = windows()
        val main = wins.firstOrNull()
        val png = File(dir, "$name.png")
        if (main != null && main.width > 0 && main.height > 0) {
            val bitmap = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            for (w in wins) {
                // Robolectric does not place windows: a dialog or popup is placed here by its
                // gravity and offsets, over the dim its flags ask for.
                val params = w.layoutParams as? WindowManager.LayoutParams
                val at = android.graphics.Rect()
                if (w !== main && params != null) {
                    if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                        canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                    }
                    Gravity.apply(params.gravity, w.width, w.height, android.graphics.Rect(0, 0, main.width, main.height), params.x, params.y, at)
                }
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                w.draw(canvas)
                canvas.restore()
            }
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("[$step] picture $png, dump $text")
        val logs = ShadowLog.getLogs()
        val fresh = logs.drop(logSeen)
        logSeen = logs.size
        for (entry in fresh) {
            if (entry.type >= Log.ERROR) println("  log ${entry.tag}: ${entry.msg}" + (entry.throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
        File(dir, "log.txt").appendText(fresh.joinToString("") { "${it.type} ${it.tag}: ${it.msg}\n" })
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartRun::class.java)
            for (failure in result.failures) System.err.println("start: " + (failure.exception.message ?: failure.exception.toString()))
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** Routes the hosts of target/start/routes.tsv (host, stand-in URL) to their stand-ins. */
object StartRoutes : Interceptor {
    private val routes: Map<String, okhttp3.HttpUrl> by lazy {
        val file = File(System.getProperty("start.dir", "target/start"), "routes.tsv")
        if (!file.exists()) emptyMap() else file.readLines().filter { '\t' in it }
            .associate { it.substringBefore('\t') to it.substringAfter('\t').toHttpUrl() }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val to = routes[request.url.host] ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
        // The response keeps the asked-for address, as if the named host had answered.
        return chain.proceed(request.newBuilder().url(url).build()).newBuilder().request(request).build()
    }
}
