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

    /** The chat's result list: its column from the start. */
    public static final androidx.compose.ui.Alignment.Horizontal LIST_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart();
    /** A chat result option's box: at the start, a tip's at the end. */
    public static final androidx.compose.ui.Alignment OPTION_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment TIP_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    /** A chat card's label row: at the start. */
    public static final androidx.compose.ui.Alignment LABEL_ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterStart();
    /** The chat's duration badge: centred across the list. */
    public static final androidx.compose.ui.Alignment BADGE_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenter();
    /** The long-text card's title row (its title and 复制): centred vertically. */
    public static final androidx.compose.ui.Alignment.Vertical TEXT_ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    private LayoutConstants() {
    }
    /** ChatSettingsContent2's rows (centred vertically), columns (from the start) and boxes (centre start). */
    public static final CrossAlignment ROW_VERTICAL_ALIGNMENT = (size, space) -> androidx.compose.ui.Alignment.Companion.getCenterVertically().align(size, space);
    public static final CrossAlignment ITEM_VERTICAL_ALIGNMENT = ROW_VERTICAL_ALIGNMENT;
    public static final androidx.compose.ui.Alignment.Horizontal COLUMN_HORIZONTAL_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment WEIGHTED_BOX_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment CONTENT_BOX_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterStart();
}
