/*
 * Acts as a click callback that starts sign-in. It calls sendVerificationCode with the activity,
 * the auth instance, the callbacks object, the coroutine scope and the form's four states, with
 * isPhoneInputComplete set to true. Unlike the keyboard handler, it makes no enabled or loading
 * check first.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

class SignInClickAction(
    val activity: Activity,
    val firebaseAuth: FirebaseAuth,
    val authHelper: PhoneAuthCallbacks,
    val scope: CoroutineScope,
    val emailState: MutableState<String>,
    val passwordState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The callbacks object travels as lastToken.
        sendVerificationCode(
            activity = activity,
            phoneNumber = emailState,
            phoneNumberError = passwordState,
            phoneInputVisible = loadingState,
            phoneInputError = errorState,
            authWithPhone = firebaseAuth,
            lastToken = authHelper,
            scope = scope,
            isPhoneInputComplete = true
        )
    }
}
