/*
 * Draws material3's date input by taking each argument out of the holder it arrives in and handing
 * the plain values to DateInputContent.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;

/** Case 1: material3's date input (DateInputContent); the ChatFlow carries its CalendarModel. */
public final class ChatInputSection {
    public static void content(Long selectedMillis, Callback1 onSelect, ChatFlow calendar, TextSpanInfo years,
            UserModel formatter, ModelSelector selectable, ViewModelState colors, FocusHandle focus, Composer composer,
            int changed) {
        // The ChatFlow's value must hold a CalendarModel or the cast throws; the composer goes
        // through BubbleStudio.real, and 0 is passed as the changed flags.
        DateInputKt.DateInputContent(selectedMillis, onSelect, (CalendarModel) calendar.value, years.yearRange,
                formatter.formatter, selectable.selectableDates, colors.colors, focus.requester,
                BubbleStudio.INSTANCE.real(composer), 0);
    }
}
