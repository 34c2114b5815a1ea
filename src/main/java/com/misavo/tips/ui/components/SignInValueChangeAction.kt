/*
 * Turns a keyboard action into a resend of the phone verification code, passing the sign-in
 * screen's shared state and Firebase auth through unchanged.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

class SignInValueChangeAction(
    private val activity: Activity,
    private val isLoading: MutableState<Boolean>,
    private val statusIsError: MutableState<Boolean>,
    private val storedVerificationId: MutableState<String?>,
    private val phoneNumber: MutableState<String>,
    private val firebaseAuth: FirebaseAuth,
    private val callbacks: PhoneAuthCallbacks,
    private val coroutineScope: CoroutineScope,
    private val isCodeSent: Boolean
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Acts only when a code has been sent, which is fixed when this object is built, and while
        // no request is loading, so key presses during a send are ignored.
        if (isCodeSent && !readBoolean(isLoading)) {
            sendVerificationCode(
                activity,
                statusIsError,
                isLoading,
                storedVerificationId,
                phoneNumber,
                firebaseAuth,
                callbacks,
                coroutineScope,
                false
            )
        }
    }
}
