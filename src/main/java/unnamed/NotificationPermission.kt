package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.launch

/**
 * Android 13 and later show the TA's messages (NotificationHelper) only with POST_NOTIFICATIONS:
 * MainActivity asks for it once, and ChatSettings.notificationsAsked keeps that it was asked (a
 * restored backup sets it back to false, ConfigurationBackup, so a new phone asks again).
 */
object NotificationPermission {
    @JvmStatic
    fun askOnce(activity: ComponentActivity, services: AppServices, launcher: ActivityResultLauncher<String>) {
        if (Build.VERSION.SDK_INT < 33 || services.preferences.settings.value.notificationsAsked) return
        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        services.scope.launch { services.preferences.applyEdit { it.copy(notificationsAsked = true) } }
    }
}
