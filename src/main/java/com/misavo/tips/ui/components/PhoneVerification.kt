package com.misavo.tips.ui.components

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.misavo.tips.common.utils.AnalyticsManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the phone number and code steps and links the verified phone credential to the user who is
 * already signed in.
 */
@Composable
fun PhoneVerificationDialog(
    onDismiss: () -> Unit,
    onVerificationSuccess: (Any?) -> Unit,
    analyticsManager: AnalyticsManager? = null
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; sending a code then stops with an error.
    val activity = context as? Activity
    val auth = FirebaseAuth.getInstance()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the OTP event is logged once each time the dialog enters composition.
    LaunchedEffect(Unit) {
        analyticsManager?.trackEvent(
            AnalyticsEvent.OTP_REQUESTED, mapOf(
                PARAM_METHOD to METHOD_PHONE, PARAM_LOGIN_TYPE to LOGIN_FIRST_TIME
            )
        )
    }

    val phoneNumber = remember { mutableStateOf("") }
    val verificationCode = remember { mutableStateOf("") }
    val isCodeSent = remember { mutableStateOf(false) }
    // One busy flag: a code being sent, then a code being checked and linked
    val isSendingCode = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val resendCountdown = remember { mutableStateOf(0) }
    val verificationId = remember { mutableStateOf<String?>(null) }
    val resendToken = remember { mutableStateOf<PhoneAuthProvider.ForceResendingToken?>(null) }
    // True only while the card's resend call runs
    val isResending = remember { mutableStateOf(false) }

    // Every change of resendCountdown restarts this effect, so it counts down one step a second
    // until 0. For example, 60 reaches 0 after about 60 seconds.
    LaunchedEffect(resendCountdown.value) {
        if (resendCountdown.value > 0) {
            delay(1000)
            resendCountdown.value--
        }
    }

    // Accepts only 9 characters starting with 7 or 1, for example "712345678".
    val isValidPhone = phoneNumber.value.length == 9 && (phoneNumber.value.startsWith("7") || phoneNumber.value.startsWith("1"))
    val isValidCode = verificationCode.value.length == 6

    // Remembered so the same callbacks object is kept across recompositions; it writes into the
    // remembered state above. An instant verification hands on the number it verified.
    val callbacks = remember {
        PhoneAuthCallbacks(functions.Function1<Any?, Unit> { onVerificationSuccess(it) }, isSendingCode, isCodeSent, phoneNumber, isSendingCode, errorMessage, verificationId, resendToken, resendCountdown)
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The card (the first commit's AuthCardContent and PhoneVerificationCard): its Send Code and
        // Verify run sendVerificationCode and linkPhoneCredential below with these states.
        AuthCardContent(
            isCodeSent, phoneNumber, verificationCode, isValidPhone, isSendingCode, activity, auth, callbacks,
            coroutineScope, isSendingCode, errorMessage, isValidCode, isSendingCode, isResending,
            { verificationCode.value = it }, resendCountdown, onDismiss
        ).invoke(currentComposer, 0)
    }
}

/**
 * Sends the SMS code to +254[phoneNumber] (with the token of the last send when [isResend]); the
 * [callbacks] take the answer into the same states.
 */
fun sendVerificationCode(
    activity: Activity?,
    phoneNumber: MutableState<String>,
    isSendingCode: MutableState<Boolean>,
    resendToken: MutableState<PhoneAuthProvider.ForceResendingToken?>,
    errorMessage: MutableState<String?>,
    auth: FirebaseAuth,
    callbacks: PhoneAuthCallbacks,
    coroutineScope: CoroutineScope,
    isResend: Boolean
) {
    if (activity == null) {
        Log.e(
            "PhoneVerification",
            "❌ Activity is null, cannot send verification code"
        )
        errorMessage.value = "Unable to verify phone number"
        return
    }

    isSendingCode.value = true
    errorMessage.value = null

    // "712345678" becomes "+254712345678".
    val formattedPhone = "+254${phoneNumber.value}"

    val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
        .setPhoneNumber(formattedPhone)
        .setTimeout(60L, TimeUnit.SECONDS)
        .setActivity(activity)
        .setCallbacks(callbacks)

    // Add resend token if this is a resend request
    if (isResend && resendToken.value != null) {
        // A token exists only after onCodeSent has run at least once.
        optionsBuilder.setForceResendingToken(resendToken.value!!)
    }

    val options = optionsBuilder.build()
    PhoneAuthProvider.verifyPhoneNumber(options)

    // Add timeout for sending state
    coroutineScope.launch {
        // Matches the 60 second provider timeout. If no callback has cleared isSendingCode by
        // then, the request is shown as timed out.
        delay(60_000)
        if (isSendingCode.value) {
            isSendingCode.value = false
            errorMessage.value = "Request timed out. Please try again."
        }
    }
}

/** Links the phone credential of [verificationCode] for the last code sent to the signed-in user. */
fun linkPhoneCredential(
    auth: FirebaseAuth,
    verificationCode: MutableState<String>,
    verificationId: MutableState<String?>,
    isVerifyingCode: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    onVerificationSuccess: (Any?) -> Unit
) {
    if (verificationId.value == null) {
        Log.e(
            "PhoneVerification",
            "❌ Verification ID is null"
        )
        errorMessage.value = "Please request a verification code first"
        return
    }

    isVerifyingCode.value = true
    errorMessage.value = null

    val credential = PhoneAuthProvider.getCredential(verificationId.value!!, verificationCode.value)
    val currentUser = auth.currentUser

    if (currentUser == null) {
        Log.e(
            "PhoneVerification",
            "❌ No current user — cannot verify phone credential"
        )
        isVerifyingCode.value = false
        errorMessage.value = "Authentication error. Please sign in again."
        return
    }

    // Attaches the phone number to the existing account. A failure clears the code so the user
    // has to enter it again.
    currentUser.linkWithCredential(credential).addOnCompleteListener { task ->
        isVerifyingCode.value = false
        if (task.isSuccessful) {
            onVerificationSuccess(credential)
        } else {
            errorMessage.value = task.exception?.message
            verificationCode.value = ""
        }
    }
}

/**
 * PhoneVerificationDialog as compiled-form callers call it (the app's content lambda, kind 16):
 * composer, changed and default last; bit 2 of default leaves out the analytics manager.
 */
fun PhoneVerificationDialog(
    onDismiss: () -> Unit,
    onVerificationSuccess: (Any?) -> Unit,
    analyticsManager: AnalyticsManager?,
    composer: Any?,
    changed: Int,
    default: Int,
) {
    androidx.compose.runtime.r_2.compose(composer) {
        PhoneVerificationDialog(onDismiss, onVerificationSuccess, if (default and 4 != 0) null else analyticsManager)
    }
}
