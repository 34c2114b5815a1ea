/*
 * Looks up booking codes in Firestore for a set of trusted senders and returns them as a
 * CheckResult. checkBookingCodes refreshes the user's ID token within 15 seconds, asks for an App
 * Check token whose failure is only logged, gets the collection id from CollectionDateFetcher,
 * then runs QueryBookingCodesCoroutine within 10 seconds. Each returned document goes through
 * parseBookingCode, which drops malformed, untrusted or already processed entries.
 * QueryBookingCodesCoroutine reads the firestore property directly, so that property cannot be
 * private.
 */
package app.booking.check

import android.util.Log
import app.booking.domain.BookingCodeChecker
import app.booking.domain.CheckResult
import app.match.sync.CollectionDateFetcher
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.domain.model.BookingCode
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class FirestoreBookingCodeChecker @Inject constructor(
    private val auth: FirebaseAuth,
    internal val firestore: FirebaseFirestore,
    private val collectionDateFetcher: CollectionDateFetcher,
    private val appCheck: FirebaseAppCheck
) : BookingCodeChecker {

    /**
     * Problems before the query come back as Failure with a message, while a query timeout or any
     * other thrown exception becomes Exception. An empty sender set returns an empty Success
     * without touching auth or the network.
     */
    override suspend fun checkBookingCodes(
        trustedSenders: Set<String>,
        afterTimestamp: Long,
        processedCodes: Set<String>
    ): CheckResult {
        return try {
            // Early return if no senders to check
            if (trustedSenders.isEmpty()) {
                return CheckResult.Success(emptyList())
            }

            // Check authentication
            val currentUser = auth.currentUser
            if (currentUser == null) {
                Log.w("CheckBookingCodes", "No authenticated user - cannot query Firestore")
                return CheckResult.Failure("No authenticated user")
            }

            try {
                // The returned token is discarded; all that matters is whether the forced refresh
                // finishes within 15000 ms or throws.
                withTimeout(15000L) {
                    FetchIdTokenCoroutine(currentUser).run()
                }
            } catch (timeout: TimeoutCancellationException) {
                Log.e("CheckBookingCodes", "Auth token refresh timeout", timeout)
                return CheckResult.Failure("Token refresh timeout")
            } catch (ex: Exception) {
                Log.e("CheckBookingCodes", "Failed to refresh auth token: ${ex.message}", ex)
                return CheckResult.Failure("Token refresh failed: ${ex.message}")
            }
            try {
                // Passing false lets a still-valid cached token be reused, and any exception is
                // logged while the check carries on.
                appCheck.getAppCheckToken(false).await()
            } catch (ex: Exception) {
                Log.w("CheckBookingCodes", "App Check token failed (non-blocking): ${ex.message}")
            }

            val rawCollectionId = collectionDateFetcher.fetchOnIoThread()
            // A null id falls back to "default_collection"; a non-null value of another type makes
            // the cast throw, and the outer catch turns that into CheckResult.Exception.
            val activeIsotimiaId = rawCollectionId as String? ?: "default_collection"

            val snapshot = withTimeout(10000L) {
                QueryBookingCodesCoroutine(this@FirestoreBookingCodeChecker, activeIsotimiaId, afterTimestamp).run()
            }

            val codes = mutableListOf<BookingCode>()

            for (doc in snapshot.documents) {
                val code = parseBookingCode(doc, trustedSenders, processedCodes)
                if (code != null) {
                    codes.add(code)
                }
            }

            CheckResult.Success(codes)
        } catch (timeout: TimeoutCancellationException) {
            Log.e("CheckBookingCodes", "Firestore query timeout", timeout)
            CheckResult.Exception(timeout)
        } catch (error: Exception) {
            Log.e("CheckBookingCodes", "Error checking booking codes: ${error.message}", error)
            CheckResult.Exception(error)
        }
    }

    /**
     * Returns null, skipping the document, when it has no data, when user or code is missing or
     * not a String, when user is empty or not in trustedSenders, or when code is already in
     * processedCodes.
     */
    private fun parseBookingCode(
        document: DocumentSnapshot,
        trustedSenders: Set<String>,
        processedCodes: Set<String>
    ): BookingCode? {
        val data = document.data ?: return null

        // Parse required fields
        val sender = data["user"] as? String ?: return null
        val code = data["code"] as? String ?: return null

        // Apply filters
        if (sender.isEmpty()) return null
        if (!trustedSenders.contains(sender)) return null
        if (processedCodes.contains(code)) return null

        // Parse optional fields
        val numberOfPicks = (data["numberOfPicks"] as? Number)?.toInt() ?: 0
        val totalOdds = (data["totalOdds"] as? Number)?.toDouble() ?: 0.0
        val createdAt = (data["createdAt"] as? Number)?.toLong() ?: 0L
        return BookingCode(
            user = sender,
            code = code,
            numberOfPicks = numberOfPicks,
            totalOdds = totalOdds, createdAt = createdAt
        )
    }
}
