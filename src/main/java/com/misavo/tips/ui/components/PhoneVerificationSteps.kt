/*
 * Provides the parts of the phone verification card. Three actions forward to sendVerificationCode
 * or linkPhoneCredential, passing the MutableStates held in the PhoneAuthCallbacks controller.
 * Send and resend differ only in the last flag: false for the first request and true for a resend.
 * Verify wraps the typed code in a fresh mutableStateOf, so the code state it passes is not the
 * field's own state. Two composable steps, number entry and then code entry, read and write only
 * the MutableStates they are given, so the caller owns the number, the errors and the loading
 * flag, and decides which step is shown. Both steps use the private StepError line for errors.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

// The steps and actions PhoneVerificationCard calls: each action hands on to the dialog's
// sendVerificationCode or linkPhoneCredential with the states its PhoneAuthCallbacks holds.

/** The phone verification callbacks under the name the compiled-form actions give them. */
typealias PhoneVerificationCallbacks = PhoneAuthCallbacks

/** The card's colours, from the phone verification palette. */
object MatchColors {
    /**
     * Each palette entry is a packed Long whose bits are reinterpreted with toULong as the ULong a
     * Color holds. The bits are kept as they are, with no range check.
     */
    val primary = Color(PhoneVerificationColors.color1.toULong())
    val secondary = Color(PhoneVerificationColors.color2.toULong())
    val outlinedContent = Color(PhoneVerificationColors.color4.toULong())
    val mutedText = Color(PhoneVerificationColors.color5.toULong())
    val error = Color(PhoneVerificationColors.color6.toULong())
}

/** Send Code: asks for a code for +254[value]. */
@Suppress("UNUSED_PARAMETER")
internal fun phoneVerificationStarted(
    activity: Activity?, auth: FirebaseAuth, controller: PhoneAuthCallbacks, value: String, coroutineScope: CoroutineScope,
    onLoadingChanged: (Boolean) -> Unit, onCodeSentChanged: (Boolean) -> Unit,
) = sendVerificationCode(activity, controller.phoneNumber, controller.isSending, controller.resendToken, controller.errorMessage, auth, controller, coroutineScope, false)

/** Resend: asks again, with the token of the last code. */
@Suppress("UNUSED_PARAMETER")
internal fun verificationControl(
    activity: Activity?, auth: FirebaseAuth, controller: PhoneAuthCallbacks, value: String, coroutineScope: CoroutineScope,
    onLoadingChanged: (Boolean) -> Unit,
) = sendVerificationCode(activity, controller.phoneNumber, controller.isSending, controller.resendToken, controller.errorMessage, auth, controller, coroutineScope, true)

/** Verify: links [code] for [verificationId]; the callbacks' listener hears of the linked credential. */
@Suppress("UNUSED_PARAMETER")
internal fun phoneCodeSent(
    auth: FirebaseAuth, coroutineScope: CoroutineScope, verificationId: MutableState<String?>, code: String,
    onLoadingChanged: (Boolean) -> Unit, controller: PhoneAuthCallbacks,
) = linkPhoneCredential(auth, mutableStateOf(code), verificationId, controller.isVerifying, controller.errorMessage) { controller.onPhoneNumber.invoke(it) }

/** The local number (the card shows +254 before it); a change clears the last error. */
@Composable
internal fun PhoneInputStep(
    phoneNumber: MutableState<String>,
    isValidPhone: Boolean,
    phoneError: MutableState<Boolean>,
    codeError: MutableState<String?>,
    isLoading: Boolean,
) {
    Column(Modifier.fillMaxWidth()) {
        // Typing clears codeError, so an earlier failure message goes away on the first keystroke.
        // The field turns red when codeError is set, or when the number is non-empty, fails
        // isValidPhone and phoneError is false. For example, "712" typed with phoneError false is
        // shown in red, while an empty field is never red for validity alone.
        OutlinedTextField(
            value = phoneNumber.value,
            onValueChange = { phoneNumber.value = it; codeError.value = null },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isLoading,
            prefix = { Text("+254 ") },
            placeholder = { Text("7XXXXXXXX/1XXXXXXXX", color = MatchColors.mutedText) },
            isError = codeError.value != null || (phoneNumber.value.isNotEmpty() && !isValidPhone && !phoneError.value),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true
        )
        // Adds nothing when there is no error, so the step only grows while a message is present.
        StepError(codeError.value)
    }
}

/** The 6-digit code, with change-number and, once the countdown ends, resend. */
@Composable
internal fun VerificationCodeStep(
    codeInput: String,
    phoneNumber: String,
    phoneError: MutableState<Boolean>,
    codeError: MutableState<String?>,
    enabled: Boolean,
    codeValid: Boolean,
    isLoading: Boolean,
    onCodeChanged: (String) -> Unit,
    onChangeNumberClick: () -> Unit,
    onResendClick: () -> Unit,
    timerState: Int,
    resendState: Boolean,
) {
    Column(Modifier.fillMaxWidth()) {
        // The field is red when codeError is set, or when the code is non-empty and both enabled
        // and codeValid are false. For example, "12" with both flags false is red. The
        // NumberPassword keyboard type brings up a numeric keypad.
        OutlinedTextField(
            value = codeInput,
            onValueChange = onCodeChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isLoading,
            placeholder = { Text("Enter 6-digit code", color = MatchColors.mutedText) },
            isError = codeError.value != null || (codeInput.isNotEmpty() && !enabled && !codeValid),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This button is disabled while a request is loading, so the number cannot be changed
            // mid-request. The label repeats the full number with its +254 prefix.
            TextButton(onClick = onChangeNumberClick, enabled = !isLoading) { Text("Change +254$phoneNumber") }
            // timerState counts down in seconds. While it is above zero, a countdown replaces the
            // resend button (30 shows "Resend in 30s"), and at 0 the button appears.
            if (timerState > 0) {
                Text("Resend in ${timerState}s", color = MatchColors.mutedText, style = MaterialTheme.typography.bodySmall)
            } else {
                // Resend stays disabled while loading, while resendState is true, or while
                // phoneError is set.
                TextButton(onClick = onResendClick, enabled = !isLoading && !resendState && !phoneError.value) { Text("Resend code") }
            }
        }
        StepError(codeError.value)
    }
}

@Composable
private fun StepError(message: String?) {
    // The 8dp gap and the message are added only for a non-null message, so a null message leaves
    // no empty space.
    if (message != null) {
        Spacer(Modifier.height(8.dp))
        Text(message, Modifier.fillMaxWidth(), color = MatchColors.error, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
    }
}
