/*
 * Wraps a day cell as a two-argument composable function: the constructor stores the date, its two
 * flags and the callback, and apply draws the cell through UiComposables.showDayCell.
 */
package unnamed;

import kotlin.Unit;
import java.time.LocalDate;

public final class DatePickerAction implements BinaryFunction {
    public final LocalDate date;
    public final boolean showTime;
    public final boolean enabled;
    public final SuspendFunction1 callback;

    public DatePickerAction(LocalDate date, boolean showTime, boolean enabled, SuspendFunction1 callback, int unused) {
        this.date = date;
        this.showTime = showTime;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object composerIn, Object changed) {
        Composer composer = (Composer) composerIn;
        ((Integer) changed).getClass();
        // The caller's changed value is not forwarded; fresh bits from ComposeFactory.bitsFor(1)
        // go to the cell instead.
        int i = ComposeFactory.bitsFor(1);
        UiComposables.showDayCell(date, showTime, enabled, callback, composer, i);
        return Unit.INSTANCE;
    }
}
