/*
 * Handles a time picked in a dialog for quiet hours. It writes minutes since midnight to the view
 * model's end or start value, then reports a TimeChangedEvent carrying the same flag and minutes.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final ChatSettingsViewModel owner;
   public final boolean isEnd;

   public TimeSetListener(ChatSettingsViewModel owner, boolean isEnd) {
      this.owner = owner;
      this.isEnd = isEnd;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      ChatSettingsViewModel viewModel = this.owner;
      boolean isEnd = this.isEnd;
      // falls back to 23:00 for the end time, 08:00 otherwise
      int minutes = QuietHours.minutesOrDefault(hourOfDay * 60 + minute, isEnd ? 1380 : 480);
      if(isEnd) {
         viewModel.quietEnd.setValue(minutes);
      } else {
         viewModel.quietStart.setValue(minutes);
      }

      viewModel.onEvent(new TimeChangedEvent(isEnd, minutes));
   }
}
