/*
 * Wraps a kind code and two untyped arguments so that one Runnable class can carry many different
 * deferred jobs. run() picks a branch by kind and casts first and second to the types that branch
 * expects, so a caller must pair each kind with matching argument types or the run throws
 * ClassCastException. Some branches forward the pair to static helpers. Two post a push-token
 * registration to the backend, one polls a DownloadManager download and publishes its progress and
 * result, and others show toasts or a referral-code dialog. Network, polling and sleeping branches
 * block their thread, while the toast and dialog branches need a thread with a Looper.
 */
package tasks

import app.match.sync.DelayedFileTask
import app.match.sync.Downloaded
import app.match.sync.Failed
import app.match.sync.SubscriptionMonitor
import app.match.sync.UpdateDownloader
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.InputType
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.g0
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.misavo.tips.common.core.Constants
import com.misavo.tips.presentation.splash.DialogDismissListener
import com.misavo.tips.service.FirebaseMessagingService
import com.misavo.tips.ui.chat.InputDialogClickListener
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

// Runs one of several small deferred actions, selected by kind.
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * No branch returns a value, and any kind outside 0 to 12 falls through to the final else
     * branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The value is cast to JobInfoSchedulerService and held as a JobService.
                // jobFinished with false tells the scheduler the job is done and should not be
                // rescheduled.
                val job: JobService = first as JobInfoSchedulerService
                val params = second as JobParameters
                job.jobFinished(params, false)
            }
            1 -> {
                // Kinds 1 to 7 differ only in their casts: each reads the owning object from first
                // and its argument from second, then hands both to a static method of that owner.
                val dafc = first as DefaultFirebaseAppCheck
                val newToken = second as AppCheckToken
                DefaultFirebaseAppCheck.f(dafc, newToken)
            }
            2 -> {
                val dafc = first as DefaultFirebaseAppCheck
                @Suppress("UNCHECKED_CAST")
                val tcs = second as TaskCompletionSource<Void>
                DefaultFirebaseAppCheck.g(dafc, tcs)
            }
            3 -> {
                val activity = first as Activity
                val runnable = second as Runnable
                ActivityScope.a(activity, runnable)
            }
            4 -> {
                val activity = first as g0
                val runnable = second as Runnable
                ActivityScope.b(activity, runnable)
            }
            5 -> {
                val client = first as FirestoreClient
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = second as TaskCompletionSource<Map<String, Any>>
                FirestoreClient.y(client, taskCompletionSource)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                FirestoreClient.i(first as FirestoreClient, second as List<Any?>)
            }
            7 -> {
                FirestoreClient.e(first as FirestoreClient, second as User)
            }
            8 -> {
                // first must be the session ID and second the push token, and both are sent as
                // strings in the JSON body.
                val sessionId = first as String
                val fcmToken = second as String
                try {
                    val auth = com.google.firebase.auth.FirebaseAuth.getInstance()
                    val user = auth.currentUser
                    var idToken: String? = null
                    if (user != null) {
                        // getIdToken(false) reuses a cached token unless it has expired.
                        // Tasks.await blocks for up to five seconds and throws on timeout or on
                        // the main thread, which the outer catch turns into a log line, so this
                        // branch must run on a worker thread.
                        val tokenResult = com.google.android.gms.tasks.Tasks.await(user.getIdToken(false), 5, java.util.concurrent.TimeUnit.SECONDS)
                        idToken = tokenResult?.token
                    }
                    // Without a signed-in user the request is still sent, just with no
                    // Authorization header.
                    val url = java.net.URL("${com.misavo.tips.common.core.Constants.BACKEND_URL}/api/v1/register-fcm-token")
                    val conn = url.openConnection() as java.net.HttpURLConnection
                    try {
                    conn.requestMethod = "POST"
                    conn.setRequestProperty("Content-Type", "application/json")
                    if (idToken != null) conn.setRequestProperty("Authorization", "Bearer $idToken")
                    conn.doOutput = true
                    conn.connectTimeout = 5000
                    conn.readTimeout = 5000
                    val body = org.json.JSONObject()
                    body.put("session_id", sessionId)
                    body.put("fcm_token", fcmToken)
                    // The body is encoded as UTF-8 to match the declared JSON content type.
                    conn.outputStream.write(body.toString().toByteArray(Charsets.UTF_8))
                    conn.outputStream.flush()
                    // Drain the response body; its content is not used.
                    if (conn.responseCode == 200) {
                        // A 200 reply is read from inputStream and any other code from
                        // errorStream, which can be null, hence the safe calls. Reading
                        // responseCode sends the request and waits for the reply.
                        conn.inputStream.bufferedReader().readText()
                    } else {
                        conn.errorStream?.bufferedReader()?.readText()
                    }
                    } finally {
                        // disconnect sits in finally so the connection is released even when
                        // writing or reading throws. The exception still reaches the outer catch.
                        conn.disconnect()
                    }
                } catch (e: Exception) {
                    // Every failure in this branch, including token and network errors, is only
                    // logged, and no retry is made here.
                    Log.e("MainActivity", "FCM: Token registration failed: ${e.message}")
                }
            }
            9 -> {
                // Polls the DownloadManager row once a second until the download succeeds, fails
                // or disappears, or until downloadId becomes -1. The calling thread is blocked for
                // the whole download.
                val downloader = first as UpdateDownloader
                val dlManager = second as DownloadManager
                val dlState = downloader.state
                // Starting at -1 makes the first running poll always publish, even a value of 0
                // percent.
                var lastLoggedProgress = -1
                var keepGoing = true
                var consecutiveNoProgress = 0
                var caughtException: Exception? = null

                // downloadId is read again on each pass, so setting it to -1 ends the loop at the
                // next check.
                while (keepGoing && downloader.downloadId != -1L) {
                    try {
                        val query = DownloadManager.Query().setFilterById(downloader.downloadId)
                        // If query throws before a cursor exists, the outer catch ends tracking
                        // with a Failed state.
                        val cursor = dlManager.query(query)
                        try {
                            // An empty cursor means no row with this ID exists, for example after
                            // the download was removed. The loop then stops without changing
                            // dlState.
                            if (cursor.moveToFirst()) {
                                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                // Pending and paused statuses match no branch, so the loop just
                                // sleeps and polls again.
                                when (status) {
                                    DownloadManager.STATUS_RUNNING -> {
                                        val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                        val downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                        // total is not positive while the size is unknown.
                                        // Progress is then set to 0 instead of dividing by zero.
                                        if (total > 0) {
                                            // Multiplying as Long before dividing avoids overflow,
                                            // and the result is truncated. For example, 2,500,000
                                            // of 10,000,000 bytes gives 250,000,000 / 10,000,000 =
                                            // 25.
                                            val progress = ((downloaded * 100) / total).toInt()
                                            // Progress is published only when the whole percent
                                            // changes, so a slow download does not post the same
                                            // value every second.
                                            if (progress != lastLoggedProgress) {
                                                downloader.progress.value = progress
                                                lastLoggedProgress = progress
                                                consecutiveNoProgress = 0
                                            } else {
                                                consecutiveNoProgress++
                                                if (progress == 0 && consecutiveNoProgress > 10) {
                                                    consecutiveNoProgress = 0
                                                }
                                            }
                                        } else {
                                            downloader.progress.value = 0
                                        }
                                    }
                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        // On success the bar is forced to 100 and polling stops
                                        // whether or not a local URI column exists.
                                        downloader.progress.value = 100
                                        keepGoing = false
                                        val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                        // If the column is missing, polling ends without any
                                        // Downloaded state being set.
                                        if (uriIndex != -1) {
                                            val fileUri = Uri.parse(cursor.getString(uriIndex))
                                            // The DownloadManager file URI is converted by
                                            // toFileProviderUri before it is published and handed
                                            // to DelayedFileTask on a new thread.
                                            val gcUri = downloader.toFileProviderUri(fileUri)
                                            dlState.value = Downloaded(gcUri)
                                            Thread(DelayedFileTask(downloader, gcUri, 0)).start()
                                        }
                                    }
                                    DownloadManager.STATUS_FAILED -> {
                                        val reasonColumn = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                                        // COLUMN_REASON holds an error code, which
                                        // UpdateDownloader.errorMessage turns into the Failed
                                        // text.
                                        val reason = cursor.getInt(reasonColumn)
                                        keepGoing = false
                                        dlState.value = Failed(UpdateDownloader.errorMessage(reason))
                                    }
                                }
                            } else {
                                keepGoing = false
                            }
                        } catch (e: Exception) {
                            // Errors while reading the cursor are ignored; the next poll retries.
                        } finally {
                            cursor.close()
                        }
                        // The one-second sleep runs after every poll, including polls whose cursor
                        // read failed. An interrupt during the sleep is caught below and ends
                        // tracking.
                        Thread.sleep(1000)
                    } catch (e: Exception) {
                        // Any exception that escapes the inner block, such as a query failure or
                        // InterruptedException, is kept and the loop is left. The Failed state is
                        // then set once, after the loop.
                        caughtException = e
                        break
                    }
                }
                if (caughtException != null) {
                    dlState.value = Failed("Error tracking download: ${caughtException.message}")
                }
            }
            10 -> {
                // Shows the message as a long toast using the monitor's application context. Toast
                // needs a Looper thread, and a failure is logged under monitor.logTag instead of
                // being thrown.
                val monitor = first as SubscriptionMonitor
                val message = second as String
                try {
                    Toast.makeText(monitor.appContext, message, Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Log.e(monitor.logTag, "Failed to show toast: ${e.message}")
                }
            }
            11 -> {
                val service = first as FirebaseMessagingService
                val token = second as String
                try {
                    // Mode 0 is Context.MODE_PRIVATE. A missing key and a stored empty string both
                    // give an empty sessionId.
                    val prefs = service.applicationContext.getSharedPreferences("misavo_chat_prefs", 0)
                    val sessionId = prefs.getString("session_id", "") ?: ""
                    // Without a session ID there is nothing to pair the token with, so run returns
                    // before any network work.
                    if (sessionId.isEmpty()) {
                        Log.w("FirebaseMsgService", "No session ID, cannot register FCM token")
                        return
                    }
                    // This uses the same endpoint and JSON shape as kind 8, but sends no
                    // Authorization header and uses ten-second timeouts.
                    val url = URL("${Constants.BACKEND_URL}/api/v1/register-fcm-token")
                    val conn = url.openConnection() as HttpURLConnection
                    try {
                    conn.requestMethod = "POST"
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.doOutput = true
                    conn.connectTimeout = 10000
                    conn.readTimeout = 10000

                    val body = JSONObject()
                    body.put("session_id", sessionId)
                    body.put("fcm_token", token)

                    // Kotlin's toByteArray with no argument encodes as UTF-8. Reading responseCode
                    // afterwards makes the request complete before disconnect.
                    conn.outputStream.write(body.toString().toByteArray())
                    val responseCode = conn.responseCode
                    } finally {
                        conn.disconnect()
                    }
                } catch (e: Exception) {
                    // The failure is logged with its stack trace, and this branch keeps the token
                    // nowhere for a later attempt.
                    Log.e("FirebaseMsgService", "Failed to register FCM token from onNewToken", e)
                }
            }
            12 -> {
                // first supplies the context that builds the views and the dialog, and second is
                // the Activity passed to the Submit listener. Showing an AlertDialog needs a
                // window token, normally from an Activity context, and a Looper thread.
                val context = first as Context
                val activity = second as Activity
                try {
                    val layout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        // These padding values are raw pixels, not dp, so the spacing looks
                        // smaller on denser screens.
                        setPadding(48, 32, 48, 16)
                    }
                    val title = TextView(context).apply {
                        text = "Enter Referral Code"
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        setTypeface(null, android.graphics.Typeface.BOLD)
                        setPadding(0, 0, 0, 16)
                    }
                    val desc = TextView(context).apply {
                        text = "If you have an agent's referral code, enter it below to get personalised support."
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        setPadding(0, 0, 0, 24)
                    }
                    val input = EditText(context).apply {
                        hint = "e.g. SNA7UW"
                        // CAP_CHARACTERS asks the keyboard for capital letters but does not force
                        // the entered text to uppercase.
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        setPadding(32, 24, 32, 24)
                        background = GradientDrawable().apply {
                            setStroke(2, 0xFF888888.toInt())
                            cornerRadius = 12f
                        }
                    }
                    layout.addView(title)
                    layout.addView(desc)
                    layout.addView(input)
                    // The Submit listener receives the EditText itself and so reads the code when
                    // the button is pressed. Cancel uses DialogDismissListener(1). Any exception
                    // while building or showing the dialog is swallowed, so no dialog appears and
                    // nothing is logged.
                    AlertDialog.Builder(context)
                        .setView(layout)
                        .setPositiveButton("Submit", InputDialogClickListener(input, context, activity))
                        .setNegativeButton("Cancel", DialogDismissListener(1))
                        .show()
                } catch (e: Exception) {}
            }
            else -> {
                // Every kind other than 0 to 12 lands here, treating first as a JSON reply and
                // second as the context for the toast.
                val j = first as org.json.JSONObject
                val ctx = second as android.content.Context
                // optBoolean returns false when success is absent or not a boolean, so a missing
                // flag counts as a rejection.
                if (j.optBoolean("success")) {
                    android.widget.Toast.makeText(ctx, "Referral code accepted", android.widget.Toast.LENGTH_LONG).show()
                } else {
                    // The server's error text is used when present, and otherwise the default
                    // message is shown.
                    val msg = j.optString("error", "Invalid referral code")
                    android.widget.Toast.makeText(ctx, msg, android.widget.Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
