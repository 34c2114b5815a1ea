/*
 * Runs an M-Pesa STK push payment from a phone number entered in the UI through to a final
 * outcome, and reports each stage as an MpesaEvent on a shared flow. processPayment checks the
 * phone number and the signed-in user, takes an atomic guard so only one start runs at a time,
 * asks MpesaService to send the push, and writes a pending record to Firestore keyed by the
 * checkout request id. It then launches a polling job that queries the status every few seconds
 * until a result code ends the flow. The phone number and the processing flag are Compose state,
 * written on the main thread. Per-request bookkeeping lives in concurrent maps keyed by checkout
 * request id, which the poller, the cleanup helper and reset all share.
 */
package com.misavo.mpesa.viewmodel

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.MpesaResult
import com.misavo.mpesa.MpesaService
import com.misavo.mpesa.di.IoDispatcher
import com.misavo.mpesa.ui.UiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * ViewModel for M-Pesa STK push payments.
 */
@HiltViewModel
class MpesaViewModel @Inject constructor(
    private val mpesaService: MpesaService,
    internal val firestore: FirebaseFirestore,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Polling waits 3 seconds before each query and makes at most 30 queries, so a request that
     * never settles ends after about 90 seconds of waiting plus query time.
     */
    companion object {
        private const val TAG = "MpesaViewModel"
        private const val POLL_INTERVAL_MS = 3_000L
        private const val MAX_POLL_ATTEMPTS = 30
    }

    /**
     * Holds only the most recent polling coroutine; a later payment replaces it, so cancelPolling
     * stops only that latest job.
     */
    private var pollingJob: Job? = null

    // Phone number
    private val _phoneNumber = mutableStateOf("")
    val phoneNumber: String get() = _phoneNumber.value
    fun updatePhoneNumber(number: String) { _phoneNumber.value = number }

    private val _isProcessing = mutableStateOf(false)
    val isProcessing: Boolean get() = _isProcessing.value
    // Compose state, so the step helpers call it on the main thread.
    internal fun setProcessing(value: Boolean) { _isProcessing.value = value }

    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * event, and an event emitted while nobody collects is dropped.
     */
    private val _events = MutableSharedFlow<MpesaEvent>()
    val events: SharedFlow<MpesaEvent> = _events

    /**
     * Used as a concurrent set of checkout request ids; putIfAbsent in processPayment makes a
     * repeated id stop that second flow.
     */
    private val processedTransactions = ConcurrentHashMap<String, Boolean>()
    /**
     * Maps checkout request id to the formatted phone number it was sent to, so the cancel branch
     * can report the number that was actually charged.
     */
    private val phoneTransactions = ConcurrentHashMap<String, String>()
    /**
     * Set by compareAndSet when a start begins and cleared in that coroutine's finally block,
     * which runs once polling has been launched rather than when polling ends.
     */
    private val paymentInProgress = AtomicBoolean(false)

    fun saveUserEmail(email: String) = mpesaService.saveUserEmail(email)
    /**
     * The blank check runs first, so an empty field is rejected without calling the service.
     */
    fun isPhoneValid(): Boolean = _phoneNumber.value.isNotBlank() && mpesaService.isValidPhoneNumber(_phoneNumber.value)

    private fun clearPendingTransactionEmail(checkoutRequestId: String) {
        mpesaService.clearPendingTransactionEmail(checkoutRequestId)
    }

    private fun getPendingTransactionEmail(checkoutRequestId: String): String? =
        mpesaService.getPendingTransactionEmail(checkoutRequestId)

    private fun storePendingTransactionEmail(checkoutRequestId: String, email: String) {
        mpesaService.storePendingTransactionEmail(checkoutRequestId, email)
    }

    // ── Payment processing ──

    /**
     * Process an M-Pesa payment.
     *
     * @param amount Payment amount
     * @param idempotencyKey Optional reference sent with the STK push (defaults to "MisaVo")
     * @param validDays Validity period in days, stored with the pending record
     */
    fun processPayment(amount: Int, idempotencyKey: String? = null, validDays: Int = 30) {
        if (!mpesaService.isValidPhoneNumber(_phoneNumber.value)) {
            viewModelScope.launch { _events.emit(MpesaEvent.Error("Invalid Phone Number", "Please enter a valid phone number")) }
            return
        }
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser == null) {
            viewModelScope.launch { _events.emit(MpesaEvent.Error("Authentication Error", "Your session has expired. Please sign in and try again.")) }
            return
        }
        // Only one caller can move the flag from false to true; any other caller gets a
        // PaymentInProgress event and starts nothing.
        if (!paymentInProgress.compareAndSet(false, true)) {
            viewModelScope.launch { _events.emit(MpesaEvent.PaymentInProgress("Payment In Progress", "Please wait — your previous payment request is still being processed.")) }
            return
        }

        // The network work runs on the injected IO dispatcher, and each write to Compose state
        // switches back to Main.
        viewModelScope.launch(ioDispatcher) {
            withContext(Dispatchers.Main) {
                _isProcessing.value = true
            }
            try {
                val formattedPhone = mpesaService.formatPhoneNumber(_phoneNumber.value)

                // With no key given, every request is sent with the same fixed reference.
                val referenceToUse = idempotencyKey ?: "MisaVo"
                val result = mpesaService.initiateStkPushViaCloudFunction(formattedPhone, amount, referenceToUse)

                if (result is MpesaResult.Error) {
                    // Timeouts are recognised only by the wording of the error message, either
                    // "timeout" or "timed out" in any case, and they get a dedicated event instead
                    // of the generic error.
                    if (result.message.contains("timeout", ignoreCase = true) || result.message.contains("timed out", ignoreCase = true)) {
                        _events.emit(MpesaEvent.PaymentTimeout())
                    } else {
                        _events.emit(MpesaEvent.Error(result.title, result.message))
                    }
                    withContext(Dispatchers.Main) { _isProcessing.value = false }
                    return@launch
                }

                if (result !is MpesaResult.Success) return@launch
                val (checkoutRequestId, merchantRequestId) = result.data

                // If this checkout request id is already being tracked, the flow stops here
                // without emitting anything, so a duplicate response cannot start a second poller.
                if (processedTransactions.putIfAbsent(checkoutRequestId, true) != null) {
                    withContext(Dispatchers.Main) { _isProcessing.value = false }
                    return@launch
                }

                // The email saved in the service wins; the Firebase account email is used only
                // when nothing is saved.
                val userEmail = mpesaService.getUserEmail() ?: currentUser.email
                try {
                    val pendingData = mutableMapOf<String, Any?>(
                        "uid" to currentUser.uid,
                        "validDays" to validDays,
                        "createdAt" to FieldValue.serverTimestamp()
                    )
                    // The userEmail field is left out entirely when there is no email, rather than
                    // being stored as null or as an empty string.
                    if (!userEmail.isNullOrEmpty()) {
                        pendingData["userEmail"] = userEmail
                    }
                    // The pending document uses the checkout request id as its id, so whatever
                    // processes the outcome later can find it from that id alone.
                    firestore.collection("mpesa_pending")
                        .document(checkoutRequestId)
                        .set(pendingData)
                        .await()
                    currentUser.uid
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to write pending record: ${e.message}", e)
                    _events.emit(MpesaEvent.Error("Payment Setup Failed", "Could not register your payment. Please check your connection and try again. If you were charged, the amount will be reversed automatically."))
                    // A failed write ends the flow before polling starts, and the user is told
                    // about a possible automatic reversal.
                    cleanupAllTransactions(_phoneNumber.value)
                    withContext(Dispatchers.Main) { _isProcessing.value = false }
                    return@launch
                }

                // Recorded only after the pending write succeeds, so the cancel branch of the
                // poller can find the formatted number for this request.
                phoneTransactions[checkoutRequestId] = formattedPhone
                val savedEmail = mpesaService.getUserEmail()
                if (!savedEmail.isNullOrEmpty()) {
                    storePendingTransactionEmail(checkoutRequestId, savedEmail)
                }

                _events.emit(MpesaEvent.Success("STK Push Sent", checkoutRequestId, merchantRequestId))
                _events.emit(MpesaEvent.AwaitingUserResponse(
                    title = "Check your phone",
                    message = "We've sent an M-Pesa prompt to your phone. Enter your PIN to confirm payment.",
                    requestId = checkoutRequestId
                ))
                // The poller runs in its own coroutine, so this launch returns at once and the
                // finally block below releases paymentInProgress while polling is still going on.
                pollingJob = launchPolling(checkoutRequestId)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops instead of being reported
                // as a payment failure.
                throw e
            } catch (e: Exception) {
                _events.emit(MpesaEvent.Error("Payment Failed", e.message ?: "An unknown error occurred"))
                withContext(Dispatchers.Main) { _isProcessing.value = false }
            } finally {
                paymentInProgress.set(false)
            }
        }
    }

    /**
     * When the status loop returns, the finally block clears the processing flag on the main
     * thread.
     */
    private fun launchPolling(checkoutRequestId: String): Job =
        viewModelScope.launch(ioDispatcher) {
            try {
                checkTransactionStatus(checkoutRequestId)
            } finally {
                withContext(Dispatchers.Main) { _isProcessing.value = false }
            }
        }

    /**
     * Every successful query result is matched on its code as a string. "0" means completion, the
     * pending codes keep the loop going, and each other listed code emits its own event, cleans up
     * and returns. A loop that runs out of attempts emits VerificationTimeout and keeps the
     * bookkeeping entries.
     */
    private suspend fun checkTransactionStatus(checkoutRequestId: String) {
        try {
            var attempts = 0
            // Consecutive 1037 results; reset by pending codes and failed queries
            var debugStatusCount = 0
            while (attempts < MAX_POLL_ATTEMPTS) {
                // The delay comes before the query, so the first status check happens 3 seconds
                // after the push was sent.
                delay(POLL_INTERVAL_MS)
                attempts++

                when (val statusResult = mpesaService.queryStkStatusViaCloudFunction(checkoutRequestId)) {
                    is MpesaResult.Success -> {
                        val (resultCode, resultDesc) = statusResult.data
                        when (resultCode) {
                            "0" -> {
                                _events.emit(MpesaEvent.VerifyingPayment())
                                clearPendingTransactionEmail(checkoutRequestId)
                                _events.emit(MpesaEvent.TransactionCompleted(
                                    requestId = checkoutRequestId,
                                    description = resultDesc.ifEmpty { "Payment received" }
                                ))
                                cleanupAllTransactions(_phoneNumber.value)
                                return
                            }
                            "pending", "1031", "" -> debugStatusCount = 0 // pending — keep polling
                            "1037" -> {
                                // Only consecutive 1037 results count. For example, 1037, 1037,
                                // pending, 1037 leaves the count at 1, while three in a row in
                                // between other results emit PaymentTimeout.
                                debugStatusCount++
                                Log.w(TAG, "STK DS timeout ($debugStatusCount/3)")
                                if (debugStatusCount >= 3) {
                                    _events.emit(MpesaEvent.PaymentTimeout())
                                    cleanupAllTransactions(_phoneNumber.value)
                                    return
                                }
                            }
                            "1032" -> {
                                // Falls back to the current text field when no formatted number
                                // was recorded for this request.
                                val phoneNumber = phoneTransactions[checkoutRequestId] ?: _phoneNumber.value
                                trackCanceledTransaction(phoneNumber)
                                _events.emit(MpesaEvent.Canceled("Payment Canceled", resultDesc, phoneNumber))
                                cleanupAllTransactions(phoneNumber)
                                return
                            }
                            "1" -> { _events.emit(MpesaEvent.InsufficientFunds()); cleanupAllTransactions(_phoneNumber.value); return }
                            "1001" -> { _events.emit(MpesaEvent.SubscriberLocked()); cleanupAllTransactions(_phoneNumber.value); return }
                            "1019" -> { _events.emit(MpesaEvent.Timeout()); cleanupAllTransactions(_phoneNumber.value); return }
                            "1025" -> { _events.emit(MpesaEvent.SystemError()); cleanupAllTransactions(_phoneNumber.value); return }
                            "2001" -> { _events.emit(MpesaEvent.TransactionCancelled()); cleanupAllTransactions(_phoneNumber.value); return }
                            "9999" -> { _events.emit(MpesaEvent.MpesaError()); cleanupAllTransactions(_phoneNumber.value); return }
                            else -> {
                                Log.w(TAG, "STK error: $resultCode - $resultDesc")
                                val msg = resultDesc.ifEmpty { "Error code: $resultCode" }
                                _events.emit(MpesaEvent.Error("Transaction Failed", msg))
                                cleanupAllTransactions(_phoneNumber.value)
                                return
                            }
                        }
                    }
                    is MpesaResult.Error -> {
                        Log.w(TAG, "queryStkStatus attempt $attempts failed: ${statusResult.message}")
                        // A failed query resets the 1037 streak and uses up one of the 30
                        // attempts.
                        debugStatusCount = 0
                    }
                }
            }
            _events.emit(MpesaEvent.VerificationTimeout(checkoutRequestId = checkoutRequestId))
        } catch (e: Exception) {
            // Cancellation from delay or from cancelPolling is rethrown; any other exception is
            // only logged, and the UI gets no event for it.
            if (e is kotlinx.coroutines.CancellationException) {
                throw e
            }
            Log.e(TAG, "checkTransactionStatus error: ${e.message}")
        } finally {
            // Runs on every exit path, so the id can be used again and a later call with the same
            // id is not treated as a duplicate.
            processedTransactions.remove(checkoutRequestId)
        }
    }

    /**
     * Finds entries by exact string equality between the stored phone value and the argument,
     * collecting the keys first and then removing each one from both maps and from the service's
     * email store.
     */
    private fun cleanupAllTransactions(phoneNumber: String) {
        val transactionsToClear = phoneTransactions.entries
            .filter { it.value == phoneNumber }
            .map { it.key }
        transactionsToClear.forEach { checkoutRequestId ->
            processedTransactions.remove(checkoutRequestId)
            phoneTransactions.remove(checkoutRequestId)
            clearPendingTransactionEmail(checkoutRequestId)
        }
    }

    /**
     * Clearing the reference means a later cancelPolling call, for example from onCleared, finds
     * nothing to cancel.
     */
    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Clears processedTransactions and the in-progress flag but leaves phoneTransactions and the
     * service's stored emails untouched.
     */
    fun reset() {
        cancelPolling()
        _phoneNumber.value = ""
        _isProcessing.value = false
        processedTransactions.clear()
        paymentInProgress.set(false)
    }

    /**
     * Optional one-shot status check — call from UI if you need to query status
     * without starting a new purchase flow.
     */
    fun checkStatusOnce(checkoutRequestId: String) {
        // Sends one status query with no loop and no retry, and it does not change isProcessing or
        // the tracking maps. Only a completed code clears the stored email.
        viewModelScope.launch(ioDispatcher) {
            try {
                when (val result = mpesaService.queryStkStatusViaCloudFunction(checkoutRequestId)) {
                    is MpesaResult.Success -> {
                        val (code, desc) = result.data
                        if (code == "0") {
                            _events.emit(MpesaEvent.VerifyingPayment())
                            clearPendingTransactionEmail(checkoutRequestId)
                            _events.emit(MpesaEvent.TransactionCompleted(
                                requestId = checkoutRequestId,
                                description = desc.ifEmpty { "Payment received" }
                            ))
                        } else {
                            // Any code other than "0", including the pending codes, is reported as
                            // an error that names the code.
                            _events.emit(MpesaEvent.Error("Still Verifying", "M-Pesa has not confirmed your payment yet (code: $code). Please try again in a moment."))
                        }
                    }
                    is MpesaResult.Error -> {
                        _events.emit(MpesaEvent.Error(result.title, result.message))
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                _events.emit(MpesaEvent.Error("Status Check Failed", e.message ?: "Unknown error"))
            }
        }
    }

    private fun trackCanceledTransaction(phoneNumber: String) {
        // Runs on the main dispatcher and switches to Dispatchers.IO for each Firestore call. A
        // failure is logged and does not affect the cancel event the poller has already emitted.
        viewModelScope.launch {
            try {
                // The email is looked up using the first key the map yields, and the empty string
                // is used when the map has no keys.
                val checkoutRequestId = phoneTransactions.keys.firstOrNull()
                val email = getPendingTransactionEmail(checkoutRequestId ?: "")
                if (email.isNullOrEmpty()) {
                    Log.w(TAG, "Cannot track canceled transaction - no user email found")
                    return@launch
                }

                val serverTimeResult = withContext(Dispatchers.IO) {
                    firestore.collection("config")
                        .document("serverTime")
                        .get()
                        .await()
                }

                // updated_at is read as seconds, whether it is stored as a number, a numeric
                // string or a Timestamp. Anything that cannot be parsed falls back to device time
                // converted from milliseconds, so 5_000 ms becomes 5.
                val updatedAtValue = serverTimeResult.get("updated_at")
                val currentTimestamp = try {
                    when (updatedAtValue) {
                        is Number -> updatedAtValue.toLong()
                        is String -> updatedAtValue.toLongOrNull()
                        is Timestamp -> updatedAtValue.seconds
                        else -> {
                            Log.e(TAG, "Unknown type for updated_at: ${updatedAtValue?.javaClass?.name}")
                            null
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing updated_at: ${e.message}")
                    null
                } ?: System.currentTimeMillis() / 1000

                // Each cancel record is stored under a document id equal to the user's email.
                val guesserRef = firestore.collection("guessers").document(email)
                val document = withContext(Dispatchers.IO) {
                    guesserRef.get().await()
                }

                if (document.exists()) {
                    @Suppress("UNCHECKED_CAST")
                    val phoneNumbers = (document.get("phoneNumbers") as? List<String>) ?: emptyList()
                    val numberOfTrials = document.getLong("numberOfTrials")?.toInt() ?: 0

                    // The phone number is added only if it is not already in the list, while the
                    // trial count goes up by one on every cancellation.
                    val updatedPhones = if (phoneNumbers.contains(phoneNumber)) phoneNumbers
                    else phoneNumbers + phoneNumber

                    withContext(Dispatchers.IO) {
                        guesserRef.update(
                            mapOf(
                                "phoneNumbers" to updatedPhones,
                                "numberOfTrials" to (numberOfTrials + 1),
                                "lastCanceledAt" to currentTimestamp
                            )
                        ).await()
                    }
                } else {
                    // The first cancellation for this email creates the document with a count of
                    // 1, and createdAt and lastCanceledAt both take the same timestamp.
                    val newDocument = hashMapOf(
                        "createdAt" to currentTimestamp,
                        "phoneNumbers" to listOf(phoneNumber),
                        "numberOfTrials" to 1,
                        "lastCanceledAt" to currentTimestamp
                    )
                    withContext(Dispatchers.IO) {
                        guesserRef.set(newDocument).await()
                    }
                }
            } catch (e: Exception) {
                UiUtils.logError("Error tracking canceled transaction: ", e.message, "MpesaViewModel", e)
            }
        }
    }

    /**
     * Stops the current polling job when the ViewModel is destroyed; viewModelScope cancels any
     * other coroutines still running.
     */
    override fun onCleared() {
        super.onCleared()
        cancelPolling()
    }
}
