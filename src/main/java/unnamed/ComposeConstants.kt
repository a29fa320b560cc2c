/*
 * Gives Composer.Empty and DisplayHelper's node setters and alignment constants extra names,
 * several for each value. Each alias is initialised from a field declared above it in this object.
 * Kotlin runs these initialisers top to bottom, so an alias moved above its source would read
 * null. Every name in a group refers to the same object, so identity comparisons match across
 * names.
 */
package unnamed

/**
 * ComposeUiNode's setters, the Alignment.Companion constants and Composer.Empty under the names one
 * group of the code's files gives them: DisplayHelper's objects (E/F/G/H and h/r/t/u as in n2),
 * the alignments picked by the slot they fill.
 */
object ComposeConstants {
    /**
     * The value a composer's rememberedValue returns for an empty slot;
     * ComposableLambdaHolder.remember tests for it by identity before it makes a new lambda.
     */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val SET_MODIFIER = DisplayHelper.setModifier
    @JvmField val SetModifier = SET_MODIFIER
    @JvmField val setModifier = SET_MODIFIER
    @JvmField val E = SET_MODIFIER
    @JvmField val SET_MEASURE_POLICY = DisplayHelper.setMeasurePolicy
    @JvmField val SetMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val G = SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = DisplayHelper.setLocals
    @JvmField val SET_LOCAL_MAP = SET_LOCALS
    /**
     * The scope, density and local-map names all reach DisplayHelper.setLocals, not setters of
     * their own.
     */
    @JvmField val SET_CURRENT_SCOPE = SET_LOCALS
    @JvmField val SET_SCOPE = SET_LOCALS
    @JvmField val SET_DENSITY = SET_LOCALS
    @JvmField val SetCompositionLocals = SET_LOCALS
    @JvmField val setLocalMap = SET_LOCALS
    @JvmField val F = SET_LOCALS
    @JvmField val SET_KEY_HASH = DisplayHelper.setKeyHash
    @JvmField val SET_COMPOSITE_KEY = SET_KEY_HASH
    @JvmField val SET_COMPOSITE_HASH = SET_KEY_HASH
    @JvmField val SET_COMPOSITE_KEY_HASH = SET_KEY_HASH
    @JvmField val SET_HASH = SET_KEY_HASH
    @JvmField val SetCompositeKeyHash = SET_KEY_HASH
    @JvmField val setCompositeKey = SET_KEY_HASH
    @JvmField val H = SET_KEY_HASH
    @JvmField val CENTER = DisplayHelper.ALIGN_CENTER
    @JvmField val ALIGN_CENTER = CENTER
    @JvmField val TOP_START = DisplayHelper.ALIGN_TOP_START
    @JvmField val TopStart = TOP_START
    /**
     * A box's default slot takes the top-start alignment, which is also reachable under the single
     * letter h.
     */
    @JvmField val boxAlignment = TOP_START
    @JvmField val h = TOP_START
    @JvmField val TOP = DisplayHelper.VERTICAL_TOP
    @JvmField val VERTICAL_TOP = TOP
    @JvmField val CENTER_VERTICALLY = DisplayHelper.VERTICAL_CENTER
    @JvmField val rowAlignment = CENTER_VERTICALLY
    @JvmField val r = CENTER_VERTICALLY
    @JvmField val START = DisplayHelper.HORIZONTAL_START
    @JvmField val HORIZONTAL_START = START
    @JvmField val columnAlignment = START
    @JvmField val t = START
    @JvmField val HORIZONTAL_CENTER = DisplayHelper.HORIZONTAL_CENTER
    @JvmField val CENTER_HORIZONTALLY = HORIZONTAL_CENTER
    @JvmField val u = HORIZONTAL_CENTER
}
