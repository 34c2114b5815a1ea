/*
 * Self-rescheduling WorkManager job that polls the backend for chat messages newer than the last
 * seen id and shows notifications for the incoming ones. doWork reads the session id, calls
 * fetchMessages with the stored last-seen id, saves the highest returned id and then hands the
 * messages to ChatNotifier. Afterwards schedule enqueues the next run a minute later under one
 * unique work name, which keeps the loop going whether or not a session exists. isMessageProcessed
 * and markMessageProcessed keep a separate set of notified ids in the "chat_notification_worker"
 * preferences; doWork does not call them.
 */
package com.misavo.tips.service

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.local.SessionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat2.ChatNotifier
import app.chat2.SimpleMessage
import org.json.JSONArray
import org.json.JSONObject
import app.leaderboard.ChatNotificationPreferences

@HiltWorker
class ChatNotificationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    val sessionManager: SessionManager,
    val chatNotificationHelper: ChatNotifier,
    val chatNotificationPreferences: ChatNotificationPreferences
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "ChatNotifWorker"
        /**
         * One unique name is shared by every run, so each run's schedule call extends the same
         * chain instead of starting a parallel one.
         */
        private const val CHAT_NOTIFICATION_WORK_NAME = "chat_notification_monitor_chain"

        /**
         * Fetches up to 50 messages after sinceId for the session and returns only incoming ones.
         * A non-200 reply, a missing messages array or any exception yields an empty list, which
         * doWork treats as nothing new, and the connection is disconnected in every case.
         */
        fun fetchMessages(worker: ChatNotificationWorker, sessionId: String, sinceId: Int): List<SimpleMessage> {
            val messages = mutableListOf<SimpleMessage>()
            var conn: HttpURLConnection? = null
            try {
                val urlString = "${Constants.BACKEND_URL}/api/v1/messages?session_id=$sessionId&since_id=$sinceId&limit=50"
                val url = URL(urlString)
                conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                // A server that stalls past 8 seconds throws, and so ends in the empty-list path.
                conn.connectTimeout = 8000
                conn.readTimeout = 8000
                val responseCode = conn.responseCode
                if (responseCode != 200) {
                    Log.w(TAG, "messages fetch returned HTTP $responseCode")
                    // Nothing is returned, so the last-seen id is not advanced and the same range
                    // is requested on the next run.
                    return messages
                }
                val body = conn.inputStream.bufferedReader().use { it.readText() }
                val json = JSONObject(body)
                val arr: JSONArray? = json.optJSONArray("messages")
                if (arr == null) return messages
                for (i in 0 until arr.length()) {
                    val obj = arr.getJSONObject(i)
                    // Skip the user's own sent messages (is_from_user=true); only notify on incoming replies.
                    if (obj.optInt("is_from_user", 1) == 1) continue
                    var text = obj.optString("text", "")
                    val isAd = obj.optInt("is_ad", 0) == 1
                    if (isAd) {
                        text = stripHtml(text)
                        // Keeps an ad whose markup strips to nothing from producing an empty
                        // notification text.
                        if (text.isEmpty()) text = "New banner"
                    }
                    messages.add(
                        SimpleMessage(
                            /* id = */ obj.optInt("id", 0),
                            /* text = */ text,
                            /* isAd = */ isAd,
                            /* timestampMs = */ obj.optLong("timestamp_ms", 0L)
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to fetch messages", e)
                // Messages parsed before the error are discarded, so a partial response never
                // advances the last-seen id.
                return emptyList()
            } finally {
                conn?.disconnect()
            }
            return messages
        }

        /**
         * Style blocks go first, or their CSS would survive as text once the tags are stripped.
         * Entities are decoded last, so an escaped "&lt;b&gt;" stays as visible text. Example:
         * "<b>Hi</b>&amp;<br>you" becomes "Hi & you".
         */
        fun stripHtml(html: String): String {
            var t = html
            // Non-greedy with DOTALL, so style blocks spanning several lines are removed one by
            // one without swallowing the text between two of them.
            t = Pattern.compile("<style[^>]*>.*?</style>", Pattern.DOTALL).matcher(t).replaceAll("")
            // Tags become spaces so words on either side stay apart; the extra spaces are
            // collapsed below.
            t = Pattern.compile("<[^>]*>").matcher(t).replaceAll(" ")
            t = t.replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ")
            t = Pattern.compile("\\s+").matcher(t).replaceAll(" ")
            return t.trim()
        }

        /**
         * Called from the running worker, which is itself the unfinished work under this name:
         * APPEND_OR_REPLACE queues the next run behind it (KEEP would drop it and end the chain),
         * and still keeps a single chain. The returned success becomes the worker's result.
         */
        fun schedule(worker: ChatNotificationWorker): ListenableWorker.Result {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The network constraint holds the next run until a connection exists, once the
            // 60-second delay has passed.
            val workRequest = OneTimeWorkRequestBuilder<ChatNotificationWorker>()
                .setConstraints(constraints)
                .setInitialDelay(60, TimeUnit.SECONDS) // Check every 1 minute
                .build()

            WorkManager.getInstance(worker.context)
                .beginUniqueWork(CHAT_NOTIFICATION_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
                .enqueue()

            return ListenableWorker.Result.success()
        }

        /** Whether support message [messageId] was already notified (chat_notification_worker). */
        fun isMessageProcessed(messageId: Int, context: Context): Boolean {
            val prefs = context.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE)
            // Ids are stored as strings; a null set compares unequal to true, giving false.
            return prefs.getStringSet("processed_message_ids", emptySet())?.contains(messageId.toString()) == true
        }

        /** Records support message [messageId] as notified, so it is not notified twice. */
        @Synchronized
        fun markMessageProcessed(messageId: Int, context: Context) {
            val prefs = context.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE)
            // The copy is needed because the set returned by getStringSet must not be modified.
            val ids = (prefs.getStringSet("processed_message_ids", emptySet()) ?: emptySet()).toMutableSet()
            ids.add(messageId.toString())
            prefs.edit().putStringSet("processed_message_ids", ids).apply()
        }
    }

    /**
     * Per-instance lock around the last-seen id update in doWork; it only orders calls on this
     * worker object.
     */
    val lock = Any()

    /**
     * Runs on the IO dispatcher because fetchMessages blocks on HttpURLConnection.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val sessionId = sessionManager.getSessionId()
        // With no session the fetch is skipped, but the run still reaches schedule below.
        if (!sessionId.isNullOrEmpty()) {
            val sinceId = chatNotificationPreferences.getLastSeenMessageId()
            val messages = fetchMessages(this@ChatNotificationWorker, sessionId, sinceId)
            if (messages.isNotEmpty()) {
                synchronized(lock) {
                    // Example: incoming ids 41, 45 and 43 store 45, so the next fetch sends
                    // since_id=45. The id is saved before any notification is shown.
                    chatNotificationPreferences.setLastSeenMessageId(messages.maxOf { it.id })
                }
                chatNotificationHelper.showMessageNotifications(messages)
            }
        }
        // Re-enqueue so new messages are checked again after the initial delay
        schedule(this@ChatNotificationWorker)
    }

}
