/*
 * Runs the post-sign-in splash steps in order: refresh the ID token within 5 s, re-enable the
 * Firestore network within 3 s, report progress 60 then 90, and pause 500 ms. Timeouts and
 * ordinary exceptions are logged and passed over so the splash continues, while cancellation is
 * rethrown.
 */
package com.misavo.tips.presentation.splash

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

suspend fun splashSequence(viewModel: SplashViewModel) {
        // STEP 1: Post-sign-in token refresh (timeout after 5s)
        // If this times out, proceed immediately to Firestore connection step.
        try {
            // Null here covers both a timeout and fetchIdToken finding no signed-in user.
            val token = withTimeoutOrNull(5_000L) { fetchIdToken() }

            // STEP 2: Connect to Firestore (enableNetwork, timeout after 3s)
            if (token == null) {
                Log.w("SplashViewModel", "Post-sign-in token refresh timed out (5s) — proceeding anyway")
            }
            viewModel.splashDataLoader.setProgress(60, "Connecting to database...")
            try {
                val firestoreResult = withTimeoutOrNull(3_000L) {
                    FirebaseFirestore.getInstance().enableNetwork().await()
                }
                if (firestoreResult == null) {
                    Log.w("SplashViewModel", "Firestore enableNetwork timed out (3s) — proceeding anyway")
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the coroutine is not logged away as a Firestore failure.
                throw e
            } catch (e: Exception) {
                Log.w("SplashViewModel", "Firestore enableNetwork failed (non-critical): ${e.message}")
            }

            // STEP 3: Almost ready
            viewModel.splashDataLoader.setProgress(90, "Almost ready...")
            delay(500L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Reached when the token fetch or a later step throws; the 500 ms pause matches the
            // success path's timing.
            Log.w("SplashViewModel", "Post-sign-in token refresh failed (non-critical): ${e.message}")
            // Proceed anyway — non-critical
            delay(500L)
        }
    }
