/*
 * Packs the arguments for a PhoneVerification.sendVerificationCode request into a no-argument
 * function object, so the request can be handed to anything that expects a () -> Unit.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

class GoogleSignInAction(
    private val activity: Activity,
    private val auth: FirebaseAuth,
    private val signInLauncher: PhoneVerificationCallbacks,
    private val scope: CoroutineScope,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Each invocation sends the stored states as they are at call time, and isEmail is always
        // false. emailState goes in as isValidEmail and passwordState as passwordText.
        PhoneVerification.sendVerificationCode(
            activity = activity,
            isValidEmail = emailState,
            passwordText = passwordState,
            isLoading = loadingState,
            errorMessage = errorState,
            auth = auth,
            callbacks = signInLauncher,
            coroutineScope = scope,
            isEmail = false
        )
    }
}
