/*
 * Toggle handler for the gallery, location and calendar reminder settings, chosen by kind: 0 is
 * gallery, 1 is location, and any other value is calendar. Turning a setting off records it as
 * disabled in the view model. Turning it on records it as enabled when the needed permission is
 * already granted; otherwise it launches a permission request through the launcher and leaves the
 * setting unchanged. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Build;

public final class PermissionRequester implements SuspendFunction1 {
   public final int kind;
   public final ChatSettingsViewModel permissionState;
   public final Context context;
   public final ActivityResultLauncher launcher;

   public PermissionRequester(ChatSettingsViewModel permissionState, Context context, ActivityResultLauncher launcher, int kind) {
      this.kind = kind;
      this.permissionState = permissionState;
      this.context = context;
      this.launcher = launcher;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ActivityResultLauncher launcher = this.launcher;
      Context context = this.context;
      ChatSettingsViewModel state = this.permissionState;
      switch(kind) {
      case 0:
         boolean galleryEnabled = (Boolean)value;
         ReminderKind reminder = ReminderKind.Gallery;
         if (!galleryEnabled) {
            // Disabling the gallery also resets the shared permission flow to None and clears its
            // sink before the view model is updated.
            PermissionFlows.flow.setValue(PermissionState.None);
            PermissionFlows.sink.setValue(null);
            state.refreshSetting(reminder, false);
            return unit;
         }

         int sdk = Build.VERSION.SDK_INT;
         MediaAccess none = MediaAccess.None;
         MediaAccess access = MediaAccess.All;
         // Work out how much of the media library is already readable
         if (sdk < 33 || ListUtils2.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") != 0) {
            if (sdk >= 34 && ListUtils2.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
               access = MediaAccess.Selected;
            } else if (sdk >= 33 || ListUtils2.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
               access = none;
            }
         }

         if (access != none) {
            state.refreshSetting(reminder, true);
         } else {
            // The request follows the API level. Level 34+ asks for images plus user-selected
            // access, level 33 asks for images only, and older levels ask for external storage.
            launcher.launch(sdk >= 34
                  ? new String[]{"android.permission.READ_MEDIA_IMAGES",
                  "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}
                  : sdk >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                  : new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
         }

         return unit;
      case 1:
         boolean locationEnabled = (Boolean)value;
         reminder = ReminderKind.Location;
         if (locationEnabled) {
            // Either of the two LOCATION_PERMISSIONS entries being granted is enough to enable the
            // setting without a request.
            for(int index = 0; index < 2; ++index) {
               if (ListUtils2.checkSelfPermission(context, PermissionSets.LOCATION_PERMISSIONS[index]) == 0) {
                  state.refreshSetting(reminder, true);
                  return unit;
               }
            }

            launcher.launch(PermissionSets.LOCATION_PERMISSIONS);
            return unit;
         }

         state.refreshSetting(reminder, false);
         return unit;
      default:
         boolean calendarEnabled = (Boolean)value;
         String[] permissions = ObjectPool.permissions;
         reminder = ReminderKind.Calendar;
         if (calendarEnabled) {
            String first = permissions[0];
            // Calendar needs both of the first two entries of ObjectPool.permissions granted. If
            // either is missing, the whole array is requested.
            if (ListUtils2.checkSelfPermission(context, first) != 0 || ListUtils2.checkSelfPermission(context, permissions[1]) != 0) {
               launcher.launch(permissions);
               return unit;
            }

            state.refreshSetting(reminder, true);
            return unit;
         }

         state.refreshSetting(reminder, false);
         return unit;
      }
   }
}
