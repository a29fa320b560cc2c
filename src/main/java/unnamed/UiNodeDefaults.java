package unnamed;

/** Layout-node setters and alignments under this group of files' names: {@link DisplayHelper}'s objects. */
public final class UiNodeDefaults {
    public static final ContentLambda SET_MODIFIER = DisplayHelper.setModifier;
    public static final ContentLambda SET_MEASURE_POLICY = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda SET_LOCALS = DisplayHelper.setLocals;
    public static final ContentLambda SET_LOCAL_MAP = DisplayHelper.setLocals;
    public static final ContentLambda SET_KEY_HASH = DisplayHelper.setKeyHash;
    public static final ContentLambda setModifier = DisplayHelper.setModifier;
    public static final ContentLambda setMeasurePolicy = DisplayHelper.setMeasurePolicy;
    public static final ContentLambda setLocalMap = DisplayHelper.setLocals;
    public static final ContentLambda setCompositeKeyHash = DisplayHelper.setKeyHash;
    public static final HorizontalBiasAlignment START = DisplayHelper.HORIZONTAL_START;
    public static final HorizontalBiasAlignment start = DisplayHelper.HORIZONTAL_START;

    private UiNodeDefaults() {
    }

    // The pending picture's boxes (VoiceCallPanels.showPendingImage): the picture from the top start, its
    // remove button at the top end, a button's icon (and the call row) centred.
    public static final androidx.compose.ui.Alignment IMAGE_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment BUTTON_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopEnd();
    public static final androidx.compose.ui.Alignment CONTENT_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenter();
}
