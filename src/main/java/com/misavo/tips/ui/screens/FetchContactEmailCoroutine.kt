/*
 * Loads a contact email from one Firestore document and reports the outcome through three Compose
 * state holders and a header fade-in. The read suspends on await, so callers must run it in a
 * coroutine. The loading flag is cleared on every exit path through finally.
 */
package com.misavo.tips.ui.screens

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Reads the contact email from cash/money, then animates the header in.
 * Always clears the loading flag when done.
 */
private suspend fun fetchContactEmailCoroutine(
    headerAlphaAnim: Animatable<Float, AnimationVector1D>,
    contactEmail: MutableState<String?>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    try {
        val db = FirebaseFirestore.getInstance()
        val document = db.collection("cash")
            .document("money")
            .get()
            .await()

        val email = document.getString("email")
        contactEmail.value = email

        if (email.isNullOrEmpty()) {
            Log.e("ContactUsScreen", "Email not found in Firestore")
            errorMessage.value = "Contact information is not available at the moment"
        }

        // This runs even when the email is missing, so the header still fades in over the error
        // text. An exception from the read skips it.
        headerAlphaAnim.animateTo(1f, tween(800))
    } catch (e: Exception) {
        Log.e("ContactUsScreen", "Error fetching email: ${e.message}", e)
        errorMessage.value = "Unable to fetch contact information"
    } finally {
        isLoading.value = false
    }
}
