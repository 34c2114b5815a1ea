package com.misavo.tips.presentation.splash

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Warms the signed-in user's Firebase ID token while the splash shows, so the first backend call
 * after it does not wait for a token. forceRefresh false reuses a cached token until it expires.
 */
class SplashManager(private val forceRefresh: Boolean) {

    /**
     * Best effort: with no user nothing is requested, and a failure is only logged so startup
     * continues. The scope is the caller's, which cancels the fetch when the splash goes away.
     */
    suspend fun fetchIdTokenMapCoroutineProgression(scope: CoroutineScope) {
        try {
            val user = FirebaseAuth.getInstance().currentUser ?: return
            user.getIdToken(forceRefresh).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SplashManager", "ID token prefetch failed: ${e.message}")
        }
    }
}
