package unnamed;

/** Layout-node setters and alignments under this group of files' names: {@link DisplayHelper}'s objects. */
public final class LayoutConstants {
    public static final ContentLambda SET_MODIFIER = DisplayHelper.setModifier;
    public static final ContentLambda SET_MEASURE_POLICY = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda SET_LOCALS = DisplayHelper.setLocals;
    public static final ContentLambda SET_LOCAL_MAP = DisplayHelper.setLocals;
    public static final ContentLambda SET_COMPOSITE_KEY_HASH = DisplayHelper.setKeyHash;

    private LayoutConstants() {
    }
}
