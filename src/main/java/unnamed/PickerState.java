package unnamed;

/**
 * A date picker's state as ContentLambda case 28 saves it: the selection, the displayed month, the
 * year range and the mode (date picker or text input).
 */
public abstract class PickerState {
    public MutableState currentMonth;
    public YearRange yearRange;

    public abstract Long getSelection();

    public abstract Object getMode();
}
