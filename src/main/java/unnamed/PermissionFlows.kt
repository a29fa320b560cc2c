package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The abilities page's permission pieces (PermissionRequester, WeatherSettingsScreen). */
object PermissionFlows {
    /** The 相册 permission request's state, shared by the page; reset when the ability is turned off. */
    @JvmField val flow = MutableStateFlow(PermissionState.None)
    /** The permission request's last result, cleared with it. */
    @JvmField val sink = MutableStateFlow<Any?>(null)
}

enum class PermissionState { None, Granted, Denied }

/** How much of the media library the app can read. */
enum class MediaAccess { None, Selected, All }

object PermissionSets {
    /** Location (附近、问路、天气): either is enough. */
    @JvmField val LOCATION_PERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
}
