package com.misavo.tips.ui.components

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the phone number and code steps and links the verified phone credential to the user who is
 * already signed in.
 */
@Composable
fun PhoneVerificationDialog(
    onDismiss: () -> Unit,
    onVerificationSuccess: (PhoneAuthCredential) -> Unit,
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

    var phoneNumber by remember { mutableStateOf("") }
    var verificationCode by remember { mutableStateOf("") }
    var isCodeSent by remember { mutableStateOf(false) }
    var isVerifyingCode by remember { mutableStateOf(false) }
    var isSendingCode by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var resendCountdown by remember { mutableStateOf(0) }
    var verificationId by remember { mutableStateOf<String?>(null) }
    var resendToken by remember { mutableStateOf<PhoneAuthProvider.ForceResendingToken?>(null) }

    // Every change of resendCountdown restarts this effect, so it counts down one step a second
    // until 0. For example, 60 reaches 0 after about 60 seconds.
    LaunchedEffect(resendCountdown) {
        if (resendCountdown > 0) {
            delay(1000)
            resendCountdown--
        }
    }

    // Accepts only 9 characters starting with 7 or 1, for example "712345678".
    val isValidPhone = phoneNumber.length == 9 && (phoneNumber.startsWith("7") || phoneNumber.startsWith("1"))
    val isValidCode = verificationCode.length == 6

    // Remembered so the same callbacks object is kept across recompositions; it writes into the
    // remembered state above.
    val callbacks = remember {
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            /**
             * Instant or automatic verification passes the credential on directly, without the
             * linkWithCredential step.
             */
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                isVerifyingCode = false
                onVerificationSuccess(credential)
            }

            /**
             * Returns to the phone entry step and clears both loading flags.
             */
            override fun onVerificationFailed(exception: FirebaseException) {
                isSendingCode = false
                isVerifyingCode = false
                isCodeSent = false
                errorMessage = exception.message
            }

            override fun onCodeSent(verifId: String, token: PhoneAuthProvider.ForceResendingToken) {
                verificationId = verifId
                resendToken = token
                isSendingCode = false
                isCodeSent = true
                // Enables resend only after 60 seconds.
                resendCountdown = 60
            }
        }
    }

    fun sendVerificationCode(isResend: Boolean) {
        if (activity == null) {
            Log.e(
                "PhoneVerification",
                "❌ Activity is null, cannot send verification code"
            )
            errorMessage = "Unable to verify phone number"
            return
        }

        isSendingCode = true
        errorMessage = null

        // "712345678" becomes "+254712345678".
        val formattedPhone = "+254$phoneNumber"

        val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(formattedPhone)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(callbacks)

        // Add resend token if this is a resend request
        if (isResend && resendToken != null) {
            // A token exists only after onCodeSent has run at least once.
            optionsBuilder.setForceResendingToken(resendToken!!)
        }

        val options = optionsBuilder.build()
        PhoneAuthProvider.verifyPhoneNumber(options)

        // Add timeout for sending state
        coroutineScope.launch {
            // Matches the 60 second provider timeout. If no callback has cleared isSendingCode by
            // then, the request is shown as timed out.
            delay(60_000)
            if (isSendingCode) {
                isSendingCode = false
                errorMessage = "Request timed out. Please try again."
            }
        }
    }

    fun linkPhoneCredential() {
        if (verificationId == null) {
            Log.e(
                "PhoneVerification",
                "❌ Verification ID is null"
            )
            errorMessage = "Please request a verification code first"
            return
        }

        isVerifyingCode = true
        errorMessage = null

        val credential = PhoneAuthProvider.getCredential(verificationId!!, verificationCode)
        val currentUser = auth.currentUser

        if (currentUser == null) {
            Log.e(
                "PhoneVerification",
                "❌ No current user — cannot verify phone credential"
            )
            isVerifyingCode = false
            errorMessage = "Authentication error. Please sign in again."
            return
        }

        // Attaches the phone number to the existing account. A failure clears the code so the user
        // has to enter it again.
        currentUser.linkWithCredential(credential).addOnCompleteListener { task ->
            isVerifyingCode = false
            if (task.isSuccessful) {
                onVerificationSuccess(credential)
            } else {
                errorMessage = task.exception?.message
                verificationCode = ""
            }
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        AuthCardContent(
            isCodeSent = isCodeSent,
            phoneNumber = phoneNumber,
            onPhoneNumberChange = { phoneNumber = it },
            errorMessage = errorMessage,
            isValidPhone = isValidPhone,
            isSendingCode = isSendingCode,
            onSendCode = { sendVerificationCode(false) },
            verificationCode = verificationCode,
            onVerificationCodeChange = { verificationCode = it },
            onBackToPhone = {
                isCodeSent = false
                verificationCode = ""
                errorMessage = null
            },
            isValidCode = isValidCode,
            isVerifyingCode = isVerifyingCode,
            onLinkPhoneCredential = { linkPhoneCredential() },
            onResendCode = { sendVerificationCode(true) },
            resendCountdown = resendCountdown,
            onDismiss = onDismiss,
        )
    }
}
