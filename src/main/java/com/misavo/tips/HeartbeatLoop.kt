package com.misavo.tips

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.common.core.Constants
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import okhttp3.Request

// Heartbeat loop. Every 20 seconds sends a GET to /api/v1/heartbeat with the
// current Firebase ID token. Stops when no user is signed in; a missing token
// or an exception (network, expired token) only skips that round.
internal suspend fun heartbeatLoop(application: MisavoApplication) {
    while (true) {
        // The delay comes first, so the first heartbeat is sent 20 s after start.
        delay(20000)
        // Once the user signs out, break ends the loop, and a later sign-in does not restart it.
        val user = FirebaseAuth.getInstance().currentUser ?: break
        try {
            // With false, the cached token is reused unless expired, and after 5 s a
            // TimeoutException is thrown and caught below.
            val result = Tasks.await(user.getIdToken(false), 5, TimeUnit.SECONDS)
            val token = result.token ?: continue
            val baseUrl = Constants.BACKEND_URL
            val url = "$baseUrl/api/v1/heartbeat"
            val request = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer $token")
                .header("User-Agent", "MisaVo-Android/1.0")
                .get()
                .build()
            // The call blocks, and the response is closed unread with its status unchecked.
            application.getHeartbeatClient().newCall(request).execute().close()
        } catch (e: Exception) {
            // Silent fail
        }
    }
}
