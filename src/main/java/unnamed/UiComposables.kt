/*
 * Collects Jetpack Compose helpers used across the UI: lazily built vector icons, held composable
 * lambdas, coroutine-context element rules, modifier materialization, pointer-offset math,
 * accessibility collection info, Kotlin cast checks, a coil transformation step, several
 * composables and background drawing routines. Many values are two floats packed into one Long,
 * the first (x or width) in the high 32 bits and the second (y or height) in the low 32 bits, and
 * every packer and unpacker here keeps that layout. Each composable follows the same order: open a
 * restart group, fold parameter-change bits into a dirty mask, skip when nothing changed,
 * otherwise emit nodes and remember derived values, then close the group and register a restart
 * block that calls it again with the original changed bits.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.graphics.vector.ImageVector
import android.graphics.Bitmap
import android.net.Uri
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.pow
import kotlinx.coroutines.flow.Flow

/**
 * Stateless apart from the icon caches below, which are written on first use and read by every
 * later call.
 */
object UiComposables {
    /**
     * Set by roundedAddIcon on its first call; every later call returns this instance instead of
     * rebuilding the path.
     */
    @JvmField
    var roundedAddIconCache: ImageVector? = null

    /**
     * Set by roundedAutoStoriesIcon on its first call, in the same way as the cache above.
     */
    @JvmField
    var roundedAutoStoriesIconCache: ImageVector? = null

    @JvmField
    var fallbackIconCache: ImageVector? = null

    @JvmField
    var placeholderIconCache: ImageVector? = null

    /**
     * Held composable lambdas created once when the object initializes, so each field is one
     * shared instance for all callers.
     */
    @JvmField
    val alphaContent11 = ComposableLambdaHolder(AlphaLambdas(11), false, -1177198990)

    @JvmField
    val betaContent0 = ComposableLambdaHolder(BetaLambdas(0), false, -1408215751)

    init {
        ComposableLambdaHolder(GammaLambdas(2), false, 119302200)
    }

    @JvmField
    val deltaContent16 = ComposableLambdaHolder(DeltaLambdas(16), false, 1207703190)

    @JvmField
    val deltaContent17 = ComposableLambdaHolder(DeltaLambdas(17), false, -50329674)

    @JvmField
    val epsilonContent12 = ComposableLambdaHolder(EpsilonLambdas(12), false, 1281621951)

    @JvmField
    val zetaContent20 = ComposableLambdaHolder(ZetaLambdas(20), false, 934925867)

    @JvmField
    val zetaContent21 = ComposableLambdaHolder(ZetaLambdas(21), false, -1655272578)

    @JvmField
    val etaContent4 = ComposableLambdaHolder(EtaLambdas(4), false, 1130789892)

    @JvmField
    val etaContent5 = ComposableLambdaHolder(EtaLambdas(5), false, -663295763)

    @JvmField
    val defaultPointerState = ObjectsPointer(null, PointerSource())

    @JvmField
    val defaultContainerColor: ColorTokenKey = ColorTokenKey.SurfaceContainer

    @JvmField
    val defaultStrokeWidth = 3.0f

    @JvmField
    val defaultCornerShape: ShapeToken = ShapeToken.CornerExtraSmall

    @JvmField
    val emptyStackTrace = arrayOf<StackTraceElement>()

    @JvmField
    val noStackTrace = arrayOf<StackTraceElement>()

    /**
     * Follows the single-element CoroutineContext.get rule: the element answers for its own key
     * only, so any other key yields null.
     */
    @JvmStatic
    fun getElement(jk: ContextElement, kk: ContextKey): ContextElement? {
        if (ObjectsUtil.areEqual(jk.key, kk)) {
            return jk
        }
        return null
    }

    /**
     * Builds, on the first call only, a plus sign on a 24 by 24 viewport whose arms are 2 units
     * thick and end in half-round caps.
     */
    @JvmStatic
    fun roundedAddIcon(): ImageVector {
        val cached = roundedAddIconCache
        if (cached != null) {
            return cached
        }
        // Name, 24 by 24 default size and a 24 by 24 viewport, so path coordinates map one to one
        // onto the default size.
        val builder = ImageVectorBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.defaultFillType
        val fill = SolidColor(ComposeColor.Black)
        val path = PathCommands(1)
        // Starts at the right arm's lower edge and goes counter-clockwise around the outline; each
        // curve plus reflective curve pair draws one rounded arm end, e.g. (13,18) to (12,19) to
        // (11,18) at the bottom.
        path.moveTo(18.0f, 13.0f)
        path.horizontalLineToRelative(-5.0f)
        path.verticalLineToRelative(5.0f)
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
        path.verticalLineToRelative(-5.0f)
        path.horizontalLineTo(6.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
        path.horizontalLineToRelative(5.0f)
        path.verticalLineTo(6.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.verticalLineToRelative(5.0f)
        path.horizontalLineToRelative(5.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        // One closed subpath filled black; the colour is normally replaced by tint when the icon
        // is shown.
        path.close()
        ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, fill)
        val icon = builder.build()
        // Cached only after build succeeds, so a failure during building leaves the cache null and
        // the next call tries again.
        roundedAddIconCache = icon
        return icon
    }

    @JvmStatic
    fun roundedAutoStoriesIcon(): ImageVector {
        val cached = roundedAutoStoriesIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Rounded.AutoStories", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.defaultFillType
        val fill = SolidColor(ComposeColor.Black)
        val path = PathCommands(1)
        path.moveTo(18.15f, 1.35f)
        path.lineToRelative(-4.0f, 4.0f)
        path.curveTo(14.05f, 5.45f, 14.0f, 5.57f, 14.0f, 5.71f)
        path.verticalLineToRelative(8.17f)
        path.curveToRelative(0.0f, 0.43f, 0.51f, 0.66f, 0.83f, 0.37f)
        path.lineToRelative(4.0f, -3.6f)
        path.curveToRelative(0.11f, -0.09f, 0.17f, -0.23f, 0.17f, -0.37f)
        path.verticalLineTo(1.71f)
        path.curveTo(19.0f, 1.26f, 18.46f, 1.04f, 18.15f, 1.35f)
        path.close()
        // Second subpath; its curves reach (12, 17.58) on the way in and (12, 20) at the bottom,
        // which is where the two halves join.
        path.moveTo(22.47f, 5.2f)
        path.curveTo(22.0f, 4.96f, 21.51f, 4.76f, 21.0f, 4.59f)
        path.verticalLineToRelative(12.03f)
        path.curveTo(19.86f, 16.21f, 18.69f, 16.0f, 17.5f, 16.0f)
        path.curveToRelative(-1.9f, 0.0f, -3.78f, 0.54f, -5.5f, 1.58f)
        path.verticalLineTo(5.48f)
        path.curveTo(10.38f, 4.55f, 8.51f, 4.0f, 6.5f, 4.0f)
        path.curveTo(4.71f, 4.0f, 3.02f, 4.44f, 1.53f, 5.2f)
        path.curveTo(1.2f, 5.36f, 1.0f, 5.71f, 1.0f, 6.08f)
        path.verticalLineToRelative(12.08f)
        path.curveToRelative(0.0f, 0.76f, 0.81f, 1.23f, 1.48f, 0.87f)
        path.curveTo(3.69f, 18.4f, 5.05f, 18.0f, 6.5f, 18.0f)
        path.curveToRelative(2.07f, 0.0f, 3.98f, 0.82f, 5.5f, 2.0f)
        path.curveToRelative(1.52f, -1.18f, 3.43f, -2.0f, 5.5f, -2.0f)
        path.curveToRelative(1.45f, 0.0f, 2.81f, 0.4f, 4.02f, 1.04f)
        path.curveTo(22.19f, 19.4f, 23.0f, 18.93f, 23.0f, 18.17f)
        path.verticalLineTo(6.08f)
        path.curveTo(23.0f, 5.71f, 22.8f, 5.36f, 22.47f, 5.2f)
        path.close()
        ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, fill)
        val icon = builder.build()
        roundedAutoStoriesIconCache = icon
        return icon
    }

    /**
     * Maps a function object to its parameter count by checking types in order, so an object that
     * matches several branches gets the first match; CountableSource reports its own count,
     * RecentList counts as 0, ComposeComposable as 3, and anything unmatched yields -1.
     */
    private fun arityOf(fn: Any): Int {
        return when (fn) {
            is CountableSource -> fn.count()
            is RecentList -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is ComposeComposable -> 3
            is Execution4 -> 4
            is Execution5 -> 5
            is Execution6 -> 6
            is Execution7 -> 7
            is Execution8 -> 8
            is Execution9 -> 9
            is Execution10 -> 10
            is Execution11 -> 11
            is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
            is Execution13 -> 13
            is Execution14 -> 14
            is Execution15 -> 15
            is Execution16 -> 16
            is Execution17 -> 17
            is Execution18 -> 18
            is Execution19 -> 19
            is Execution20 -> 20
            is Execution21 -> 21
            else -> -1
        }
    }

    /**
     * Null or any object that is not a FunctionMarker gives false before arityOf is called;
     * otherwise the arity must match exactly, e.g. a Function2 checked against 1 gives false.
     */
    @JvmStatic
    fun isFunctionOfArity(arity: Int, fn: Any?): Boolean {
        return fn is FunctionMarker && arityOf(fn) == arity
    }

    /**
     * Fast path: when every element passes the predicate, the same modifier is returned and no
     * composer group is opened; otherwise a group is opened, each element is folded onto the empty
     * modifier by the composer lambda, and the group is closed before returning.
     */
    @JvmStatic
    fun materializeModifierInGroup(composer: Composer, modifier: Modifier2): Modifier2 {
        if (modifier.all(ModifierPredicateLambda(1))) {
            return modifier
        }
        // start and end must stay paired on this path only; the fast path above returns without
        // touching the composer.
        composer.start(1219399079, 0, null, null)
        val materialized = modifier.foldIn(EmptyModifier.instance as androidx.compose.ui.Modifier, ComposerLambda(9, composer)) as Modifier2
        composer.end(false)
        return materialized
    }

    /** The modifier materialized in the composer (composed elements resolved), as a node's modifier is set. */
    @JvmStatic
    fun applyModifierScoped(composer: Composer, modifier: Modifier2): Modifier2 = UiModifier.materialize(composer, modifier)

    /**
     * Same as the overload above, after wrapping a plain modifier with ModifierRef.of so
     * UiModifier.materialize receives its own modifier type.
     */
    @JvmStatic
    fun applyModifierScoped(composer: Composer, modifier: androidx.compose.ui.Modifier): Modifier2 = UiModifier.materialize(composer, ModifierRef.of(modifier))

    /** applyModifierScoped under the 星币 page's name (RedPacketScreen sets a node's modifier with it). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = UiModifier.materialize(composer, ModifierRef.of(modifier))

    /**
     * Delegates to mi4.H with the runtime composer and plain modifier unchanged.
     */
    @JvmStatic
    fun modifierMaterializerOf(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): ModifierRef = mi4.H(composer, modifier)

    /** R8's name of materializeModifier (MessageItemContent's row). */
    @JvmStatic
    fun H(composer: Composer, modifier: Modifier2): Modifier2 = materializeModifier(composer, modifier)

    /**
     * Wraps materializeModifierInGroup in a replace group with a fixed key, so whether the inner
     * group exists or not the slot table keeps the same outer shape on every pass; every
     * composable below calls this just before startNode.
     */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier2): Modifier2 {
        composer.startReplaceGroup(439770924)
        val materialized = materializeModifierInGroup(composer, modifier)
        composer.end(false)
        return materialized
    }

    /**
     * Follows the single-element CoroutineContext.minusKey rule: removing its own key leaves the
     * empty context, and any other key leaves the element unchanged.
     */
    @JvmStatic
    fun minusKey(jk: ContextElement, kk: ContextKey): ContextSet {
        return if (ObjectsUtil.areEqual(jk.key, kk)) EmptyCoroutineContext else jk
    }

    /**
     * Adding the empty context is a no-op and returns jk itself; otherwise lk's elements are
     * folded onto jk one by one through TwoArgLambda, starting from jk.
     */
    @JvmStatic
    fun plusContext(jk: ContextElement, lk: ContextSet): ContextSet {
        if (lk === EmptyCoroutineContext) {
            return jk
        }
        return lk.fold(jk as ContextSet, TwoArgLambda(23)) as ContextSet
    }

    /**
     * Returns the previous position, projected onto one axis when an orientation is given, plus
     * the aligned current position; a consumed change yields zero unless side is true.
     */
    @JvmStatic
    fun computeLayoutOffset(
        sizeHolder: PointerChange,
        orientation: EdgeMode?,
        axis: AxisSelector,
        side: Boolean
    ): Long {
        // Packed (x, y) of the previous event; may be replaced by its projection below.
        var previous = sizeHolder.previousPosition
        // The run block gives a local exit: return@run skips the projection and leaves previous as
        // it was, but still falls through to the addition.
        run {
            if (orientation != null) {
                val lock = axis.value
                val component: Float
                // Axis value 1 takes x from the high half, value 2 takes y from the low half, and
                // any other value leaves previous unprojected.
                if (lock == 1) {
                    component = Float.fromBits((previous shr 32).toInt())
                } else {
                    if (lock != 2) {
                        return@run
                    }
                    component = Float.fromBits((previous and 0xffffffffL).toInt())
                }
                val low: Long
                val high: Long
                // The chosen component moves into the x slot for Horizontal and into the y slot
                // otherwise, with the other slot set to 0; e.g. previous (3, 7), axis 2,
                // Horizontal gives (7, 0).
                if (orientation == EdgeMode.Horizontal) {
                    high = component.toRawBits().toLong() shl 32
                    low = 0.0f.toRawBits().toLong()
                } else {
                    high = 0.0f.toRawBits().toLong() shl 32
                    low = component.toRawBits().toLong()
                }
                // Masking the low half is needed because toLong sign-extends negative bit patterns
                // and would otherwise overwrite the high half.
                previous = high or (low and 0xffffffffL)
            }
        }
        // The current position goes through the same projection, so both terms lie on the same
        // axis before they are added.
        val b = ResultUtils.addOffset(computeAlignedOffset(sizeHolder, orientation, axis), previous)

        // With side true the sum is returned even for a consumed change; with side false a
        // consumed change returns 0L, the packed (0, 0).
        return if (side || !sizeHolder.isConsumed)
        {
                b
        }
        else {
            0L
        }
    }

    /**
     * Projects the current position the same way computeLayoutOffset projects the previous one; a
     * null orientation or an axis value other than 1 or 2 returns the position unchanged. Example:
     * position (5, 9), axis 1, a non-Horizontal orientation gives (0, 5).
     */
    @JvmStatic
    fun computeAlignedOffset(gq: PointerChange, ny: EdgeMode?, fq: AxisSelector): Long {
        if (ny == null) {
            return gq.position
        }
        val lock = fq.value
        val component: Float
        if (lock == 1) {
            component = Float.fromBits((gq.position shr 32).toInt())
        } else {
            if (lock != 2) {
                return gq.position
            }
            component = Float.fromBits((gq.position and 0xffffffffL).toInt())
        }
        val low: Long
        val high: Long
        if (ny == EdgeMode.Horizontal) {
            high = component.toRawBits().toLong() shl 32
            low = 0.0f.toRawBits().toLong()
        } else {
            high = 0.0f.toRawBits().toLong() shl 32
            low = component.toRawBits().toLong()
        }
        // The 0xffffffff mask keeps a negative low float, e.g. -1f with bits 0xBF800000, from
        // sign-extending into the high half.
        return high or (0xffffffffL and low)
    }

    /**
     * An explicit collectionInfo property wins and is passed straight through; otherwise only a
     * selectable group gets info, built from its children that have a selected property. A group
     * with no such children gets no collection info at all.
     */
    @JvmStatic
    fun setCollectionInfo(t: NodeInfoWrapper, oq: SemanticsNodeRef) {
        val s = t.unwrapped
        val info = oq.config().props.get(SemanticsProps.collectionInfo) as CollectionInfoSpec?
        if (info != null) {
            s.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(info.rowCount, info.columnCount, false, 0)
            )
            return
        }
        val list = ArrayList<Any?>()
        if (oq.config().props.get(SemanticsProps.selectableGroup) != null) {
            // Children are fetched with the first argument 4 and filtered in their returned order,
            // which hasSufficientSpacing relies on when it compares neighbours.
            val nodes = SemanticsNodeRef.childrenOf(4, oq)
            val size = nodes.size
            for (i in 0 until size) {
                val child = nodes.get(i) as SemanticsNodeRef
                if (child.config().props.containsKey(SemanticsProps.selected)) {
                    list.add(child)
                }
            }
        }

        if (list.isNotEmpty()) {
            // True means the children are laid out as a row.
            val children = hasSufficientSpacing(list)

            // A row of N reports 1 row by N columns, otherwise N rows by 1 column; e.g. three
            // chips side by side give obtain(1, 3), stacked ones give obtain(3, 1).
            val half = if (children) list.size else 1
            s.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(if (children) 1 else list.size, half, false, 0)
            )
        }
    }

    /**
     * Builds the message "<class name> cannot be cast to <to>", using "null" for a null value,
     * trims the stack trace with this class's name and throws; the Nothing return type makes code
     * after a call unreachable.
     */
    @JvmStatic
    fun throwClassCast(from: Any?, to: String): Nothing {
        val message = ChangedBits.concat3(if (from == null) "null" else from.javaClass.name, " cannot be cast to ", to)
        val e = ClassCastException(message)
        ObjectsUtil.sanitizeStackTrace(e, UiComposables::class.java.name)
        throw e
    }

    /**
     * Formats with exactly one fraction digit, since fractionDigits is always max(1, 0) = 1 and
     * factor is therefore 10; NaN and both infinities are spelled out instead of being rounded.
     */
    @JvmStatic
    fun formatFloat(value: Float): String {
        if (value.isNaN()) {
            return "NaN"
        }
        if (value.isInfinite()) {
            return if (value < 0.0f) "-Infinity" else "Infinity"
        }
        // Rounds half up to one fraction digit.
        val fractionDigits = max(1, 0)
        val factor = 10.0.pow(fractionDigits).toFloat()
        // Half rounds toward positive infinity: 2.25f gives 22.5, floor 22, remainder 0.5, so 23
        // and "2.3"; -2.25f gives -22.5, floor -23, remainder 0.5, so -22 and "-2.2".
        val rounded = value.times(factor).let {
            kotlin.math.floor(it).toInt().let { int -> if (it - int >= 0.5f) int + 1 else int }
        } / factor
        return if (fractionDigits > 0) {
            rounded.toString()
        } else {
            rounded.toInt().toString()
        }
    }

    /**
     * Applies the request's transformations to the decoded image and returns a new result with the
     * final bitmap; an empty list, or a non-bitmap image whose request forbids conversion, returns
     * the input result untouched.
     */
    @JvmStatic
    suspend fun applyTransformations(
        result: ImageExecuteResult,
        request: ImageRequestData,
        options: DecodeOptions,
        eventListener: SharedUi
    ): ImageExecuteResult? {
        val transformations = ComposeExtras.requestExtra(request, ImageRequestKeys.transformations) as List<*>
        if (transformations.isEmpty()) {
            return result
        }
        val image = result.image
        val isBitmap = image is BitmapImage
        if (!isBitmap && !(ComposeExtras.requestExtra(request, ImageRequestKeys.allowConversion) as Boolean)) {
            return result
        }
        // An existing bitmap is reused only when its config, with null treated as ARGB_8888, is in
        // TransformationConfigs.valid; any other image is drawn into a new bitmap using the
        // options' config, size, scale, maximum bitmap size and whether precision is INEXACT.
        var bitmap: Bitmap = run {
            if (isBitmap) {
                val source = (image as BitmapImage).bitmap
                val config = source.config ?: Bitmap.Config.ARGB_8888
                if (ArrayHelpers.contains(TransformationConfigs.valid, config)) {
                    return@run source
                }
            }
            DrawableConversion.toBitmap(
                PlatformHelpers.asDrawable(image, options.context.resources),
                ComposeExtras.optionsExtra(options, BitmapOptionKeys.bitmapConfig) as Bitmap.Config,
                options.size,
                options.scale,
                ComposeExtras.optionsExtra(options, ImageRequestKeys.maxBitmapSize) as ImageSize,
                options.precision == SizePrecision.INEXACT
            )
        }
        val count = transformations.size
        // Transformations run in list order, each receiving the previous output and the same
        // target size, so reordering the list changes the result.
        for (index in 0 until count) {
            val targetSize = options.size
            bitmap = (transformations[index] as coil3.transform.Transformation).transform(bitmap, targetSize)
        }
        // Only the image is replaced; isSampled, dataSource and diskCacheKey are copied from the
        // incoming result.
        return ImageExecuteResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
    }

    /**
     * Without stops at least two colours are required; with stops only equal lengths are checked,
     * so one colour with one stop passes.
     */
    @JvmStatic
    fun validateColorStops(colors: List<*>, colorStops: List<*>?) {
        if (colorStops == null) {
            if (colors.size < 2) {
                MiscLambdas.throwIllegalArgument("colors must have length of at least 2 if colorStops is omitted.")
                return
            }
        } else if (colors.size != colorStops.size) {
            MiscLambdas.throwIllegalArgument("colors and colorStops arguments must have equal length.")
            return
        }
    }

    /**
     * Appends a new ClipShape element after everything already in fk, so it applies inside the
     * existing modifiers.
     */
    @JvmStatic
    fun applyCircleClip(fk: Modifier2): Modifier2 {
        val cardBackgroundColor = ClipShape()
        return fk.then(cardBackgroundColor)
    }

    /** The day cell as its restart block (DatePickerAction) calls it. */
    @JvmStatic
    fun showDayCell(date: LocalDate, enabled: Boolean, selected: Boolean, onClick: SuspendFunction1, composer: Composer, changed: Int) =
        calendarDayCell(date, enabled, selected, onClick, composer, changed)

    /**
     * A 38 dp round day cell showing the day of month: a 1.5 dp outline when selected, clickable
     * only when enabled, muted text when disabled.
     */
    @JvmStatic
    fun calendarDayCell(
        date: LocalDate,
        enabled: Boolean,
        selected: Boolean,
        onClick: Execution1,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1232216958)
        // Each parameter owns a 3-bit slot above bit 0: date bits 1 to 3, enabled 4 to 6, selected
        // 7 to 9, onClick 10 to 12; within a slot 2 means unchanged and 4 changed, so for onClick
        // 1024 is unchanged and 2048 changed.
        val dirty = changed or (if (composer.changedInstance(date)) 4 else 2) or
            (if (composer.changedBoolean(enabled)) 32 else 16) or
            (if (composer.changedBoolean(selected)) 256 else 128) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        // 0x493 keeps bit 0 and the low bit of each slot; it equals 1170 (2+16+128+1024) only when
        // all four parameters are unchanged and bit 0 is clear, and only then may the body be
        // skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val palette = composer.consume(PaletteLocals.localPalette) as AppPalette
            var tail: Modifier2 = EmptyModifier.instance
            val sized = SizeModifiers.size(tail, 38.0f)
            val circle = Shapes.circle
            val base = ModifierHelpers.clip(sized, circle)
                .then(if (selected) MixedHelpers.border(tail, 1.5f, palette.outline, circle) else tail)
            if (enabled) {
                // Enabled and disabled paths open replace groups with different keys, so toggling
                // enabled swaps the remembered click lambda in or out instead of reusing a wrong
                // slot.
                composer.startReplaceGroup(1250488507)
                // The click lambda is rebuilt when onClick's slot reports changed (bits 10 to 12
                // equal to 2048) or date changed, because both are captured by DayClickLambda.
                val clickChanged = ((dirty and 0x1c00) == 2048) or composer.changedInstance(date)
                var clickSlot = composer.rememberedValue()
                if (clickChanged || clickSlot === ComposerConstants.empty) {
                    clickSlot = DayClickLambda(4, onClick, date)
                    composer.updateRememberedValue(clickSlot)
                }
                tail = ObjectsUtil.clickableDefault(tail, false, null, null, clickSlot as RecentList, 15)
            } else {
                composer.startReplaceGroup(1250489482)
            }
            composer.end(false)
            // Clip and outline come first, then the clickable, so the ripple and hit area follow
            // the 38 dp circle.
            val modifier = base.then(tail)
            val boxPolicy = BoxLayout.measurePolicy(SharedUi.centerAlignment, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            val materialized = materializeModifier(composer, modifier)
            // Node emission order: start the node, create it on first composition or reuse it on
            // recomposition, then set measure policy, locals, key hash and modifier, and close it
            // with end(true) after the children.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(SharedUi.setMeasurePolicy, composer, boxPolicy)
            Updaters.set(SharedUi.setLocals, composer, locals)
            Updaters.set(SharedUi.setCompositeKeyHash, composer, keyHash)
            Updaters.commitKeyHash(composer)
            Updaters.set(SharedUi.setModifier, composer, materialized)
            TextComposables.text(
                date.dayOfMonth.toString(), null,
                if (enabled) palette.content else ComposeColor.copy(0.45f, palette.contentMuted),
                ComposeFactories.sp(16),
                if (enabled) FontWeights.emphasized else FontWeights.regular,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block gets the caller's changed bits, not dirty, and onClick as a
            // SuspendFunction1, wrapping it when it is not one already.
            scope.block = DatePickerAction(date, enabled, selected, onClick as? SuspendFunction1 ?: SuspendFunction1 { onClick(it) }, changed)
        }
    }

    /**
     * Lays out a column with a seven-name weekday header and, when markedDates is non-null, a lazy
     * list of months, scrolled by a launched effect and forwarding day clicks to onDayClick.
     */
    @JvmStatic
    fun calendarMonthList(
        markedDates: Set<*>?,
        today: LocalDate,
        topPadding: Float,
        bottomPadding: Float,
        onDayClick: Execution1,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1760254328)
        // Slots: markedDates bits 1 to 3, today 4 to 6, topPadding 7 to 9, bottomPadding 10 to 12,
        // onDayClick 13 to 15; 0x2493 against 9362 (2+16+128+1024+8192) skips only when all five
        // report unchanged.
        val dirty = changed or (if (composer.changed(markedDates)) 4 else 2) or
            (if (composer.changedInstance(today)) 32 else 16) or
            (if (composer.changedFloat(topPadding)) 256 else 128) or
            (if (composer.changedFloat(bottomPadding)) 2048 else 1024) or
            (if (composer.changedInstance(onDayClick)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val palette = composer.consume(PaletteLocals.localPalette) as AppPalette
            // datesBits == 4 means markedDates reported changed; several remember keys below test
            // this instead of calling changed again.
            val datesBits = dirty and 0xe
            val monthsChanged = (datesBits == 4) or composer.changed(today)
            var monthsSlot = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (monthsChanged || monthsSlot === empty) {
                // The month list starts at the month of markedDates' first element, or at today's
                // month when markedDates is null or empty; MonthStepLambda produces the following
                // months and MonthLimitLambda, built with today, decides where the list ends.
                var firstMonth: YearMonth? = null
                if (markedDates != null) {
                    val firstDate = ListHelpers.firstOrNull(markedDates) as LocalDate?
                    if (firstDate != null) {
                        firstMonth = YearMonth.from(firstDate)
                    }
                }
                val month = firstMonth ?: YearMonth.from(today)
                val monthSequence = SequenceHelpers.generateSequence(month, MonthStepLambda(26))
                val limit = MonthLimitLambda(9, today)
                monthsSlot = SequenceHelpers.toList(monthSequence.takeWhile(limit))
                composer.updateRememberedValue(monthsSlot)
            }
            val months = monthsSlot as List<*>
            // List state is remembered here, above the header, so it exists even while markedDates
            // is null and the list is not shown.
            val listState = ListStateFactory.remember(0, 3, composer)
            val monthCount: Int = months.size
            val hasDates: Boolean = markedDates != null
            // The scroll effect is rebuilt when the dates, the months list or the list state
            // change, and it is launched with the month count and whether dates exist as its two
            // keys, so it restarts when either of them changes.
            val scrollChanged = (datesBits == 4) or composer.changedInstance(months) or composer.changed(listState)
            var scrollSlot = composer.rememberedValue()
            if (scrollChanged || scrollSlot === empty) {
                val effect = ScrollEffectLambda(markedDates, months, listState, null, 20)
                composer.updateRememberedValue(effect)
                scrollSlot = effect
            }
            EffectHelpers.launchedEffectTwoKeys(monthCount, hasDates, scrollSlot as Execution2, composer)
            // Only the top is padded here; the bottom padding is added to the list's content
            // padding below so the last month can scroll clear of it.
            val columnModifier = ModifierHelpers.paddingSides(SizeModifiers.fillMaxSize, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, SharedUi.columnHorizontalAlignment, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            val columnMaterialized = materializeModifier(composer, columnModifier)
            composer.startNode()
            val nodeFactory = NodeFactories.constructor
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = SharedUi.setMeasurePolicy
            Updaters.set(setMeasurePolicy, composer, columnPolicy)
            val setLocals = SharedUi.setLocals
            Updaters.set(setLocals, composer, locals)
            val setCompositeKeyHash = SharedUi.setCompositeKeyHash
            Updaters.set(setCompositeKeyHash, composer, keyHash)
            Updaters.commitKeyHash(composer)
            val setModifier = SharedUi.setModifier
            Updaters.set(setModifier, composer, columnMaterialized)
            // This replace group is closed in both branches below, so each branch has to call
            // end(false) exactly once.
            composer.startReplaceGroup(-610107955)
            val headerModifier = ModifierHelpers.paddingHV(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), 14.0f, 8.0f)
            val headerPolicy = RowPolicies.measurePolicy(Arrangements.headerArrangement, SharedUi.rowVerticalAlignment, composer, 0)
            val headerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val headerLocals = composer.currentLocals()
            val headerMaterialized = materializeModifier(composer, headerModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy)
            Updaters.set(setLocals, composer, headerLocals)
            HashUtils.setKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer)
            Updaters.set(setModifier, composer, headerMaterialized)
            composer.startReplaceGroup(-245878656)
            @Suppress("UNCHECKED_CAST")
            val dayNames = MixedHelpers.listOf(
                *arrayOf("\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d")
            ) as List<String>
            // Each weekday name takes weight 1, so the seven names share the row width equally and
            // line up with seven equal day columns.
            for (dayName in dayNames) {
                val mutedColor = palette.contentMuted
                val dayNameSize = ComposeFactories.sp(13)
                TextComposables.text(
                    dayName, WeightModifier(1.0f, true), mutedColor, dayNameSize, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261096
                )
            }
            composer.end(false)
            composer.end(true)
            // With null dates only the header is shown and no list is composed.
            if (markedDates == null) {
                composer.end(false)
            } else {
                val listModifier = SizeModifiers.fillMaxSize
                // Bottom content padding is 24 dp plus bottomPadding, e.g. 24 + 56 = 80 dp when
                // bottomPadding is 56.
                val contentPadding = ModifierHelpers.paddingValues(14.0f, 0.0f, 14.0f, 24.0f + bottomPadding, 2)
                val spacing = SpacedArrangement(12.0f, true, MiscLambdas(3))
                // The item content captures months, palette, dates, today and onDayClick, so a
                // change to any of them rebuilds it; (dirty and 0xe000) == 16384 means onDayClick
                // changed.
                val itemsChanged = composer.changedInstance(months) or composer.changed(palette) or (datesBits == 4) or
                    composer.changedInstance(today) or ((dirty and 0xe000) == 16384)
                var itemsSlot = composer.rememberedValue()
                if (itemsChanged || itemsSlot === empty) {
                    val content = MonthItemsLambda(months, palette, markedDates, today, onDayClick, 8)
                    composer.updateRememberedValue(content)
                    itemsSlot = content
                }
                LazyLists.lazyColumn(
                    listModifier, listState, contentPadding, false, spacing, null, null, false, null,
                    itemsSlot as Execution1, composer, 24582, 488
                )
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = MonthListRestart(markedDates, today, topPadding, bottomPadding, onDayClick, changed)
        }
    }

    /**
     * Draws the light or dark background on a canvas, rebuilding the draw lambda only when
     * darkTheme changes.
     */
    @JvmStatic
    fun gradientBackground(darkTheme: Boolean, modifier: Modifier2, composer: Composer, changed: Int) {
        composer.startRestartGroup(1598154023)
        // A slot is queried only when the caller left it unknown (slot bits zero); a caller that
        // already knows passes its bits through unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedBoolean(darkTheme)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the low bits of the darkTheme and modifier slots; 18 (2+16) means
        // both unchanged, so the canvas may be skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val themeChanged = (dirty and 0xe) == 4
            var drawSlot = composer.rememberedValue()
            if (themeChanged || drawSlot === ComposerConstants.empty) {
                drawSlot = BackgroundDrawLambda(darkTheme, 1)
                composer.updateRememberedValue(drawSlot)
            }
            // Shifting right by 3 moves the modifier's slot (bits 4 to 6) into slot 1, where
            // canvas expects its first parameter's bits.
            ComposeUtilities.canvas(modifier, drawSlot as Execution1, composer, (dirty shr 3) and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = BackgroundRestart(darkTheme, modifier, changed)
        }
    }

    /**
     * Packs high into bits 32 to 63 and low into bits 0 to 31; e.g. (1f, -1f) gives
     * 0x3F800000BF800000, and without the mask the sign-extended -1f bits would overwrite the high
     * half.
     */
    @JvmStatic
    fun packFloatPair(high: Float, low: Float): Long {
        val hHigh = java.lang.Float.floatToRawIntBits(high).toLong()
        val hLow = java.lang.Float.floatToRawIntBits(low).toLong() and 0xFFFFFFFFL
        return hHigh.shl(32) or hLow
    }

    /**
     * A full-width clickable card showing a message with title and subtitle and a body snippet of
     * at most 60 characters around the first match of query, with every match inside the snippet
     * highlighted.
     */
    @JvmStatic
    fun searchResultCard(
        message: MessageRecord,
        title: String,
        query: String,
        subtitle: String,
        onClick: RecentList,
        composer: Composer,
        changed: Int
    ) {
        val body = message.body
        composer.startRestartGroup(-1867784026)
        // Slots: message bits 1 to 3, title 4 to 6, query 7 to 9, subtitle 10 to 12, onClick 13 to
        // 15; 0x2493 against 9362 skips only when all five report unchanged.
        val dirty = changed or (if (composer.changed(message)) 4 else 2) or
            (if (composer.changed(title)) 32 else 16) or
            (if (composer.changed(query)) 256 else 128) or
            (if (composer.changed(subtitle)) 2048 else 1024) or
            (if (composer.changedInstance(onClick)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val palette = composer.consume(PaletteLocals.localPalette) as AppPalette
            // The snippet depends only on query, whose slot equals 256 when it changed, and on the
            // body; title and subtitle changes reuse it.
            val snippetChanged = ((dirty and 0x380) == 256) or composer.changed(body)
            var snippetSlot = composer.rememberedValue()
            if (snippetChanged || snippetSlot === ComposerConstants.empty) {
                val cleanerPattern = TextCleaner.pattern
                val cleaned = TextCleaner.clean(body)
                val whitespace = Pattern.compile("\\s+")
                // Runs of whitespace, including newlines, become single spaces before trimming, so
                // the 60-character window counts visible characters.
                val collapsed = whitespace.matcher(cleaned).replaceAll(" ")
                val text = TextHelpers.trim(collapsed).toString()
                val needle = TextHelpers.trim(query).toString()
                // An empty query has no match and the window opens at the start of the text.
                var start = if (needle.length == 0) {
                    -1
                } else {
                    TextHelpers.indexOfDefault(text, needle, 0, true, 2)
                }
                // Open the 60-character window shortly before the first match.
                if (start >= 0) {
                    // Up to 14 characters of context are kept before the match, never before index
                    // 0.
                    start -= 14
                    if (start < 0) {
                        start = 0
                    }
                } else {
                    start = 0
                }
                var end = start + 60
                val length = text.length
                if (end > length) {
                    end = length
                }
                // A window cut short by the end of the text is moved back so up to 60 characters
                // still show; e.g. length 100, match at 90: start 76, end capped at 100, then
                // start 40. Texts shorter than 60 end with start 0 and appear whole.
                if (end - start < 60) {
                    start = end - 60
                    if (start < 0) {
                        start = 0
                    }
                }
                // An ellipsis marks text cut on either side; highlight positions below are found
                // in this snippet, so they already include a leading ellipsis.
                val snippet = ChangedBits.concat3(
                    if (start > 0) "\u2026" else "",
                    text.substring(start, end),
                    if (end < text.length) "\u2026" else ""
                )
                val highlights = ArrayList<Any?>()
                if (needle.length > 0) {
                    // After each match the search resumes at the match's end, so highlights never
                    // overlap, e.g. "aa" in "aaaa" yields two ranges, not three.
                    var index = TextHelpers.indexOfDefault(snippet, needle, 0, true, 2)
                    while (index >= 0) {
                        highlights.add(RangeHelpers.until(index, needle.length + index))
                        index = TextHelpers.indexOf(snippet, needle, needle.length + index, true)
                    }
                }
                val highlighted = HighlightedSnippet(snippet, highlights)
                composer.updateRememberedValue(highlighted)
                snippetSlot = highlighted
            }
            val highlighted = snippetSlot as HighlightedSnippet
            CardComposables.card(
                ObjectsUtil.clickableWithIndication(
                    SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f),
                    null, null, false, null, null, onClick, 28
                ),
                null, null, RoundedCorners(20.0f),
                PaddingSpec(16.0f, 12.0f, 16.0f, 12.0f),
                ObjectsUtil.rememberLambda(
                    1609992608,
                    CardContentLambda(palette, subtitle, title, message, highlighted, 10),
                    composer
                ),
                composer, 221184, 6
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives the caller's original changed bits, as in the other
            // composables here.
            scope.block = CardLambdas(message, title, query, subtitle, onClick, changed, 6)
        }
    }

    /**
     * Both text and onClick enter dirty; the text's slot bits are forwarded to the text call.
     */
    @JvmStatic
    fun centeredMessage(text: String, onClick: RecentList?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-189911520)
        // 0x13 keeps bit 0 and the low bits of both slots; the body is skipped only at 18 (2+16),
        // when text and onClick are both unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val fill = SizeModifiers.fillMaxSize
            val boxPolicy = BoxLayout.measurePolicy(SharedUi.centerAlignment, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            val materialized = materializeModifier(composer, fill)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(SharedUi.setMeasurePolicy, composer, boxPolicy)
            Updaters.set(SharedUi.setLocals, composer, locals)
            Updaters.set(SharedUi.setCompositeKeyHash, composer, keyHash)
            Updaters.commitKeyHash(composer)
            Updaters.set(SharedUi.setModifier, composer, materialized)
            val white = ComposeColor.White
            val textSize = ComposeFactories.sp(16)
            val plain = EmptyModifier.instance
            TextComposables.text(
                text,
                if (onClick != null) ObjectsUtil.clickableDefault(plain, false, null, null, onClick, 15) else plain,
                white, textSize, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, (dirty and 0xe) or 24960, 0, 262120
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = MessageRestartLambda(text, onClick, changed, 0)
        }
    }

    /**
     * A rounded label chip that is accent-filled with white text when selected and faintly tinted
     * with content-coloured text otherwise.
     */
    @JvmStatic
    fun selectableChip(label: String, selected: Boolean, onClick: RecentList, composer: Composer, changed: Int) {
        composer.startRestartGroup(463217966)
        val dirty = changed or (if (composer.changed(label)) 4 else 2) or
            (if (composer.changedBoolean(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        // Slots: label bits 1 to 3, selected 4 to 6, onClick 7 to 9; 0x93 against 146 (2+16+128)
        // skips only when all three are unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val palette = composer.consume(PaletteLocals.localPalette) as AppPalette
            // Innermost call runs first: clip to a circle, fill the background, make clickable,
            // then pad 14 by 8 dp, so the padding lies inside the clickable, filled area and the
            // ripple covers the whole chip.
            val modifier = ModifierHelpers.paddingHV(
                ObjectsUtil.clickableDefault(
                    DrawHelpers.background(
                        ModifierHelpers.clip(EmptyModifier.instance, Shapes.circle),
                        if (selected) palette.accent else ComposeColor.copy(0.07f, palette.content),
                        DialogHelpers.rectangleShape
                    ),
                    false, null, null, onClick, 15
                ),
                14.0f, 8.0f
            )
            val boxPolicy = BoxLayout.measurePolicy(SharedUi.buttonAlignment, false)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            val materialized = materializeModifier(composer, modifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(SharedUi.setMeasurePolicy, composer, boxPolicy)
            Updaters.set(SharedUi.setLocals, composer, locals)
            Updaters.set(SharedUi.setCompositeKeyHash, composer, keyHash)
            Updaters.commitKeyHash(composer)
            Updaters.set(SharedUi.setModifier, composer, materialized)
            TextComposables.text(
                label, null, if (selected) ComposeColor.White else palette.content, ComposeFactories.sp(14),
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                (dirty and 0xe) or 0x6000, 0, 262122
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ChipLambdas(label, selected, onClick, changed, 3)
        }
    }

    /**
     * Throws through throwClassCast only when the list is a KMutableMapMarker but not a
     * KMutableCollectionMarker; otherwise returns the same list.
     */
    @JvmStatic
    fun asMutableCollection(list: ArrayList<*>): Collection<*> {
        if (list is KMutableMapMarker && list !is KMutableCollectionMarker) {
            throwClassCast(list, "kotlin.collections.MutableCollection")
        }
        return list
    }

    /**
     * Rejects a KMutableMapMarker that is not a KMutableMapMarker2 with a ClassCastException;
     * anything else is cast directly, and a failing cast has its stack trace trimmed before being
     * rethrown.
     */
    @JvmStatic
    fun asMutableMap(obj: Any?): MutableMap<Any?, Any?> {
        if (obj is KMutableMapMarker && obj !is KMutableMapMarker2) {
            throwClassCast(obj, "kotlin.collections.MutableMap")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return obj as MutableMap<Any?, Any?>
        } catch (e: ClassCastException) {
            ObjectsUtil.sanitizeStackTrace(e, UiComposables::class.java.name)
            throw e
        }
    }

    /**
     * Null always passes; a non-null value must be a function of exactly arity parameters,
     * otherwise the message names the target, e.g. arity 2 gives "kotlin.jvm.functions.Function2".
     */
    @JvmStatic
    fun checkFunctionType(arity: Int, fn: Any?) {
        if (fn != null && !isFunctionOfArity(arity, fn)) {
            throwClassCast(fn, "kotlin.jvm.functions.Function$arity")
        }
    }

    /**
     * Draws a filled circle with a radial gradient at a fraction of the canvas size; x and radius
     * both scale with the width, y with the height.
     */
    @JvmStatic
    fun drawGradientBlob(
        sy: DrawScope,
        xFraction: Float,
        yFraction: Float,
        radiusFraction: Float,
        color: Long,
        alpha: Float,
    ) {
        // Example: a 400 by 800 canvas with fractions 0.1, 0.14 and 0.7 gives centre (40, 112) and
        // radius 280.
        val x = Float.fromBits((sy.size() shr 32).toInt()) * xFraction
        val y = Float.fromBits((sy.size() and 0xffffffffL).toInt()) * yFraction
        val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val radius = Float.fromBits((sy.size() shr 32).toInt()) * radiusFraction
        // Fades from the given alpha at the centre to transparent at the edge.
        val stops = arrayOf(
            ValuePair(0.0f, ComposeColor(ComposeColor.copy(alpha, color))),
            ValuePair(0.55f, ComposeColor(ComposeColor.copy(alpha * 0.55f, color))),
            ValuePair(1.0f, ComposeColor(ComposeColor.copy(0.0f, color))),
        )
        // Colours and offsets come from the same stops in the same order, so index i in one list
        // pairs with index i in the other.
        val colors = ArrayList<Any?>(3)
        for (stop in stops) {
            colors.add(stop.second as ComposeColor)
        }
        val offsets = ArrayList<Any?>(3)
        for (stop in stops) {
            offsets.add((stop.first as Number).toFloat())
        }
        sy.drawCircle(RadialGradientBrush(colors, offsets, center, radius), radius, center, FillStyle.instance)
    }

    /**
     * Decides whether nodes are arranged as a row: fewer than two nodes count as a row, otherwise
     * the absolute centre distances between neighbours, taken in list order, are combined and the
     * horizontal total must be strictly greater than the vertical one.
     */
    @JvmStatic
    fun hasSufficientSpacing(list: ArrayList<*>): Boolean {
        if (list.size >= 2) {
            val deltas: List<*>
            if (list.size <= 1) {
                deltas = EmptyListSingleton.instance
            } else {
                val result = ArrayList<Any?>()
                var previous = list.get(0)
                val last = list.size - 1
                var index = 0
                // Compares each node with the one before it, so N nodes give N - 1 packed (dx, dy)
                // deltas.
                while (index < last) {
                    index++
                    val current = list.get(index)
                    val node = current as SemanticsNodeRef
                    val previousNode = previous as SemanticsNodeRef
                    val dx = Math.abs(
                        Float.fromBits((previousNode.boundsInRoot().center() shr 32).toInt()) -
                            Float.fromBits((node.boundsInRoot().center() shr 32).toInt())
                    )
                    val dy = Math.abs(
                        Float.fromBits((previousNode.boundsInRoot().center() and 0xffffffffL).toInt()) -
                            Float.fromBits((node.boundsInRoot().center() and 0xffffffffL).toInt())
                    )
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    result.add(ResultUtils(packed))
                    previous = current
                }
                deltas = result
            }
            val total: Long
            // A single delta is used as it is: centres (10, 50) and (60, 52) give (50, 2), and
            // since 2 < 50 the nodes form a row.
            if (deltas.size == 1) {
                total = (ListHelpers.first(deltas) as ResultUtils).packed
            } else {
                if (deltas.isEmpty()) {
                    OperationErrors.unsupported("Empty collection can't be reduced.")
                }
                // More deltas are reduced left to right with ResultUtils.combineOffsets.
                var acc = ListHelpers.first(deltas)
                val lastIndex = deltas.size - 1
                if (1 <= lastIndex) {
                    var i = 1
                    while (true) {
                        val next = (deltas.get(i) as ResultUtils).packed
                        acc = ResultUtils(ResultUtils.combineOffsets((acc as ResultUtils).packed, next))
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                total = (acc as ResultUtils).packed
            }
            // Children count as a row when their horizontal spread exceeds the vertical one.
            val horizontal = Float.fromBits((total shr 32).toInt())
            // Equal spreads or NaN components make the comparison false, so such groups are
            // reported as columns.
            if (!(Float.fromBits((0xffffffffL and total).toInt()) < horizontal)) {
                return false
            }
        }
        return true
    }

    /**
     * True only for a press that begins with this change: up before, down now.
     */
    @JvmStatic
    fun isStartOnly(gq: PointerChange): Boolean {
        return !gq.previousPressed && gq.pressed
    }

    /**
     * True only for a press that ends with this change: down before, up now.
     */
    @JvmStatic
    fun isEndOnly(gq: PointerChange): Boolean {
        return gq.previousPressed && !gq.pressed
    }

    @JvmStatic
    fun applyPointerModifier(
        fk: Modifier2,
        de: ComposeComposable,
    ): Modifier2 {
        // Appends a ComposedPointerModifier holding de after everything already in fk.
        val childrenToLongPressList = ComposedPointerModifier(de)
        return fk.then(childrenToLongPressList)
    }

    @JvmStatic
    fun hexDigitValue(c: Char): Int {
        // ':' follows '9', and 'g' and 'G' follow 'f' and 'F', so these ranges hold exactly 0 to
        // 9, a to f and A to F; e.g. 'b' gives 98 - 87 = 11 and 'F' gives 70 - 55 = 15.
        if ('0' <= c && c < ':') {
            return c.code - 48
        }
        if ('a' <= c && c < 'g') {
            return c.code - 87
        }
        if ('A' > c || c >= 'G') {
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }
        return c.code - 55
    }

    /**
     * Draws a filled circle and then a 1.5 dp outline of the same radius over it, placed and sized
     * like drawGradientBlob: x and radius from the width, y from the height.
     */
    @JvmStatic
    fun drawBlobWithShadow(
        sy: DrawScope,
        xFraction: Float,
        yFraction: Float,
        radiusScale: Float,
        color: Long,
        shadowColor: Long,
    ) {
        val xf = Float.fromBits((sy.size() shr 32).toInt()) * xFraction
        val yf = Float.fromBits((sy.size() and 0xffffffffL).toInt()) * yFraction
        val c = (xf.toRawBits().toLong() shl 32) or (yf.toRawBits().toLong() and 0xffffffffL)
        val radius = Float.fromBits((sy.size() shr 32).toInt()) * radiusScale
        DrawScope.drawCircleDefault(sy, color, radius, c, null, 120)
        DrawScope.drawCircleDefault(
            sy, shadowColor, radius, c,
            StrokeStyle(sy.density() * 1.5f, 0.0f, 0, 0, 30), 104
        )
    }

    /**
     * A StateFlow or an existing StableWrapper is returned as it is; any other flow is wrapped
     * once, so repeated calls never stack wrappers.
     */
    @JvmStatic
    fun emitEntry(a: Flow<*>): Flow<*> {
        if (a is kotlinx.coroutines.flow.StateFlow<*>) {
            return a
        }
        if (a is StableWrapper) {
            return a
        }
        return StableWrapper(a)
    }

    /**
     * Paints a vertical gradient over the whole canvas, then five gradient blobs, then five
     * outlined circles; later draws cover earlier ones, so this order sets the layering.
     */
    @JvmStatic
    fun drawLightBackground(sy: DrawScope) {
        val stops = arrayOf(
            ValuePair(0.0f, ComposeColor(DrawHelpers.color(4294764515L))),
            ValuePair(0.5f, ComposeColor(DrawHelpers.color(4293518330L))),
            ValuePair(1.0f, ComposeColor(DrawHelpers.color(4292668155L))),
        )
        DrawScope.drawRectDefault(sy, SharedFactory.verticalGradient(stops, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
        drawGradientBlob(sy, 0.1f, 0.14f, 0.7f, DrawHelpers.color(4294945166L), 0.85f)
        drawGradientBlob(sy, 0.98f, 0.3f, 0.7f, DrawHelpers.color(4289633279L), 0.8f)
        drawGradientBlob(sy, 0.2f, 0.64f, 0.72f, DrawHelpers.color(4286367999L), 0.72f)
        drawGradientBlob(sy, 0.92f, 0.88f, 0.62f, DrawHelpers.color(4294953336L), 0.7f)
        drawGradientBlob(sy, 0.58f, 0.46f, 0.42f, DrawHelpers.color(4294939584L), 0.5f)
        val white = ComposeColor.White
        drawBlobWithShadow(sy, 0.8f, 0.12f, 0.12f, ComposeColor.copy(0.3f, white), ComposeColor.copy(0.55f, white))
        drawBlobWithShadow(sy, 0.18f, 0.38f, 0.07f, ComposeColor.copy(0.26f, white), ComposeColor.copy(0.5f, white))
        drawBlobWithShadow(sy, 0.66f, 0.58f, 0.16f, ComposeColor.copy(0.16f, white), ComposeColor.copy(0.42f, white))
        drawBlobWithShadow(sy, 0.3f, 0.86f, 0.1f, ComposeColor.copy(0.24f, white), ComposeColor.copy(0.5f, white))
        drawBlobWithShadow(sy, 0.88f, 0.74f, 0.05f, ComposeColor.copy(0.34f, white), ComposeColor.copy(0.6f, white))
    }

    /**
     * Same layering as drawLightBackground with its own gradient and blob colours; the outlined
     * circles keep the same positions and sizes but use lower white alphas.
     */
    @JvmStatic
    fun drawDarkBackground(sy: DrawScope) {
        val stops = arrayOf(
            ValuePair(0.0f, ComposeColor(DrawHelpers.color(4279636526L))),
            ValuePair(0.55f, ComposeColor(DrawHelpers.color(4279310899L))),
            ValuePair(1.0f, ComposeColor(DrawHelpers.color(4278916134L))),
        )
        DrawScope.drawRectDefault(sy, SharedFactory.verticalGradient(stops, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
        drawGradientBlob(sy, 0.08f, 0.16f, 0.72f, DrawHelpers.color(4285220351L), 0.62f)
        drawGradientBlob(sy, 1.0f, 0.34f, 0.66f, DrawHelpers.color(4294922138L), 0.42f)
        drawGradientBlob(sy, 0.22f, 0.68f, 0.7f, DrawHelpers.color(4280137382L), 0.44f)
        drawGradientBlob(sy, 0.9f, 0.9f, 0.62f, DrawHelpers.color(4282022143L), 0.5f)
        drawGradientBlob(sy, 0.55f, 0.48f, 0.4f, DrawHelpers.color(4290141439L), 0.3f)
        val white = ComposeColor.White
        drawBlobWithShadow(sy, 0.8f, 0.12f, 0.12f, ComposeColor.copy(0.07f, white), ComposeColor.copy(0.22f, white))
        drawBlobWithShadow(sy, 0.18f, 0.38f, 0.07f, ComposeColor.copy(0.08f, white), ComposeColor.copy(0.24f, white))
        drawBlobWithShadow(sy, 0.66f, 0.58f, 0.16f, ComposeColor.copy(0.05f, white), ComposeColor.copy(0.18f, white))
        drawBlobWithShadow(sy, 0.3f, 0.86f, 0.1f, ComposeColor.copy(0.07f, white), ComposeColor.copy(0.22f, white))
        drawBlobWithShadow(sy, 0.88f, 0.74f, 0.05f, ComposeColor.copy(0.1f, white), ComposeColor.copy(0.28f, white))
    }
}
