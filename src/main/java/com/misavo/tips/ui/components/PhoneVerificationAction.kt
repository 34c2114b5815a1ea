/*
 * Wraps the phone-verification button click as a function object that picks one of two steps from
 * shared Compose state. Each constructor field is a state holder or service that is passed on
 * unchanged to whichever helper runs. The helpers therefore work on the same holders the UI
 * observes, and no result comes back through invoke.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Click action of the phone verification button.
 *
 * While [isVerificationFlagRef] (a code was sent) holds false it runs [sendVerificationCode];
 * otherwise it runs [linkPhoneCredential] and hands [onVerificationComplete] on to it.
 */
class PhoneVerificationAction(
    private val isVerificationFlagRef: MutableState<Boolean>,
    private val activity: Activity?,
    private val auth: FirebaseAuth,
    private val callbacks: PhoneVerificationCallbacks,
    private val scope: CoroutineScope,
    private val phoneNumberRef: MutableState<String>,
    private val isSendingRef: MutableState<Boolean>,
    private val resendTokenRef: MutableState<PhoneAuthProvider.ForceResendingToken?>,
    private val errorMessageRef: MutableState<String?>,
    private val otpCodeRef: MutableState<String>,
    private val verificationIdRef: MutableState<String?>,
    private val isVerifyingRef: MutableState<Boolean>,
    private val onVerificationComplete: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The flag alone picks the step on each click. False starts the send with the stored phone
        // number and resend-token holder; true hands the entered code and stored verification ID
        // to the credential step.
        if (!isVerificationFlagRef.value) {
            // Every send started from this action passes false as the last argument.
            sendVerificationCode(
                activity,
                phoneNumberRef,
                isSendingRef,
                resendTokenRef,
                errorMessageRef,
                auth,
                callbacks,
                scope,
                false
            )
        } else {
            // The completion callback is forwarded unchanged, so any result reaches the caller
            // only through it.
            linkPhoneCredential(
                auth,
                otpCodeRef,
                verificationIdRef,
                isVerifyingRef,
                errorMessageRef,
                onVerificationComplete
            )
        }
    }
}
