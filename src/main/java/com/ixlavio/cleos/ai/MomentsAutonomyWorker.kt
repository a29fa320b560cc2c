package com.ixlavio.cleos.ai

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ApiClient
import unnamed.ClientBuilder
import unnamed.EncryptedBackupRestorer
import unnamed.NetClient
import unnamed.MomentsAutonomy
import unnamed.Sentinels
import unnamed.SettingsHolder

/**
 * The TAs' turn in 朋友圈, every 15 minutes (AppServices enqueues it as "cleos-moments"): it reads
 * the moments store and the database AppServices publishes, and asks each TA's model.
 */
class MomentsAutonomyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Before AppServices is made there is nothing to read: try again later.
        val store = SettingsHolder.settingsStore ?: return Result.retry()
        val database = Sentinels.database ?: return Result.retry()
        MomentsAutonomy(database, store, EncryptedBackupRestorer(applicationContext), ApiClient(NetClient(ClientBuilder()), null, null))
            .runOnce(System.currentTimeMillis())
        return Result.success()
    }
}
