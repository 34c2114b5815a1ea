/*
 * Requests a Firebase App Check token up to three times, waiting one second after each failed
 * attempt except the last. Each failure is logged and not rethrown, so the caller returns normally
 * whether or not a token was obtained.
 */
package com.misavo.tips

import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

internal class AppCheckTokenFetcher(
    private val application: MisavoApplication
) {
    suspend fun fetchToken() {
        val maxAttempts = 3
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                // Passing false lets Firebase return a cached token that is still valid instead of
                // forcing a refresh. A successful await returns at once.
                FirebaseAppCheck.getInstance().getAppCheckToken(false).await()
                return
            } catch (e: Exception) {
                attempt++
                android.util.Log.w(
                    "AppCheck",
                    "⚠️ Token acquisition attempt $attempt/$maxAttempts failed: ${e.message}"
                )
                // The counter is increased before this check, so with three attempts the
                // one-second waits follow attempts one and two only. The third failure goes
                // straight to the final error log.
                if (attempt < maxAttempts) {
                    delay(1000L)
                } else {
                    android.util.Log.e(
                        "AppCheck",
                        "❌ Token acquisition FAILED after $maxAttempts attempts"
                    )
                    // The console setup hints are written only when the application reports a
                    // debug build.
                    if (application.isDebugBuild) {
                        android.util.Log.e(
                            "AppCheck",
                            "🔧 DEBUG FIX: Go to Firebase Console → App Check → Manage debug tokens"
                        )
                        android.util.Log.e(
                            "AppCheck",
                            "🔧 Add the debug token from logcat (filter: DebugAppCheckProvider)"
                        )
                    }
                }
            }
        }
    }
}
