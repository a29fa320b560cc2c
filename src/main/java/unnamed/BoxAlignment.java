/*
 * Gives fixed names to four of Compose's Arrangement values so layout calls can take them as
 * constants: Start for the horizontal axis, Top for the vertical axis, and Center and SpaceBetween
 * for either axis.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement.Start and Arrangement.Top (a Row's and a Column's default arrangements), Center and
 * SpaceBetween under the names the code's files give them.
 */
public final class BoxAlignment {
    /**
     * Every horizontal alias in this class is this same Start object, so the aliases are identical
     * by reference.
     */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = a;
    public static final Arrangement.Horizontal arrangeStart = a;
    public static final Arrangement.Horizontal START = a;
    /**
     * Top is the one vertical value, and each vertical alias points at it.
     */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = c;
    public static final Arrangement.Vertical TOP = c;
    public static final Arrangement.Vertical defaultAlignment = c;
    public static final Arrangement.Horizontal TOP_START = a;
    public static final Arrangement.Horizontal HORIZONTAL = a;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = a;
    public static final Arrangement.Horizontal DEFAULT = a;
    public static final Arrangement.Vertical arrangeTop = c;
    public static final Arrangement.Vertical VERTICAL = c;
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = c;
    /**
     * Center and SpaceBetween work on both axes, so either fits a Row or a Column.
     */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    /**
     * Holds only static fields, so it is never instantiated.
     */
    private BoxAlignment() {
    }
}
