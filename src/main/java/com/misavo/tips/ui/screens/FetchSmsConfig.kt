/*
 * Reads the Firestore document config/sms into the caller's Compose states after clearing the
 * loading, error and submitting flags, and marks the config loaded whether the read succeeds or
 * fails.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.tasks.await

suspend fun fetchSmsConfig(
    isLoading: MutableState<Boolean>,
    smsError: MutableState<String?>,
    isSubmitting: MutableState<Boolean>,
    smsEnabled: MutableState<Boolean>,
    smsConfigLoaded: MutableState<Boolean>,
) {
    isLoading.value = false
    smsError.value = null
    isSubmitting.value = false
    try {
        val doc = FirebaseFirestore.getInstance().collection("config").document("sms").get().`await`()
        // SMS is on only when the "send" field equals "yes" in any letter case; a missing field
        // gives null and so false.
        smsEnabled.value = doc.getString("send")?.`equals`("yes", ignoreCase = true) == true
        smsConfigLoaded.value = true
    } catch (e: Exception) {
        UiUtils.logError("Error fetching SMS config: ", e.message, "SubscriptionScreen", e)
        smsEnabled.value = false
        smsConfigLoaded.value = true
    }
}
