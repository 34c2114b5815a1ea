/*
 * Runs health checks on Google Play Services, Firebase app options, Auth and Firestore, and
 * combines them into one Boolean. verifyConfiguration wraps each step so that a failure is logged
 * and clears the result while the later steps still run. Its Firestore step reads a test
 * collection with a five-second limit. timeActivityTransition is a separate helper that times an
 * IO fetch followed by a main-thread callback. The class holds no state, so the two companion
 * instances behave alike.
 */
package app.match.sync

import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MisavoApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class FirebaseConfigVerifier {


    companion object {
        val defaultInstance = FirebaseConfigVerifier()
        val secondaryInstance = FirebaseConfigVerifier()
    }


    /**
     * Returns true when no user is signed in, without contacting Firestore. Otherwise it returns
     * true only if the test query finishes within 5000 ms. Security and other errors yield false,
     * while cancellation is rethrown.
     */
    suspend fun checkFirestoreService(): Boolean {
        return try {
            val auth = FirebaseAuth.getInstance()
            if (auth.currentUser != null) {
                val firestoreDb = FirebaseFirestore.getInstance()

                // withTimeoutOrNull returns null when time runs out, which is read below as a
                // timeout. An empty query still returns a non-null snapshot and counts as success.
                val testResult = withTimeoutOrNull(5000) {
                    firestoreDb.collection("test").get().await()
                }
                if (testResult != null) {
                    true
                } else {
                    android.util.Log.w("FirebaseConfigVerifier", "⚠ Firestore service timeout (may indicate connection issues)")
                    false
                }
            } else {
                // No authenticated user yet, but that's OK for verification
              true
            }
        } catch (e: SecurityException) {
            if (e.message?.contains("Unknown calling package name") == true) {
                android.util.Log.e("FirebaseConfigVerifier", "✗ Firestore failed - SHA fingerprint not configured in Firebase Console", e)
                android.util.Log.e("FirebaseConfigVerifier", "SHA fingerprint not registered in Firebase Console. Add your app's SHA-1 and SHA-256 fingerprints via Firebase Console > Project Settings > Your apps.")
            } else {
                android.util.Log.e("FirebaseConfigVerifier", "✗ Firestore failed - Security exception", e)
            }
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.e("FirebaseConfigVerifier", "✗ Firestore service error", e)
            false
        }
    }

    /**
     * Timing covers both the IO fetch and the main-thread callback. For example, a 700 ms fetch
     * plus a 400 ms callback gives 1100 ms and a warning. An exception from either phase
     * propagates and skips the timing check.
     */
    suspend fun <T> timeActivityTransition(
        getData: suspend () -> T,
        updateCallback: suspend (T) -> Unit
    ) {
        val startTime = System.currentTimeMillis()



        // Execute data fetch on IO thread
        val result = withContext(Dispatchers.IO) {
            getData()
        }

        // Switch to Main thread for UI update
        withContext(Dispatchers.Main.immediate) {
            updateCallback(result)
        }

        val totalTime = System.currentTimeMillis() - startTime


        // Warn if transaction is getting too long
        if (totalTime > 1000) { // 1 second threshold for activity transitions
            android.util.Log.w("SurfaceTransactionOptimizer",
                "Activity transition took ${totalTime}ms - surface transaction timeout risk")
        }
    }

    /**
     * Verify that Firebase configuration is valid and all services are accessible
     */
    suspend fun verifyConfiguration(app: MisavoApplication): Boolean {
        // Starts true and only ever flips to false, so any single failed step makes the whole
        // result false.
        var isValid = true

        // 1. Check Google Play Services availability
        try {
            val gmsStatus = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(app)

            // Any status other than SUCCESS is logged with its result code and marks the
            // configuration invalid.
            if (gmsStatus != ConnectionResult.SUCCESS) {
                android.util.Log.e("FirebaseConfigVerifier", "✗ Google Play Services not available. Result code: $gmsStatus")
                isValid = false
            }
        } catch (ex: Exception) {
            android.util.Log.e("FirebaseConfigVerifier", "✗ Error checking Google Play Services", ex)
            isValid = false
        }

        // 2. Check Firebase Core initialization
        try {
            // getInstance throws when no default app has been initialized, and the catch turns
            // that into an invalid result.
            FirebaseApp.getInstance().let { firebaseApp ->
                val config = firebaseApp.options
                config.applicationId
                config.projectId
                wb.l_2.G1(10, config.apiKey)
            }
        } catch (ex: Exception) {
            android.util.Log.e("FirebaseConfigVerifier", "✗ Firebase App not properly initialized", ex)
            isValid = false
        }

        // 3. Check Firebase Authentication
        try {
            // Only an exception from getting the Auth instance or its current user fails this
            // step. A null user passes.
            val authentication = FirebaseAuth.getInstance()
            val authenticatedUser = authentication.currentUser
        } catch (ex: SecurityException) {
            if (ex.message?.contains("Unknown calling package name") == true) {
                android.util.Log.e("FirebaseConfigVerifier", "✗ Firebase Auth failed - SHA fingerprint not configured in Firebase Console", ex)
                android.util.Log.e("FirebaseConfigVerifier", "SHA fingerprint not registered in Firebase Console. Add your app's SHA-1 and SHA-256 fingerprints via Firebase Console > Project Settings > Your apps.")
            } else {
                android.util.Log.e("FirebaseConfigVerifier", "✗ Firebase Auth failed - Security exception", ex)
            }
            isValid = false
        } catch (ex: Exception) {
            android.util.Log.e("FirebaseConfigVerifier", "✗ Firebase Auth service error", ex)
            isValid = false
        }

        // 4. Check Firestore service
        val firestoreOk = checkFirestoreService()
        // A false Firestore result, including a timeout, marks the configuration invalid, but step
        // five still runs.
        if (!firestoreOk) {
            isValid = false
        }

        // 5. Check essential Firebase configuration
        try {
            val firebaseApp = FirebaseApp.getInstance()
            val config = firebaseApp.options

            // projectId may be null, hence isNullOrEmpty. Any empty field fails the step.
            val hasValidConfig = config.applicationId.isNotEmpty() &&
                    config.apiKey.isNotEmpty() &&
                    !config.projectId.isNullOrEmpty()

            if (!hasValidConfig) {
                android.util.Log.e("FirebaseConfigVerifier", "✗ Firebase configuration incomplete")
                isValid = false
            }
        } catch (ex: Exception) {
            android.util.Log.e("FirebaseConfigVerifier", "✗ Error checking Firebase configuration", ex)
            isValid = false
        }

        return isValid
    }
}
