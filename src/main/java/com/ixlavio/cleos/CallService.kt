package com.ixlavio.cleos

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.buildCallNotification

/**
 * Keeps the app in the foreground while a voice call records (CallManager starts it when a call
 * begins and stops it when the call is put away); it shows the ongoing-call notification.
 */
class CallService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildCallNotification(this, (application as CleosApp).services.callManager.callState.value)
        startForeground(8, notification)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
