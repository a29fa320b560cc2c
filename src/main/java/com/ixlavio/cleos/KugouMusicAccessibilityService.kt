package com.ixlavio.cleos

import android.content.Intent
import unnamed.SongPickerService
import unnamed.SongRequest

/** Picks requested songs in Kugou Music (declared in the manifest; the user enables it). */
class KugouMusicAccessibilityService : SongPickerService() {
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
        var instance: KugouMusicAccessibilityService? = null

        /** Opens Kugou with [open] and clicks the song; null once clicked, otherwise the failure. */
        suspend fun selectSong(packageName: String, request: SongRequest, open: () -> Unit): String? {
            val service = instance ?: return "酷狗音乐点歌服务没有连接。"
            return service.pickSong(packageName, request, open)
        }
    }
}
