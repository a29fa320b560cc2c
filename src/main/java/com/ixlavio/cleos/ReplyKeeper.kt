package com.ixlavio.cleos

import android.service.notification.NotificationListenerService

/**
 * The app's notification listener (the manifest names it). Android hands the other players' media
 * sessions only to an app whose listener has notification access, so with it granted
 * AccessibilityStatus and the now-playing follower can read what those players play; it reads no
 * notifications itself.
 */
class ReplyKeeper : NotificationListenerService()
