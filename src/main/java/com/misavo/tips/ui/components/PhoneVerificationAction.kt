package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * Click action of the phone verification button.
 *
 * While [isVerificationFlagRef] holds false it runs [sendVerificationCode]; otherwise it runs
 * [linkPhoneCredential] and hands [onVerificationComplete] on to it.
 */
class PhoneVerificationAction(
    private val isVerificationFlagRef: MutableState<*>,
    private val activity: Activity,
    private val auth: FirebaseAuth,
    private val callbacks: PhoneVerificationCallbacks,
    private val scope: CoroutineScope,
    private val phoneNumberRef: MutableState<*>,
    private val verificationIdRef: MutableState<*>,
    private val codeSentRef: MutableState<*>,
    private val errorMessageRef: MutableState<*>,
    private val otpCodeRef: MutableState<*>,
    private val isLoadingRef: MutableState<*>,
    private val canResendRef: MutableState<*>,
    private val onVerificationComplete: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The flag must hold a Boolean; any other value, null included, makes this cast throw
        // before either step runs.
        if (!(isVerificationFlagRef.value as Boolean)) {
            // First step. This path always passes false as the last argument.
            sendVerificationCode(
                activity,
                phoneNumberRef,
                verificationIdRef,
                codeSentRef,
                errorMessageRef,
                auth,
                callbacks,
                scope,
                false
            )
        } else {
            // Second step, reached only once the flag is true. onVerificationComplete is handed on
            // only here, never on the send path.
            linkPhoneCredential(
                auth,
                otpCodeRef,
                phoneNumberRef,
                isLoadingRef,
                canResendRef,
                onVerificationComplete,
                codeSentRef
            )
        }
    }
}
