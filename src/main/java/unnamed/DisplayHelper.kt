/*
 * Works out an activity's usable window rectangle by reading the hidden window configuration
 * inside Configuration through reflection. The constructor's kind picks the path: kind 4 takes
 * bounds or app bounds and then widens them over a navigation bar or display cutout that touches
 * an edge, and any other kind returns the plain bounds, falling back to a kind-4 instance when
 * reflection fails. The companion object holds shared instances keyed by kind, alignment
 * constants, and many alias fields that point at those same objects, plus two date formatters. The
 * remaining members return fixed interface values, wait with a timeout, build a worker from a
 * class name, and pace the reveal of text segments.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout

import androidx.work.WorkerParameters

import java.lang.reflect.InvocationTargetException
import java.time.LocalDate
import java.time.ZoneId

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * In the shown code kind only changes getSafeBounds (4 against every other value) and toString
 * (18); the other members ignore it.
 */
class DisplayHelper(val kind: Int) : BoundsProvider, ContextKey, DensityScope, SizeSource, Measured {
    /**
     * The result is always a new Rect owned by the caller. Only reflection failures are recovered
     * from, and any other exception reaches the caller.
     */
    override fun getSafeBounds(activity: Activity): Rect {
        return when (kind) {
            4 -> {
                val result = Rect()
                val conf = activity.resources.configuration
                try {
                    // A missing hidden field throws NoSuchFieldException, which the catch below
                    // turns into the display-size path.
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.setAccessible(true)
                    val windowConfig = field.get(conf)
                    // In multi-window mode the whole bounds are used, and otherwise the app
                    // bounds; the same mode check later ends the method early.
                    if (activity.isInMultiWindowMode) {
                        // set copies the four sides, so the edits below never touch the Rect held
                        // by the configuration.
                        result.set(windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect)
                    } else {
                        result.set(windowConfig.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfig) as Rect)
                    }
                } catch (x: Exception) {
                    // A null or non-Rect return fails the cast with an exception outside this
                    // list, so it is rethrown rather than logged.
                    if (x !is NoSuchFieldException && x !is NoSuchMethodException && x !is IllegalAccessException && x !is InvocationTargetException) throw x
                    Log.w(BoundsProvider.TAG, x)
                    // Fallback fills result from the default display's size instead of the window
                    // configuration.
                    activity.windowManager.defaultDisplay.getRectSize(result)
                }
                val display = activity.windowManager.defaultDisplay
                val sizeNoCutout = Point()
                // The real size is the reference edge that every widening check below compares
                // against.
                display.getRealSize(sizeNoCutout)
                if (activity.isInMultiWindowMode) {
                    // Multi-window bounds are returned as they are, with no navigation-bar or
                    // cutout widening.
                    return result
                }
                // Extend the bounds over the navigation bar when it sits at one of the edges
                val resources = activity.resources
                // getIdentifier returns 0 when the resource is absent, so navbarHeight stays 0 and
                // the edge checks below change nothing.
                val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                var navbarHeight = 0
                if (navBarId > 0) {
                    navbarHeight = resources.getDimensionPixelSize(navBarId)
                }
                // Only the first matching edge is widened. For example, with real height 2400,
                // bottom 2274 and bar 126, 2274 + 126 = 2400, so bottom becomes 2400 and the right
                // and left checks are skipped.
                if (result.bottom + navbarHeight == sizeNoCutout.y) {
                    result.bottom += navbarHeight
                } else if (result.right + navbarHeight == sizeNoCutout.x) {
                    result.right += navbarHeight
                } else if (result.left == navbarHeight) {
                    result.left = 0
                }
                // The cutout is only looked up when the rectangle is still smaller than the real
                // size after the navigation-bar step.
                if ((result.width() < sizeNoCutout.x || result.height() < sizeNoCutout.y) && !activity.isInMultiWindowMode) {
                    // The display cutout is read from the hidden DisplayInfo through reflection
                    var cutout: DisplayCutout? = null
                    try {
                        // Any of the listed reflection failures leaves cutout null, so the cutout
                        // step below is skipped and result keeps its navigation-bar adjustment.
                        val displayInfoConstructor = Class.forName("android.view.DisplayInfo").getConstructor()
                        displayInfoConstructor.setAccessible(true)
                        val displayInfo = displayInfoConstructor.newInstance()
                        val getDisplayInfo = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        getDisplayInfo.setAccessible(true)
                        getDisplayInfo.invoke(display, displayInfo)
                        val field = displayInfo.javaClass.getDeclaredField("displayCutout")
                        field.setAccessible(true)
                        val o = field.get(displayInfo)
                        // The field may hold null or another type, and both leave cutout null.
                        if (o is DisplayCutout) {
                            cutout = o
                        }
                    } catch (x: Exception) {
                        if (x !is ClassNotFoundException && x !is NoSuchMethodException && x !is NoSuchFieldException && x !is IllegalAccessException && x !is InvocationTargetException && x !is InstantiationException) {
                            throw x
                        }
                        Log.w(BoundsProvider.TAG, x)
                    }
                    if (cutout != null) {
                        // Each edge is checked on its own. For example, with real width 1080,
                        // right 1000 and safeInsetRight 80, 1080 - 1000 = 80, so right becomes
                        // 1080; with top 80 and safeInsetTop 80, top becomes 0.
                        if (result.left == cutout.safeInsetLeft) {
                            result.left = 0
                        }
                        if (sizeNoCutout.x - result.right == cutout.safeInsetRight) {
                            result.right += cutout.safeInsetRight
                        }
                        if (result.top == cutout.safeInsetTop) {
                            result.top = 0
                        }
                        if (sizeNoCutout.y - result.bottom == cutout.safeInsetBottom) {
                            result.bottom += cutout.safeInsetBottom
                        }
                    }
                }
                return result
            }
            else -> {
                // This path never looks at multi-window mode and never widens; it always returns a
                // copy of getBounds.
                val conf = activity.resources.configuration
                try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.setAccessible(true)
                    val windowConfig = field.get(conf)
                    Rect(windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect)
                } catch (x: Exception) {
                    if (x !is NoSuchFieldException && x !is NoSuchMethodException && x !is IllegalAccessException && x !is InvocationTargetException) throw x
                    Log.w(BoundsProvider.TAG, x)
                    // The kind-4 instance repeats the field lookup, and if that fails again it
                    // ends on the display-size path.
                    FALLBACK_BOUNDS.getSafeBounds(activity)
                }
            }
        }
    }

    /**
     * Aliases below hold the very same references, so === between an alias and its source is true,
     * and changing one source changes every alias of it.
     */
    companion object {
        /**
         * The only companion instance with kind 4, so it is the only one whose getSafeBounds takes
         * the widening branch.
         */
        val FALLBACK_BOUNDS = DisplayHelper(4)
        @JvmField val ALIGN_BOTTOM_END = Alignment2(1.0f, 1.0f)
        val APP_BOUNDS = DisplayHelper(3)
        val IDENTITY = DisplayHelper(0)
        val DIRECTION_ONE = DisplayHelper(9)
        val LINE_ONE = ColorTransferFunction(0)
        @JvmField val ALIGN_TOP_START = Alignment2(-1.0f, -1.0f)
        val ERROR_STATE = ColorTransferFunction(8)
        val CUTOUT_BOUNDS = DisplayHelper(5)
        val FRAME_SIX = DisplayHelper(16)
        val ALIGN_TOP_END = Alignment2(1.0f, -1.0f)
        val FRAME_SEVEN = DisplayHelper(17)
        @JvmField val ALIGN_CENTER_START = Alignment2(-1.0f, 0.0f)
        val UNSPECIFIED_RECT = Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val ALIGN_CENTER = Alignment2(0.0f, 0.0f)
        @JvmField val ALIGN_TOP_CENTER = Alignment2(0.0f, -1.0f)
        @JvmField val HORIZONTAL_START = HorizontalBiasAlignment(-1.0f)
        val DIRECTION_FIVE = DisplayHelper(21)
        val FRAME_FIVE = DisplayHelper(15)
        @JvmField val ALIGN_BOTTOM_CENTER = Alignment2(0.0f, 1.0f)
        val WINDOW_BOUNDS = DisplayHelper(2)
        val SAFE_BOUNDS = DisplayHelper(7)
        @JvmField val VERTICAL_CENTER = VerticalBiasAlignment(0.0f)
        val DIRECTION_SEVEN = DisplayHelper(24)
        val DIRECTION_TWELVE = DisplayHelper(29)
        val FRAME_FOUR = DisplayHelper(14)
        val DIRECTION_SIX = DisplayHelper(23)
        val ALIGN_CENTER_END = Alignment2(1.0f, 0.0f)
        val LINE_TWO = ColorTransferFunction(1)
        @JvmField val SCALE_CONTEXT = ContentLambda(19)
        val DIRECTION_FOUR = DisplayHelper(20)
        @JvmField val SCALE_SIZE = ContentLambda(22)
        val EMPTY_STATE = StoreQuery(0)
        val DIRECTION_TWO = DisplayHelper(18)
        val FRAME_THREE = DisplayHelper(13)
        /**
         * Returned by getLayoutDirection for every kind.
         */
        val DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr
        val HORIZONTAL_END = HorizontalBiasAlignment(1.0f)
        val FRAME_TWO = DisplayHelper(12)
        @JvmField val ALIGN_BOTTOM_START = Alignment2(-1.0f, 1.0f)
        val DIRECTION_ELEVEN = DisplayHelper(28)
        val FRAME_ONE = DisplayHelper(11)
        val LINE_THREE = ColorTransferFunction(2)
        val SAFE_INSETS = DisplayHelper(8)
        val DIRECTION_NINE = DisplayHelper(26)
        @JvmField val SCALE_FACTOR = ContentLambda(20)
        val VERTICAL_BOTTOM = VerticalBiasAlignment(1.0f)
        val DIRECTION_THREE = DisplayHelper(19)
        val DIRECTION_EIGHT = DisplayHelper(25)
        /**
         * Density 1 with font scale 1, so dp and sp convert to pixels one to one; getIntrinsicSize
         * returns it.
         */
        val UNIT_SIZE = Density(1.0f, 1.0f)
        val DIRECTION_TEN = DisplayHelper(27)
        @JvmField val SCALE_OFFSET = ContentLambda(21)
        @JvmField val VERTICAL_TOP = VerticalBiasAlignment(-1.0f)
        @JvmField val HORIZONTAL_CENTER = HorizontalBiasAlignment(0.0f)
        val INDEXED_CALLBACK = IndexedCallback(17)

        /**
         * The day comes from the given zone, so one instant can give different days in different
         * zones. Month and day are not zero-padded: for example, 0 ms in UTC gives month 1 and day
         * 1, each followed by its escaped suffix character.
         */
        fun formatDate(whenMs: Long, zone: ZoneId): String {
            val d = java.time.Instant.ofEpochMilli(whenMs).atZone(zone).toLocalDate()
            return "${d.monthValue}\u6708${d.dayOfMonth}\u65e5"
        }

        fun formatDiaryEntry(entry: DiaryRow): String {
            // Trimming happens before newlines become spaces, so only inner line breaks turn into
            // spaces; take then keeps at most 300 characters of the result.
            val preview = PartsMapper.plainText(PartsMapper.parse(entry.content)).trim().replace('\n', ' ').take(300)
            // A blank title gives an empty string, and any other title is trimmed and wrapped in
            // the two escaped bracket characters.
            val wsName = entry.title.trim().ifEmpty { null }?.let { "\u300c$it\u300d" } ?: ""
            // epochDay counts days from 1970-01-01, with no zone involved, unlike formatDate.
            val date = LocalDate.ofEpochDay(entry.epochDay)
            val dateStr = "${date.monthValue}\u6708${date.dayOfMonth}\u65e5"
            // Date and title are joined with no space, and each entry ends with a newline, so
            // entries can be concatenated into a list.
            return "- $dateStr$wsName $preview\n"
        }

        // Compose UI's node setters (ComposeUiNode.Companion) under the callers' names, each judged by
        // the value it is given: ContentLambda 19 sets the modifier, 20 the composition locals, 21
        // the measure policy, 22 the composite key hash.
        @JvmField val SET_MODIFIER = SCALE_CONTEXT
        @JvmField val MODIFIER = SCALE_CONTEXT
        @JvmField val MODIFIER_KEY = SCALE_CONTEXT
        @JvmField val MODIFIER_SETTER = SCALE_CONTEXT
        @JvmField val SLOT_MODIFIER = SCALE_CONTEXT
        @JvmField val SET_MEASURE = SCALE_CONTEXT
        @JvmField val modifierSetter = SCALE_CONTEXT
        @JvmField val setModifier = SCALE_CONTEXT
        @JvmField val SET_DENSITY = SCALE_FACTOR
        @JvmField val SET_LOCALS = SCALE_FACTOR
        @JvmField val SET_LOCAL_MAP = SCALE_FACTOR
        @JvmField val SET_NODE = SCALE_FACTOR
        @JvmField val NODE = SCALE_FACTOR
        @JvmField val NODE_SCOPE_KEY = SCALE_FACTOR
        @JvmField val LOCAL_MAP_SETTER = SCALE_FACTOR
        @JvmField val SCOPE_KEY = SCALE_FACTOR
        @JvmField val SLOT_LOCAL_STATE = SCALE_FACTOR
        @JvmField val localMapSetter = SCALE_FACTOR
        @JvmField val localsSetter = SCALE_FACTOR
        @JvmField val setLocalMap = SCALE_FACTOR
        @JvmField val setLocals = SCALE_FACTOR
        @JvmField val setCompositionLocalMap = SCALE_FACTOR
        @JvmField val SET_MEASURE_POLICY = SCALE_OFFSET
        @JvmField val SET_POLICY = SCALE_OFFSET
        @JvmField val MEASURE_POLICY = SCALE_OFFSET
        @JvmField val MEASURE_POLICY_KEY = SCALE_OFFSET
        @JvmField val POLICY_SETTER = SCALE_OFFSET
        @JvmField val LAYOUT_KEY = SCALE_OFFSET
        @JvmField val SLOT_BACKGROUND = SCALE_OFFSET
        @JvmField val measurePolicySetter = SCALE_OFFSET
        @JvmField val setMeasurePolicy = SCALE_OFFSET
        @JvmField val SET_KEY_HASH = SCALE_SIZE
        @JvmField val SET_HASH = SCALE_SIZE
        @JvmField val SET_COMPOSITE_KEY_HASH = SCALE_SIZE
        @JvmField val HASH = SCALE_SIZE
        @JvmField val HASH_KEY = SCALE_SIZE
        @JvmField val KEY_HASH_SETTER = SCALE_SIZE
        @JvmField val SLOT_VERSION = SCALE_SIZE
        @JvmField val keyHashSetter = SCALE_SIZE
        @JvmField val setKeyHash = SCALE_SIZE
        @JvmField val setCompositeKeyHash = SCALE_SIZE

        // Alignments under the callers' names, judged by where each goes (a Row's vertical alignment,
        // a Column's horizontal one, a Box's two-way one); explicit ones pass 0b011 in the changed bits.
        @JvmField val ALIGN_CENTER_VERTICALLY = VERTICAL_CENTER
        @JvmField val CENTER_VERTICAL = VERTICAL_CENTER
        @JvmField val ROW_CENTER = VERTICAL_CENTER
        @JvmField val ROW_ALIGNMENT = VERTICAL_CENTER
        @JvmField val centerVertically = VERTICAL_CENTER
        @JvmField val alignCenterVertically = VERTICAL_CENTER
        @JvmField val rowAlignment = VERTICAL_CENTER
        @JvmField val top = VERTICAL_TOP
        @JvmField val buttonRowAlignment = VERTICAL_TOP
        @JvmField val START = HORIZONTAL_START
        @JvmField val COLUMN_ALIGNMENT = HORIZONTAL_START
        @JvmField val start = HORIZONTAL_START
        @JvmField val startAlignment = HORIZONTAL_START
        @JvmField val alignStart = HORIZONTAL_START
        @JvmField val columnAlignment = HORIZONTAL_START
        @JvmField val wrapAlignment = HORIZONTAL_START
        @JvmField val centerHorizontally = HORIZONTAL_CENTER
        @JvmField val TOP_START = ALIGN_TOP_START
        @JvmField val topStart = ALIGN_TOP_START
        @JvmField val boxAlignment = ALIGN_TOP_START
        @JvmField val bottomEnd = ALIGN_BOTTOM_END
        @JvmField val bottomStart = ALIGN_BOTTOM_START
        @JvmField val center = ALIGN_CENTER
        @JvmField val alignCenter = ALIGN_CENTER
        @JvmField val topCenter = ALIGN_TOP_CENTER
    }

    override fun getUnspecifiedPacked(): Long = 9205357640488583168L

    override fun getLayoutDirection(): LayoutDirection = DEFAULT_LAYOUT_DIRECTION

    /**
     * Fixed for every instance, whatever its kind.
     */
    override fun getIntrinsicSize(): DensityInfo = UNIT_SIZE

    suspend fun awaitTimeout(ms: Long, block: LambdaDispatcher): Boolean {
        // A timeout makes withTimeoutOrNull return null, which is reported as false; cancellation
        // of the calling coroutine still propagates.
        return withTimeoutOrNull(ms) { block.await() } ?: false
    }

    /**
     * Read from the context's display metrics on every call, never cached.
     */
    override fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /**
     * The named class must subclass ListenableWorkerHolder and declare a constructor taking
     * exactly (Context, WorkerParameters). Load and construction failures are each logged and then
     * rethrown unchanged.
     */
    fun createWorker2(context: Context, className: String, nativeWorkerWrapper: WorkerParameters): ListenableWorkerHolder {
        val workerClass = try {
            // asSubclass throws ClassCastException for an unrelated class, which is caught, logged
            // and rethrown like a missing class.
            Class.forName(className).asSubclass(ListenableWorkerHolder::class.java)
        } catch (th: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: $className", th)
            throw th
        }
        val worker = try {
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, nativeWorkerWrapper)
        } catch (th: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Could not instantiate $className", th)
            throw th
        }
        // A worker whose used flag is already set fails with IllegalStateException, so each call
        // must yield a fresh instance.
        check(!worker.used) {
            "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker ($className) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
        }
        return worker
    }

    override fun toString(): String = when (kind) {
        // Only kind 18 overrides the text; every other kind prints the default object form.
        18 -> "{}"
        else -> super.toString()
    }

    /**
     * Segments are revealed in list order with their 0-based index. The first is revealed at once,
     * and each later one only after gate and a pause sized by the segment before it; an empty list
     * reveals nothing.
     */
    suspend fun animateTypingAll(
        segments: List<String>,
        gate: () -> Unit,
        delayer: suspend (Long) -> Unit,
        revealer: suspend (Int, String) -> Unit,
    ) {
        var index = 0
        for (seg in segments) {
            // Checking before every segment, and again after each pause, stops a cancelled caller
            // before it reveals another segment.
            coroutineContext.ensureActive()
            if (index > 0) {
                // gate runs before the pause, and an exception from it ends the whole loop.
                gate()
                val prev = segments[index - 1]
                // Code points count a surrogate pair as one character, which keeps emoji from
                // lengthening the pause twice.
                val chars = prev.codePointCount(0, prev.length)
                // Pause grows with the length of the previous segment, kept between 550 and 900 ms
                delayer(
                    (chars * 12L + 360L).coerceIn(550L, 900L),
                )
                coroutineContext.ensureActive()
            }
            revealer(index, seg)
            index++
        }
    }

}
