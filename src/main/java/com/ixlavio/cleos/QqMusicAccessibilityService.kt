package com.ixlavio.cleos

import android.content.Intent
import unnamed.SongPickerService

/** Picks requested songs in QQ Music (declared in the manifest; the user enables it). */
class QqMusicAccessibilityService : SongPickerService() {
    override fun onServiceConnected() {
        instance = this
    }

    override fun onUnbind(intent: Intent?): Boolean {
        if (instance === this) instance = null
        return super.onUnbind(intent)
    }

    companion object {
        /** The connected service, or null. */
        @JvmField
        @Volatile
        var instance: QqMusicAccessibilityService? = null
    }
}
