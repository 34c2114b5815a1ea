package app.chat2

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.misavo.tips.service.ChatNotificationWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Schedules the [ChatNotificationWorker] monitor chain.
 */
class ChatNotificationScheduler @Inject constructor(
    @ApplicationContext val context: Context
) {
    /** Uid the scheduler was last started for. */
    @Volatile var currentUid: String? = null

    /**
     * App-scoped coroutine scope. Uses SupervisorJob so a failed child
     * coroutine does not cancel siblings.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Switches to [uid] if it changed and schedules the Worker chain.
     * No-op for blank uid.
     */
    fun start(uid: String) {
        // Returns before anything is scheduled, so currentUid and any running chain stay
        // unchanged.
        if (uid.isBlank()) {
            Log.w(TAG, "start() called with blank uid — skipping")
            return
        }

        // Captured before overwrite so switchChatUser gets the old uid; null on the first start.
        val previousUid = currentUid
        if (previousUid == uid) {
            // Already watching this uid.
        } else {
            currentUid = uid
            val userKey = "chat_user_$uid"
            // Runs asynchronously on IO, so start returns before the switch completes.
            scope.launch {
                switchChatUser(previousUid, uid, userKey, this@ChatNotificationScheduler)
            }
        }

        // The Worker chain is (re)scheduled on every call, whether or not the uid changed.
        val chatWorkRequest = OneTimeWorkRequestBuilder<ChatNotificationWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // REPLACE cancels any pending request under this name, so repeated start calls leave one
        // chain and restart its wait.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("chat_notification_monitor_chain", ExistingWorkPolicy.REPLACE, chatWorkRequest)
    }

    /**
     * Called on sign-in (by the application and MainActivity): starts the worker chain that polls
     * for support replies for [uid].
     */
    fun observePresenceAndEnqueueWork(uid: String) = start(uid)

    /**
     * Called on sign-out with the uid that was monitored: stops the worker chain.
     */
    fun cancelMonitoring(uid: String) {
        Log.d(TAG, "cancelMonitoring($uid)")
        WorkManager.getInstance(context).cancelUniqueWork("chat_notification_monitor_chain")
    }

    companion object {
        private const val TAG = "ChatNotifService"
    }
}
