package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

// Names UiComposables.kt reads for colours, alignments and node setters, each the real value.

/** A boxed colour (a gradient stop's colour) and the packed colour helpers under this name. */
class ComposeColor(@JvmField val value: Long) {
    /** The real Compose colour. */
    fun real(): Color = Color(value.toULong())

    companion object {
        @JvmField val Black: Long = Color.Black.value.toLong()
        @JvmField val White: Long = Color.White.value.toLong()

        /** The colour with the given alpha (Color.copy(alpha = ...)), packed. */
        @JvmStatic fun copy(alpha: Float, color: Long): Long = BlackColor.withAlpha(alpha, color)
    }
}

/** Drawing helpers under UiComposables' name: an ARGB literal as a packed colour, Modifier.background. */
object DrawHelpers {
    @JvmStatic fun color(argb: Long): Long = ArgbColors.fromArgb(argb)

    @JvmStatic fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): ModifierRef =
        Backgrounds.background(modifier, color, shape)
}

/** The alignments and layout-node setters UiComposables names (DisplayHelper's objects). */
object SharedUi {
    @JvmField val buttonAlignment: Alignment = DisplayHelper.ALIGN_CENTER
    @JvmField val centerAlignment: Alignment = DisplayHelper.ALIGN_CENTER
    @JvmField val topAlignment: Alignment = DisplayHelper.ALIGN_TOP_CENTER
    @JvmField val bottomAlignment: Alignment = DisplayHelper.ALIGN_BOTTOM_CENTER
    @JvmField val rowVerticalAlignment: Alignment.Vertical = DisplayHelper.VERTICAL_CENTER
    @JvmField val columnHorizontalAlignment: Alignment.Horizontal = DisplayHelper.HORIZONTAL_CENTER
    @JvmField val setModifier: Any = DisplayHelper.SET_MODIFIER
    @JvmField val setLocals: Any = DisplayHelper.SET_LOCALS
    @JvmField val setMeasurePolicy: Any = DisplayHelper.SET_MEASURE_POLICY
    @JvmField val setCompositeKeyHash: Any = DisplayHelper.SET_HASH
}

/** BoxScope.align under UiComposables' name. */
object BoxAlign {
    @JvmStatic fun align(alignment: Alignment): ModifierRef = AlignModifiers.align(alignment)
}

// The function types under the names UiComposables.kt gives them (its arityOf reads them by arity).
typealias RecentList = Function0<Any?>
typealias Execution1 = Function1<Any?, Any?>
typealias Execution2 = Function2<Any?, Any?, Any?>
typealias ComposeComposable = Function3<*, *, *, *>
typealias Execution4 = kotlin.jvm.functions.Function4<*, *, *, *, *>
typealias Execution5 = kotlin.jvm.functions.Function5<*, *, *, *, *, *>
typealias Execution6 = kotlin.jvm.functions.Function6<*, *, *, *, *, *, *>
typealias Execution7 = kotlin.jvm.functions.Function7<*, *, *, *, *, *, *, *>
typealias Execution8 = kotlin.jvm.functions.Function8<*, *, *, *, *, *, *, *, *>
typealias Execution9 = kotlin.jvm.functions.Function9<*, *, *, *, *, *, *, *, *, *>
typealias Execution10 = kotlin.jvm.functions.Function10<*, *, *, *, *, *, *, *, *, *, *>
typealias Execution11 = kotlin.jvm.functions.Function11<*, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution13 = kotlin.jvm.functions.Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution14 = kotlin.jvm.functions.Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution15 = kotlin.jvm.functions.Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution16 = kotlin.jvm.functions.Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution17 = kotlin.jvm.functions.Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution18 = kotlin.jvm.functions.Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution19 = kotlin.jvm.functions.Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution20 = kotlin.jvm.functions.Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>
typealias Execution21 = kotlin.jvm.functions.Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>

/** The palette's composition local under this name (see CallContext). */
object PaletteLocals {
    @JvmField val localPalette: ProvidableLocal = CallContext.LOCAL

    /** The same real local under the trash dialog's name (PhotoRecycleBinContent). */
    @JvmField val CURRENT = LocalKey(CallContext.LOCAL.real)
}
