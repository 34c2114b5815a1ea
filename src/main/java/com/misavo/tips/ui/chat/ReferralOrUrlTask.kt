/*
 * Runs one of two jobs, chosen by constructor argument order. With (context, activity, payload),
 * it sends payload as a referral code. It posts JSON with the stored chat session id to the
 * backend, then posts a DispatchRunnable built from the reply to the UI thread. Any failure posts
 * a ContextRunnable instead. Both callbacks are skipped when activity is null. With (payload,
 * context, activity), it opens payload either as an app deep link or through a VIEW intent. The
 * network path blocks the calling thread, so it must not run on the main thread.
 */
package com.misavo.tips.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.misavo.tips.common.core.Constants
import org.json.JSONObject
import runnables.ContextRunnable
import tasks.DispatchRunnable
import java.net.HttpURLConnection
import java.net.URL

class ReferralOrUrlTask private constructor(
    private val kind: Int,
    private val context: Context,
    private val activity: Activity?,
    private val payload: String
) : Runnable {
    /**
     * Kind 0: payload is the referral code.
     */
    constructor(context: Context, activity: Activity?, payload: String) : this(
        0,
        context,
        activity,
        payload
    )

    /**
     * Kind 1: payload is a link to open.
     */
    constructor(payload: String, context: Context, activity: Activity?) : this(
        1,
        context,
        activity,
        payload
    )

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    val prefs = context.getSharedPreferences("misavo_chat_prefs", Context.MODE_PRIVATE)
                    val sessionId = prefs.getString("session_id", "") ?: ""
                    // Without a stored session id, nothing is sent and no UI callback runs.
                    if (sessionId.isEmpty()) return
                    val url = URL("${Constants.BACKEND_URL}/api/v1/apply-referral")
                    val conn = url.openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    conn.setRequestProperty("Content-Type", "application/json")
                    conn.setRequestProperty("Accept", "application/json")
                    conn.doOutput = true
                    conn.connectTimeout = 10000
                    conn.readTimeout = 10000
                    val body = JSONObject().apply {
                        put("session_id", sessionId)
                        put("referral_code", payload)
                    }
                    val response = try {
                        conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                        val responseCode = conn.responseCode
                        val stream =
                            if (responseCode in 200..299) conn.inputStream else conn.errorStream
                        stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    } finally {
                        // Disconnect happens even when the write or the read throws.
                        conn.disconnect()
                    }
                    // A body that is not JSON throws, which leads to the failure callback.
                    val json = JSONObject(response)
                    activity?.runOnUiThread(DispatchRunnable(13, json, context))
                } catch (e: Exception) {
                    activity?.runOnUiThread(ContextRunnable(3, context))
                }
            }

            else -> {
                // The parse result only decides the route; openDeepLink receives the raw payload.
                val dl = ChatLambda.parseDeepLink(payload)
                if (dl != null) {
                    ChatLambda.openDeepLink(context, activity, payload)
                } else {
                    try {
                        // Errors are swallowed, for example when no app handles the URI, so the
                        // tap does nothing.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payload)))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
