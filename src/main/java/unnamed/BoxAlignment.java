package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start and Arrangement.Top under the names one group of the code's files gives them. */
public final class BoxAlignment {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = a;
    public static final Arrangement.Horizontal arrangeStart = a;
    public static final Arrangement.Horizontal START = a;
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = c;
    public static final Arrangement.Vertical TOP = c;
    public static final Arrangement.Vertical defaultAlignment = c;

    private BoxAlignment() {
    }
}
