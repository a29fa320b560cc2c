package unnamed;

/** Layout-node setters and alignments under this group of files' names: {@link DisplayHelper}'s objects. */
public final class UiConstants {
    public static final ContentLambda SET_MODIFIER = DisplayHelper.setModifier;
    public static final ContentLambda SET_MEASURE_POLICY = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda SET_RESOLVED_LOCALS = DisplayHelper.setLocals;
    public static final ContentLambda SET_COMPOSITE_KEY_HASH = DisplayHelper.setKeyHash;
    public static final ContentLambda setModifier = DisplayHelper.setModifier;
    public static final ContentLambda setMeasurePolicy = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda setLocalMap = DisplayHelper.setLocals;
    public static final ContentLambda setCompositeKeyHash = DisplayHelper.setKeyHash;
    public static final VerticalBiasAlignment TOP = DisplayHelper.VERTICAL_TOP;
    public static final VerticalBiasAlignment centerVerticallyAlignment = DisplayHelper.VERTICAL_CENTER;
    public static final HorizontalBiasAlignment startAlignment = DisplayHelper.HORIZONTAL_START;
    public static final Alignment2 centerAlignment = DisplayHelper.ALIGN_CENTER;

    private UiConstants() {
    }

    /** A box child's place at the bottom, centred (the diary entry's bottom bar). */
    public static final androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
}
