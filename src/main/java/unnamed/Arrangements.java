package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Foundation-layout's arrangements under the code's names. */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;
    public static final Arrangement.Horizontal horizontalStart = START;
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Vertical verticalTop = TOP;
    /** UiComposables' calendar: its column from the top, its weekday header row from the start. */
    public static final Arrangement.Vertical columnArrangement = TOP;
    public static final Arrangement.Horizontal headerArrangement = START;
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical spaceAround = Arrangement.INSTANCE.getSpaceAround();
    /** A row of two buttons (the cropper's 取消 and 用这张): one at each end. */
    public static final Arrangement.HorizontalOrVertical buttonsArrangement = spaceBetween;

    /** The long-text card's title row: the title at the start, 复制 at the end. */
    public static final Arrangement.HorizontalOrVertical SPREAD = spaceBetween;

    private Arrangements() {
    }
}
