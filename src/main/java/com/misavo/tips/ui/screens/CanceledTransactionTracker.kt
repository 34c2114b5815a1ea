/*
 * Records a canceled M-Pesa payment against the user's email in the Firestore "guessers"
 * collection. It resolves an email from several stores and takes a time from a server document,
 * falling back to the device clock. It then reads the email's document and either creates it or
 * updates its phone list and trial count, adding a nextActive cooldown past four trials. Each
 * Firestore task is awaited on the IO dispatcher, and any failure is logged instead of thrown.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import app.match.sync.EmailPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.viewmodel.MpesaEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resumeWithException

suspend fun CanceledTransactionTracker(preferences: EmailPreferences?, context: Context, event: MpesaEvent) {
    try {
        // The first non-null source wins: the EmailPreferences "user_email", then the pending
        // subscription email in misavo_prefs, then its "user_email", then the signed-in Firebase
        // user.
        val email = preferences?.preferences?.getString("user_email", null)
            ?: context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)
                .getString("pending_subscription_email", null)
            ?: context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)
                .getString("user_email", null)
            ?: FirebaseAuth.getInstance().currentUser?.email
        
        // The event must be MpesaEvent.Canceled; any other type throws here and ends in the outer
        // catch.
        val phoneNumber = (event as MpesaEvent.Canceled).phoneNumber
        
        if (email.isNullOrEmpty() || phoneNumber.isEmpty()) {
            Log.w("SubscriptionScreen", "❌ Cannot track - missing email: ${email.isNullOrEmpty()}, phone: ${phoneNumber.isEmpty()}")
            return
        }
        
        val firestore = FirebaseFirestore.getInstance()
        val serverTime = withContext(Dispatchers.IO) {
            fetchServerTimestamp(firestore)
        }
        
        val canceledTimestamp = try {
            // A Timestamp field gives its seconds; if reading it that way throws, the catch
            // retries it as a Long, and the device clock in seconds is the last resort.
            val serverTimestamp = serverTime.getTimestamp("updated_at")?.seconds 
                ?: serverTime.getLong("updated_at")
            serverTimestamp ?: (System.currentTimeMillis() / 1000)
        } catch (e: Exception) {
            try {
                serverTime.getLong("updated_at") ?: (System.currentTimeMillis() / 1000)
            } catch (e: Exception) {
                System.currentTimeMillis() / 1000
            }
        }
        
        // The email itself is the document ID, so one document gathers every cancellation for that
        // email.
        val guesserRef = firestore.collection("guessers").document(email)
        val guesserDoc = withContext(Dispatchers.IO) {
            documentGetter(guesserRef)
        }
        
        if (guesserDoc.exists()) {
            @Suppress("UNCHECKED_CAST")
            val currentPhoneNumbers = (guesserDoc.get("phoneNumbers") as? List<Any?>) ?: emptyList()
            val currentTrials = guesserDoc.getLong("numberOfTrials")?.toInt() ?: 0
            val currentWarnings = guesserDoc.getLong("warnings")?.toInt() ?: 0
            
            // A new number goes to the front; a number already listed is not added again.
            val updatedPhoneNumbers = if (!currentPhoneNumbers.contains(phoneNumber)) {
                listOf(phoneNumber) + currentPhoneNumbers
            } else {
                currentPhoneNumbers
            }
            
            val newTrials = currentTrials + 1
            
            val updates = mutableMapOf<String, Any>(
                "phoneNumbers" to updatedPhoneNumbers,
                "numberOfTrials" to newTrials,
                "lastCanceledAt" to canceledTimestamp
            )
            
            if (newTrials > 4) {
                // The cooldown is ten minutes times the stored warnings, with zero treated as one:
                // with warnings 0 and the fifth trial at t, nextActive is t + 600 and warnings
                // becomes 1; with warnings 3 it is t + 1800.
                val nextActiveTimestamp = canceledTimestamp + (currentWarnings.takeIf { it != 0 } ?: 1) * (10 * 60)
                updates["nextActive"] = nextActiveTimestamp
                updates["warnings"] = currentWarnings.takeIf { it != 0 } ?: 1
            }
            
            withContext(Dispatchers.IO) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    guesserRef.update(updates)
                        .addOnSuccessListener { 
                            continuation.resume(Unit) {}
                        }
                        .addOnFailureListener { e ->
                            continuation.resumeWithException(e)
                        }
                }
            }
        } else {
            // A first cancellation starts the document at one trial and zero warnings, with
            // createdAt and lastCanceledAt both set to this time.
            val newGuesser = hashMapOf(
                "createdAt" to canceledTimestamp,
                "phoneNumbers" to listOf(phoneNumber),
                "numberOfTrials" to 1,
                "lastCanceledAt" to canceledTimestamp,
                "warnings" to 0
            )
            withContext(Dispatchers.IO) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    guesserRef.set(newGuesser)
                        .addOnSuccessListener { 
                            continuation.resume(Unit) {}
                        }
                        .addOnFailureListener { e ->
                            continuation.resumeWithException(e)
                        }
                }
            }
        }
        
    } catch (e: Exception) {
        Log.e("SubscriptionScreen", "❌ Error tracking canceled transaction: ${e.message}", e)
        e.printStackTrace()
    }
}
