/*
 * Keeps the user's email and per-checkout emails in the injected shared preferences, and calls two
 * Firebase callable functions: one starts an STK push and one queries its status. Both calls wrap
 * their outcome in MpesaResult instead of throwing. The checkout request ID that the start call
 * returns is the key shared by the pending-email methods and by the status query.
 */
package com.misavo.mpesa

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.misavo.mpesa.di.MpesaPreferences
import com.misavo.mpesa.utils.MpesaUtils
import com.misavo.mpesa.utils.NetworkUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Service class to handle M-Pesa payment operations
 */
@Singleton
class MpesaService @Inject constructor(
    private val context: Context,
    private val firestore: FirebaseFirestore,
    @MpesaPreferences private val sharedPreferences: SharedPreferences
) {
    
    companion object {
        private const val TAG = "MpesaService"
        private const val PREFS_NAME = "misavo_prefs"
        /**
         * Key read and written by both saveUserEmail and getUserEmailInternal.
         */
        private const val KEY_USER_EMAIL = "user_email"
    }
    
    /**
     * Stores the user's email address in shared preferences
     */
    fun saveUserEmail(email: String) {
        // An empty string is ignored, so it can never overwrite an email that is already stored.
        if (email.isNotEmpty()) {
            sharedPreferences.edit().putString(KEY_USER_EMAIL, email).apply()
        }
    }
    
    /**
     * Gets the stored user email from shared preferences
     */
    fun getUserEmail(): String? {
        return getUserEmailInternal()
    }
    
    /**
     * Internal method to get user email from preferences; falls back to a
     * pending subscription email, which is then promoted to the user email
     */
    private fun getUserEmailInternal(): String? {
        // An empty stored value counts as absent. For example, if user_email is missing and
        // pending_subscription_email is "a@b", the method returns "a@b", copies it into user_email
        // and removes the pending key, so the next call reads user_email directly. If both values
        // are missing or empty, it returns null.
        return sharedPreferences.getString(KEY_USER_EMAIL, null)?.takeIf { it.isNotEmpty() }
            ?: sharedPreferences.getString("pending_subscription_email", null)?.takeIf { it.isNotEmpty() }?.also { email ->
                sharedPreferences.edit()
                    .putString(KEY_USER_EMAIL, email)
                    .remove("pending_subscription_email")
                    .apply()
            }
    }
    
    /**
     * Store pending transaction email for later retrieval
     */
    fun storePendingTransactionEmail(checkoutRequestId: String, email: String) {
        // Each checkout ID gets its own key, so storing again for the same ID overwrites the
        // earlier email.
        sharedPreferences.edit()
            .putString("pending_email_$checkoutRequestId", email)
            .apply()
    }
    
    /**
     * Get pending transaction email associated with a checkout request ID
     */
    fun getPendingTransactionEmail(checkoutRequestId: String): String? {
        // Returns null if nothing was stored for this ID or if the entry has already been cleared.
        return sharedPreferences.getString("pending_email_$checkoutRequestId", null)
    }
    
    /**
     * Clear pending transaction data after completion or failure
     */
    fun clearPendingTransactionEmail(checkoutRequestId: String) {
        // Removing a key that is not present changes nothing, so calling this twice is harmless.
        sharedPreferences.edit()
            .remove("pending_email_$checkoutRequestId")
            .apply()
    }
    
    /**
     * Initiates M-Pesa STK Push payment via Cloud Function
     */
    suspend fun initiateStkPushViaCloudFunction(
        phoneNumber: String,
        amount: Int,
        accountReference: String = "MisaVo"
    ): MpesaResult<Pair<String, String>> {
        // This check runs before the try block, so when the device is offline the callable is
        // never invoked.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return MpesaResult.Error(
                "No Network Connection",
                "Please check your internet connection and try again."
            )
        }
        
        return try {
            val data = hashMapOf(
                "phone" to phoneNumber,
                "amount" to amount,
                "accountReference" to accountReference
            )
            val functions = FirebaseFunctions.getInstance()
            
            // Tasks.await blocks the calling thread for up to 30 seconds. A timeout, a failed
            // task, or a call made on the main thread all throw, and the catch below turns each of
            // these into an Error.
            val result = Tasks.await(
                functions.getHttpsCallable("initiateStkPush").call(data),
                30L,
                TimeUnit.SECONDS
            )
            
            // If the callable returns anything other than a map, this cast throws, and the catch
            // block handles it.
            val resultData = result.data as Map<*, *>
            
            // This is a hard cast, so a missing or non-string ID throws and produces an Error.
            // Because of this, a Success always carries a real ID.
            val checkoutRequestId = resultData["checkoutRequestId"] as String
            val responseMessage = resultData["responseDescription"] as? String ?: "STK push sent"
            
            MpesaResult.Success(Pair(checkoutRequestId, responseMessage))
            
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Cloud function STK push failed: ${e.message}", e)
            // The exception's own message is shown when there is one; the generic text is used
            // only when the message is null.
            MpesaResult.Error(
                "Payment Failed",
                e.message ?: "Failed to initiate payment. Please try again."
            )
        }
    }
    
    /**
     * Query STK Push transaction status via Cloud Function
     */
    suspend fun queryStkStatusViaCloudFunction(
        checkoutRequestId: String
    ): MpesaResult<Pair<String, String>> {
        // There is no network pre-check here, so a failure while offline shows up as a caught
        // exception instead.
        return try {
            val data = hashMapOf("checkoutRequestId" to checkoutRequestId)
            val functions = FirebaseFunctions.getInstance()
            
            // Uses a shorter 15-second wait than the start call.
            val result = Tasks.await(
                functions.getHttpsCallable("queryStkStatus").call(data),
                15L,
                TimeUnit.SECONDS
            )
            
            val resultData = result.data as Map<*, *>
            
            // Missing or non-string fields become empty strings, so a Success of ("", "") means
            // the callable returned no result code.
            val resultCode = resultData["resultCode"] as? String ?: ""
            val resultDesc = resultData["resultDesc"] as? String ?: ""
            
            MpesaResult.Success(Pair(resultCode, resultDesc))
            
        } catch (e: Exception) {
            // The throwable is not passed here, so only the message is logged, without a stack
            // trace.
            android.util.Log.e(TAG, "STK query failed: ${e.message}")
            MpesaResult.Error(
                "Query Failed",
                e.message ?: "Failed to query transaction status"
            )
        }
    }
    
    /**
     * Both helpers delegate directly to MpesaUtils.
     */
    fun formatPhoneNumber(phoneNumber: String): String = 
        MpesaUtils.formatPhoneNumber(phoneNumber)
    
    fun isValidPhoneNumber(phoneNumber: String): Boolean = 
        MpesaUtils.isValidPhoneNumber(phoneNumber)
}
