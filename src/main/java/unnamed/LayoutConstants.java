package unnamed;

/** Layout-node setters and alignments under this group of files' names: {@link DisplayHelper}'s objects. */
public final class LayoutConstants {
    public static final ContentLambda SET_MODIFIER = DisplayHelper.setModifier;
    public static final ContentLambda SET_MEASURE_POLICY = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda SET_LOCALS = DisplayHelper.setLocals;
    public static final ContentLambda SET_LOCAL_MAP = DisplayHelper.setLocals;
    public static final ContentLambda SET_COMPOSITE_KEY_HASH = DisplayHelper.setKeyHash;
    /** The typing indicator's row of dots: centred vertically. */
    public static final androidx.compose.ui.Alignment.Vertical TYPING_ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    private LayoutConstants() {
    }
}
