package unnamed;

/**
 * Alignments and layout-node setters under the names Coroutines gives them: the same objects as
 * {@link DisplayHelper}'s (the Box, Row and Column alignments and ComposeUiNode's setters).
 */
public final class NavigationKey {
    public static final Alignment2 topStart = DisplayHelper.ALIGN_TOP_START;
    public static final Alignment2 bottomCenter = DisplayHelper.ALIGN_BOTTOM_CENTER;
    public static final VerticalBiasAlignment centerVertically = DisplayHelper.VERTICAL_CENTER;
    public static final HorizontalBiasAlignment centerHorizontally = DisplayHelper.HORIZONTAL_CENTER;
    public static final ContentLambda measurePolicySetter = DisplayHelper.SET_MEASURE_POLICY;
    public static final ContentLambda localsSetter = DisplayHelper.SET_LOCALS;
    public static final ContentLambda hashSetter = DisplayHelper.SET_HASH;
    public static final ContentLambda modifierSetter = DisplayHelper.SET_MODIFIER;

    private NavigationKey() {
    }
}
