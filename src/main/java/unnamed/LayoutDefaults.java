/*
 * Gives DisplayHelper's layout-node setters and alignments more names. Each field copies a
 * DisplayHelper reference when this class initializes, so every alias is the very object
 * DisplayHelper holds. The values therefore come from DisplayHelper, not from here.
 */
package unnamed;

/**
 * The layout-node setters and alignments under the names one group of the code's files gives them:
 * the same objects as {@link DisplayHelper}'s (see its notes: the setters are ComposeUiNode's).
 */
public final class LayoutDefaults {
    public static final ContentLambda setModifier = DisplayHelper.setModifier;
    public static final ContentLambda setMeasurePolicy = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda setLocals = DisplayHelper.setLocals;
    /**
     * setLocalMap and setCompositionLocals are the same object as setLocals, not separate setters.
     */
    public static final ContentLambda setLocalMap = DisplayHelper.setLocals;
    public static final ContentLambda setCompositionLocals = DisplayHelper.setLocals;
    public static final ContentLambda setKeyHash = DisplayHelper.setKeyHash;
    /**
     * The same object as setKeyHash.
     */
    public static final ContentLambda setCompositeKeyHash = DisplayHelper.setKeyHash;
    public static final VerticalBiasAlignment top = DisplayHelper.VERTICAL_TOP;
    /**
     * top and alignTop share VERTICAL_TOP.
     */
    public static final VerticalBiasAlignment alignTop = DisplayHelper.VERTICAL_TOP;
    /**
     * The three centre names below all share VERTICAL_CENTER.
     */
    public static final VerticalBiasAlignment centerVertically = DisplayHelper.VERTICAL_CENTER;
    public static final VerticalBiasAlignment alignCenterVertically = DisplayHelper.VERTICAL_CENTER;
    public static final VerticalBiasAlignment rowAlignment = DisplayHelper.VERTICAL_CENTER;
    /**
     * alignStart, startHorizontal and columnAlignment share HORIZONTAL_START.
     */
    public static final HorizontalBiasAlignment alignStart = DisplayHelper.HORIZONTAL_START;
    public static final HorizontalBiasAlignment startHorizontal = DisplayHelper.HORIZONTAL_START;
    public static final HorizontalBiasAlignment columnAlignment = DisplayHelper.HORIZONTAL_START;
    public static final HorizontalBiasAlignment alignCenterHorizontally = DisplayHelper.HORIZONTAL_CENTER;
    public static final Alignment2 alignTopStart = DisplayHelper.ALIGN_TOP_START;

    /**
     * The class only holds constants, so it is never instantiated.
     */
    private LayoutDefaults() {
    }
}
