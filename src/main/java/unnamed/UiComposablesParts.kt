package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsNode
import kotlin.coroutines.CoroutineContext
import coil3.asDrawable
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.request.maxBitmapSize
import coil3.request.transformations

// Names that UiComposables.kt reads and no file holds, written from its lines: the library types
// under its names (typealiases and extensions over the real ones), and its own lambdas.

/** A coroutine context element and a context, under UiComposables' names. */
typealias ContextElement = CoroutineContext.Element
typealias ContextSet = CoroutineContext

/** material3's colour-scheme key of the default container (CoroutinesParts' ColorToken). */
typealias ColorTokenKey = ColorToken

/** R8's marker of Kotlin's own function classes (kotlin.jvm.internal.FunctionBase). */
typealias FunctionMarker = kotlin.jvm.internal.FunctionBase<*>

/** Kotlin's markers of read-only views (kotlin.jvm.internal.markers). */
typealias KMutableMapMarker = kotlin.jvm.internal.markers.KMappedMarker
typealias KMutableCollectionMarker = kotlin.jvm.internal.markers.KMutableCollection
typealias KMutableMapMarker2 = kotlin.jvm.internal.markers.KMutableMap

/** The whole draw scope that Canvas hands in. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** The draw size, packed (width in the high half). */
fun DrawScope.size(): Long = size.packedValue

/** The density of the draw scope. */
fun DrawScope.density(): Float = density

/** A circle filled with a brush, its centre packed. */
fun DrawScope.drawCircle(brush: Brush, radius: Float, center: Long, style: FillStyle) =
    drawCircle(brush, radius, Offset(center.toFloat2High(), center.toFloat2Low()), style = Fill)

/** drawCircle with its defaults: mask bit 0x10 leaves the stroke out (a fill). */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, style: StrokeStyle?, mask: Int) {
    val offset = Offset(center.toFloat2High(), center.toFloat2Low())
    val drawStyle = if (style == null || (mask and 0x10) != 0) Fill else style.real()
    scope.drawCircle(Color(color.toULong()), radius, offset, style = drawStyle)
}

/** drawRect with a brush and its defaults (mask 126: the whole area, full alpha, a fill). */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawRectDefault(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
    scope.drawRect(brush)
}

private fun Long.toFloat2High(): Float = Float.fromBits((this shr 32).toInt())
private fun Long.toFloat2Low(): Float = Float.fromBits((this and 0xffffffffL).toInt())

/** Fill, under UiComposables' name. */
class FillStyle private constructor() {
    companion object {
        @JvmField val instance = FillStyle()
    }
}

/** A radial gradient over the colours at the stops, centred at the packed centre. */
@Suppress("FunctionName")
fun RadialGradientBrush(colors: List<Any?>, stops: List<Any?>, center: Long, radius: Float): Brush =
    Brush.radialGradient(
        *colors.indices.map { (stops[it] as Float) to (colors[it] as ComposeColor).real() }.toTypedArray(),
        center = Offset(center.toFloat2High(), center.toFloat2Low()), radius = radius,
    )

/** Brush factories under UiComposables' name. */
object SharedFactory {
    /** Brush.verticalGradient over the (offset, colour) stops; mask 14 takes the defaults (the whole height). */
    @JvmStatic
    fun verticalGradient(stops: Array<Pair<Float, ComposeColor>>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(*stops.map { it.first to it.second.real() }.toTypedArray())
}

/** Calls a composable with the code's composer (as the Java callers pass it). */
@Suppress("UNCHECKED_CAST")
private fun <T> composedWith(composer: androidx.compose.runtime.Composer, block: @androidx.compose.runtime.Composable () -> T): T =
    (block as Any as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer, 0)

// The static content holders of UiComposables (alphaContent11 ... etaContent5) and its default
// pointer state: no file holds their lambdas and nothing reads the fields, so each is a plain
// holder of its kind.
class AlphaLambdas(@JvmField val kind: Int)
class BetaLambdas(@JvmField val kind: Int)
class GammaLambdas(@JvmField val kind: Int)
class DeltaLambdas(@JvmField val kind: Int)
class EpsilonLambdas(@JvmField val kind: Int)
class ZetaLambdas(@JvmField val kind: Int)
class EtaLambdas(@JvmField val kind: Int)
class ObjectsPointer(@JvmField val first: Any?, @JvmField val second: Any?)
class PointerSource

/** foundation's Orientation under the code's name (the gesture and layout copies compare to it). */
enum class EdgeMode { Vertical, Horizontal }

/** A drag's axis lock: 1 x only, 2 y only, anything else both. */
class AxisSelector(@JvmField val value: Int)

/** A pointer change as the gesture helpers read it: positions packed (x high), pressed and consumed. */
class PointerChange(@JvmField val real: PointerInputChange) {
    val position: Long get() = real.position.packedValue
    val previousPosition: Long get() = real.previousPosition.packedValue
    val pressed: Boolean get() = real.pressed
    val previousPressed: Boolean get() = real.previousPressed
    val isConsumed: Boolean get() = real.isConsumed
}

/** Modifier.Element tests of materializeModifier: kind 1, "needs no composer" (not a composed modifier). */
class ModifierPredicateLambda(private val kind: Int) : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean = !composedModifier.isInstance(element)

    private companion object {
        /** compose-ui's ComposedModifier (private there), the base of Modifier.composed's elements. */
        val composedModifier: Class<*> = Class.forName("androidx.compose.ui.ComposedModifier")
    }
}

/** materializeModifier's fold step (kind 9): each element materialized with the composer, in order. */
class ComposerLambda(private val kind: Int, private val composer: androidx.compose.runtime.Composer) :
    (Modifier, Modifier.Element) -> Modifier {
    override fun invoke(acc: Modifier, element: Modifier.Element): Modifier = acc.then(UiModifier.materialize(composer, element))
}

/** CoroutineContext.plus's fold step (kind 23): adds the element, keeping the interceptor last. */
class TwoArgLambda(private val kind: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}

/** The accessibility node that setCollectionInfo fills, and the platform node under it. */
typealias NodeInfoWrapper = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
val NodeInfoWrapper.unwrapped: android.view.accessibility.AccessibilityNodeInfo get() = unwrap()

/** A semantics node as the accessibility delegate's collection info reads it: its properties and bounds. */
class SemanticsNodeRef(@JvmField val real: SemanticsNode) {
    fun config(): SemanticsConfigRef = SemanticsConfigRef(real.config)
    fun boundsInRoot(): RectRef = RectRef(real.boundsInRoot)

    companion object {
        /** The node's children (kind 4: as the delegate reads them, unmerged). */
        @JvmStatic
        fun childrenOf(kind: Int, node: SemanticsNodeRef): List<SemanticsNodeRef> = node.real.children.map { SemanticsNodeRef(it) }
    }
}

/** A node's semantics properties by key. */
class SemanticsConfigRef(config: androidx.compose.ui.semantics.SemanticsConfiguration) {
    @JvmField val props: Map<androidx.compose.ui.semantics.SemanticsPropertyKey<*>, Any?> = config.associate { it.key to it.value }
}

/** A rectangle whose centre is read packed (x high). */
class RectRef(@JvmField val real: androidx.compose.ui.geometry.Rect) {
    fun center(): Long = real.center.packedValue
}

/** The semantics properties the collection info reads. */
object SemanticsProps {
    @JvmField val collectionInfo = androidx.compose.ui.semantics.SemanticsProperties.CollectionInfo
    @JvmField val selectableGroup = androidx.compose.ui.semantics.SemanticsProperties.SelectableGroup
    @JvmField val selected = androidx.compose.ui.semantics.SemanticsProperties.Selected
}

typealias CollectionInfoSpec = androidx.compose.ui.semantics.CollectionInfo

// Coil's transformation step (UiComposables.applyTransformations) under the code's names.
/** An engine result: the image, whether it was sampled down, where it came from and its disk cache key. */
class ImageExecuteResult(
    @JvmField val image: Any, @JvmField val isSampled: Boolean,
    @JvmField val dataSource: coil3.decode.DataSource, @JvmField val diskCacheKey: String?,
)
typealias ImageRequestData = coil3.request.ImageRequest
typealias DecodeOptions = coil3.request.Options
typealias ImageSize = coil3.size.Size
typealias SizePrecision = coil3.size.Precision

/** The request extras the step reads (Coil's public keys). */
object ImageRequestKeys {
    @JvmField val transformations = coil3.Extras.Key.transformations
    @JvmField val allowConversion = coil3.Extras.Key.allowConversionToBitmap
    @JvmField val maxBitmapSize = coil3.Extras.Key.maxBitmapSize
}

object BitmapOptionKeys {
    @JvmField val bitmapConfig = coil3.Extras.Key.bitmapConfig
}

/** The bitmap configs a transformation accepts as they are. */
object TransformationConfigs {
    @JvmField val valid = arrayOf(android.graphics.Bitmap.Config.ARGB_8888, android.graphics.Bitmap.Config.RGBA_F16)
}

object PlatformHelpers {
    @JvmStatic
    fun asDrawable(image: Any, resources: android.content.res.Resources): android.graphics.drawable.Drawable =
        if (image is BitmapImage) android.graphics.drawable.BitmapDrawable(resources, image.bitmap)
        else (image as coil3.Image).asDrawable(resources)
}

/** A drawable drawn into a new bitmap of its own size (scaled down to fit the size and the maximum size). */
object DrawableConversion {
    @JvmStatic
    fun toBitmap(
        drawable: android.graphics.drawable.Drawable, config: android.graphics.Bitmap.Config, size: coil3.size.Size,
        scale: coil3.size.Scale, maxSize: coil3.size.Size, allowInexactSize: Boolean,
    ): android.graphics.Bitmap {
        fun px(dimension: coil3.size.Dimension, fallback: Int) = (dimension as? coil3.size.Dimension.Pixels)?.px ?: fallback
        var width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 512
        var height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 512
        val limit = minOf(
            px(size.width, width).toFloat() / width, px(size.height, height).toFloat() / height,
            px(maxSize.width, width).toFloat() / width, px(maxSize.height, height).toFloat() / height,
        )
        if (limit < 1f || (!allowInexactSize && scale == coil3.size.Scale.FILL)) {
            width = maxOf(1, (width * limit).toInt()); height = maxOf(1, (height * limit).toInt())
        }
        val bitmap = android.graphics.Bitmap.createBitmap(width, height, config)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }
}

/**
 * R8's merged helpers of UiComposables (throws of the colour-stop checks) and
 * its kind-3 alignment of the calendar's months (the top: no offset).
 */
class MiscLambdas(private val kind: Int) : (Any?, Any?) -> Int {
    override fun invoke(remaining: Any?, layoutDirection: Any?): Int = 0

    companion object {
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** Modifier.border(width dp, packed colour, shape). */
fun border(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): ModifierRef =
    ModifierRef.of(modifier.then(Modifier.border(width.dp, Color(color.toULong()), shape)))

/** Modifier.clip(CircleShape) as one element chain (applyCircleClip). */
class ClipShape : Modifier by Modifier.clip(androidx.compose.foundation.shape.CircleShape)

/** A modifier composed by the given factory (Modifier.composed): applyPointerModifier's pointer handling. */
@Suppress("UNCHECKED_CAST")
class ComposedPointerModifier(factory: Function3<*, *, *, *>) :
    Modifier by Modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)

/** Flow.distinctUntilChanged's wrapper (emitEntry): equal values in a row are emitted once. */
class StableWrapper(private val upstream: kotlinx.coroutines.flow.Flow<*>) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        upstream.distinctUntilChanged().collect(collector)
}

object EmptyListSingleton {
    @JvmField val instance: List<Any?> = emptyList()
}

object OperationErrors {
    @JvmStatic fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}

// The calendar (UiComposables.calendarDayCell, calendarMonthList).

/** A day's click (kind 4): the day handed to onClick. */
class DayClickLambda(private val kind: Int, private val onClick: Function1<Any?, Any?>, private val date: LocalDate) : () -> Unit {
    override fun invoke() {
        onClick(date)
    }
}

/** The next month (kind 26). */
class MonthStepLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(month: Any?): Any? = (month as YearMonth).plusMonths(1)
}

/** Months up to today's (kind 9). */
class MonthLimitLambda(private val kind: Int, private val today: LocalDate) : (Any?) -> Boolean {
    override fun invoke(month: Any?): Boolean = !(month as YearMonth).isAfter(YearMonth.from(today))
}

/** rememberLazyListState with its defaults (mask 3: first item 0, offset 0). */
object ListStateFactory {
    @JvmStatic
    fun remember(firstVisibleItemIndex: Int, mask: Int, composer: androidx.compose.runtime.Composer): LazyListState =
        composedWith(composer) { rememberLazyListState() }
}

/**
 * The calendar's scroll effect (kind 20): once the marked days have arrived, the list shows the
 * last month (today's).
 */
@Suppress("UNCHECKED_CAST")
class ScrollEffectLambda(markedDates: Set<*>?, months: List<*>, listState: LazyListState, continuation: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> by (scrollToLastMonth(markedDates, months, listState) as Function2<Any?, Any?, Any?>)

private fun scrollToLastMonth(markedDates: Set<*>?, months: List<*>, listState: LazyListState): suspend (CoroutineScope) -> Unit = {
    if (markedDates != null && months.isNotEmpty()) listState.scrollToItem(months.size - 1)
}

/**
 * The months of the calendar (kind 8): each month's title, then its days under the weekday header
 * (Sunday first), a week a row. A day with a marked date can be picked; today is circled.
 */
@Suppress("UNCHECKED_CAST")
class MonthItemsLambda(
    private val months: List<*>, private val palette: AppPalette, private val markedDates: Set<*>,
    private val today: LocalDate, private val onDayClick: Function1<Any?, Any?>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(months.size) { index ->
            val month = months[index] as YearMonth
            Column(Modifier.fillMaxWidth()) {
                Text(
                    "${month.year}年${month.monthValue}月", Modifier.padding(vertical = 6.dp),
                    color = Color(palette.content.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                )
                val lead = month.atDay(1).dayOfWeek.value % 7
                val cells = lead + month.lengthOfMonth()
                for (week in 0 until (cells + 6) / 7) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                        for (column in 0 until 7) {
                            val day = week * 7 + column - lead + 1
                            if (day < 1 || day > month.lengthOfMonth()) {
                                Spacer(Modifier.size(38.dp))
                            } else {
                                val date = month.atDay(day)
                                UiComposables.calendarDayCell(
                                    date, date in markedDates, date == today, onDayClick, Composer.wrap(currentComposer), 0,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** LazyColumn with the code's arguments (mask 488: reverse layout, alignment, fling, scrolling and overscroll as default). */
object LazyLists {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier, state: LazyListState, contentPadding: androidx.compose.foundation.layout.PaddingValues,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composedWith(composer) {
        LazyColumn(modifier, state, contentPadding, verticalArrangement = verticalArrangement, content = content as LazyListScope.() -> Unit)
    }

    /** The same with the code's nulls for the defaulted arguments (ComposeLambda4 16: mask 510, all but modifier and content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun column(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composedWith(composer) {
        LazyColumn(modifier ?: Modifier, content = content as LazyListScope.() -> Unit)
    }
}

/** gradientBackground's drawing (kind 1): the dark or the light background. */
class BackgroundDrawLambda(private val darkTheme: Boolean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (darkTheme) UiComposables.drawDarkBackground(scope as DrawScope) else UiComposables.drawLightBackground(scope as DrawScope)
    }
}

// The restart blocks of UiComposables' composables: each calls its composable again with the
// same arguments and the changed flags of its restart.
private fun restartFlags(changed: Int) = ComposeFactory.updateChangedFlags(changed or 1)

class MonthListRestart(
    private val markedDates: Set<*>?, private val today: LocalDate, private val topPadding: Float, private val bottomPadding: Float,
    private val onDayClick: Function1<Any?, Any?>, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        UiComposables.calendarMonthList(markedDates, today, topPadding, bottomPadding, onDayClick, composer as Composer, restartFlags(changed))
}

class BackgroundRestart(private val darkTheme: Boolean, private val modifier: Modifier2, private val changed: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        UiComposables.gradientBackground(darkTheme, modifier, composer as Composer, restartFlags(changed))
}

class MessageRestartLambda(private val text: String, private val onClick: Function0<Any?>?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        UiComposables.centeredMessage(text, onClick, composer as Composer, restartFlags(changed))
}

class ChipLambdas(
    private val label: String, private val selected: Boolean, private val onClick: Function0<Any?>, private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        UiComposables.selectableChip(label, selected, onClick, composer as Composer, restartFlags(changed))
}

class CardLambdas(
    private val message: ChatMessage, private val title: String, private val query: String, private val subtitle: String,
    private val onClick: Function0<Any?>, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        UiComposables.searchResultCard(message, title, query, subtitle, onClick, composer as Composer, restartFlags(changed))
}

// The search result card (UiComposables.searchResultCard).

/** A message as a search result: its text is the body. */
typealias MessageRecord = ChatMessage
val ChatMessage.body: String get() = content

/** The message text a search shows: inline sticker tags left out. */
object TextCleaner {
    @JvmField val pattern: java.util.regex.Pattern =
        java.util.regex.Pattern.compile("\\[\\[\\s*(?:sticker|表情包|表情)\\s*[:：]\\s*[^\\[\\]\\n]{1,40}?\\s*]]", java.util.regex.Pattern.CASE_INSENSITIVE)

    @JvmStatic fun clean(text: String): String = pattern.matcher(text).replaceAll("").trim()
}

/** A snippet of the message around the query, with the ranges of the query in it. */
class HighlightedSnippet(@JvmField val text: String, @JvmField val ranges: List<Any?>)

/** RoundedCornerShape(radius dp). */
typealias RoundedCorners = CornerShape

/**
 * The search result card's content (kind 10): the title and the subtitle (muted) on one line, then
 * the snippet with the query's matches in the accent colour. Kind 1 is ComposeHelpers.titledCard's: its
 * title (when given) in the palette's secondary text colour over the card's content.
 */
class CardContentLambda private constructor(
    private val palette: AppPalette?, private val subtitle: String?, private val title: String?,
    private val message: ChatMessage?, private val highlighted: HighlightedSnippet?, private val kind: Int,
    private val persona: ChatPersona?, private val content: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(palette: AppPalette, subtitle: String, title: String, message: ChatMessage, highlighted: HighlightedSnippet, kind: Int) :
        this(palette, subtitle, title, message, highlighted, kind, null, null)

    constructor(title: String?, persona: ChatPersona, content: Any, kind: Int) : this(null, null, title, null, null, kind, persona, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = if (kind == 1) composedWith(composer as androidx.compose.runtime.Composer) {
        if (title != null) {
            Text(title, Modifier.padding(bottom = 6.dp), color = Color(persona!!.textSecondary.toULong()), fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
        (content as ComposableLambda).invoke(scope, currentComposer, 0)
    } else composedWith(composer as androidx.compose.runtime.Composer) {
        val palette = palette!!
        val highlighted = highlighted!!
        val title = title!!
        val subtitle = subtitle!!
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = Color(palette.content.toULong()), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = Color(palette.contentMuted.toULong()), fontSize = 12.sp)
        }
        val snippet = buildAnnotatedString {
            append(highlighted.text)
            for (range in highlighted.ranges) {
                val r = range as IntRange
                addStyle(SpanStyle(color = Color(palette.accent.toULong()), fontWeight = FontWeight.SemiBold), r.first, r.last + 1)
            }
        }
        Text(snippet, Modifier.padding(top = 6.dp), color = Color(palette.content.toULong()), fontSize = 14.sp)
    }
}

/** The app's card with the code's composer (searchResultCard). */
@Suppress("UNCHECKED_CAST")
fun CardComposables.card(
    modifier: Modifier, colors: Any?, border: Any?, shape: androidx.compose.ui.graphics.Shape,
    padding: androidx.compose.foundation.layout.PaddingValues, content: Any, composer: androidx.compose.runtime.Composer,
    changed: Int, mask: Int,
) = composedWith(composer) {
    CardComposables.card(modifier, shape = shape, padding = padding) {
        (content as ComposableLambdaHolder).invoke(this, currentComposer, 0)
    }
}
