package unnamed

/**
 * R8's short name for the Alignment.Companion constants and ComposeUiNode's setters as one group of
 * the code's files reads them: E/F/G/H are SetModifier, SetResolvedCompositionLocals,
 * SetMeasurePolicy, SetCompositeKeyHash (their use at the node's setters), and h..v the fifteen
 * alignments in the companion's declaration order (TopStart .. End), which their slots confirm: h a
 * Box default, q a Row default, t a Column default, r/u the explicit centred ones, v End beside t.
 * The same objects as DisplayHelper's.
 */
object n2 {
    @JvmField val E = DisplayHelper.setModifier
    @JvmField val F = DisplayHelper.setLocals
    @JvmField val G = DisplayHelper.setMeasurePolicy
    @JvmField val H = DisplayHelper.setKeyHash
    @JvmField val h = DisplayHelper.ALIGN_TOP_START
    @JvmField val k = DisplayHelper.ALIGN_CENTER_START
    @JvmField val l = DisplayHelper.ALIGN_CENTER
    @JvmField val m = DisplayHelper.ALIGN_CENTER_END
    @JvmField val q = DisplayHelper.VERTICAL_TOP
    @JvmField val r = DisplayHelper.VERTICAL_CENTER
    @JvmField val s = DisplayHelper.VERTICAL_BOTTOM
    @JvmField val t = DisplayHelper.HORIZONTAL_START
    @JvmField val u = DisplayHelper.HORIZONTAL_CENTER
    @JvmField val v = DisplayHelper.HORIZONTAL_END
}
