/*
 * Shows one of two input steps for phone-number sign-in inside an AnimatedContent: a phone-number
 * entry row or a verification-code entry field. All state lives in MutableState holders owned by
 * the caller. This composable reads them during composition to pick borders, error rows and button
 * states, and writes to them only from text-change handlers. Sending, retrying, resending and code
 * submission are handed off to SendCodeAction, RetrySendCodeAction, ResendCodeAction and
 * AuthFocusHandler, whose results become keyboard-action or click callbacks. Any write those
 * callbacks make to a state read here recomposes the visible step.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the phone verification AnimatedContent: the phone number step while
 * [isPhoneVisible] is false, the verification code step while it is true.
 */
@Composable
fun AnimatedContentScope.PhoneVerificationContent(
    isPhoneVisible: Boolean,
    phoneErrorState: MutableState<String?>,
    codeInputState: MutableState<String>,
    isPhoneStep: Boolean,
    resendState: MutableState<Boolean>,
    activity: Activity,
    auth: FirebaseAuth,
    verificationCallbacks: PhoneAuthCallbacks,
    scope: CoroutineScope,
    verificationIdState: MutableState<String?>,
    isSendingState: MutableState<Boolean>,
    codeErrorState: MutableState<String>,
    isCodeStep: Boolean,
    codeSentState: MutableState<Boolean>,
    timerState: MutableState<Int>,
    onCodeChanged: (String) -> Unit,
    verificationErrorState: MutableState<Int>
) {
    // In the phone step, the typed number is held in codeInputState, and phoneErrorState drives
    // both the outline colour and the error row.
    if (!isPhoneVisible) {
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            Text(
                text = "Phone Number",
                modifier = Modifier.padding(bottom = 8.dp),
                color = PhoneVerificationColors.textColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
            )

            // One 2dp rounded outline wraps both the prefix and the text field, so they read as a
            // single control. It switches to the error colour whenever phoneErrorState is
            // non-null. The field's own borders are set transparent further down, so only this
            // outer outline is ever drawn.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .border(
                        2.dp,
                        if (phoneErrorState.value != null) PhoneVerificationColors.errorColor
                        else PhoneVerificationColors.borderColor,
                        RoundedCornerShape(12.dp)
                    )
                    .background(Color.White, RoundedCornerShape(12.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed country code prefix
                Box(
                    modifier = Modifier
                        .background(
                            PhoneVerificationColors.prefixBackground,
                            RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // The prefix is only drawn here and is never written into codeInputState.
                    // Typing 712345678 stores just those nine characters.
                    Text(
                        text = "+254",
                        color = PhoneVerificationColors.textColor,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                }

                // Each keystroke replaces codeInputState and sets phoneErrorState to null. Editing
                // therefore removes the error row and resets the outline on the next
                // recomposition. The IME Done key runs the callback built by SendCodeAction, which
                // receives the entered text, the error and resend flags, the verification-id
                // holder and isPhoneStep.
                OutlinedTextField(
                    value = codeInputState.value,
                    onValueChange = { phoneInput: String ->
                        codeInputState.value = phoneInput
                        phoneErrorState.value = null
                    },
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.White),
                    textStyle = LocalTextStyle.current.copy(
                        color = Color.Black,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    placeholder = { Text(text = "Enter phone number") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = SendCodeAction(activity, resendState, phoneErrorState, codeInputState, verificationIdState, auth, verificationCallbacks, scope, isPhoneStep)),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        unfocusedTextColor = Color.Black,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent,
                        errorBorderColor = Color.Transparent
                    )
                )
            }

            // The error row exists only while phoneErrorState is non-null. The not-null assertion
            // below depends on this check, because both reads happen in the same composition.
            if (phoneErrorState.value != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Error,
                        contentDescription = "Error",
                        modifier = Modifier.size(16.dp),
                        tint = PhoneVerificationColors.errorColor
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The weight(1f) makes the message take all width left over after the icon,
                    // which keeps the optional Retry button pinned to the end of the row.
                    Text(
                        text = phoneErrorState.value!!,
                        modifier = Modifier.weight(1f),
                        color = PhoneVerificationColors.errorColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Retry is offered only when both isSendingState and resendState are false.
                    // For example, an error with both flags false shows the button, while the same
                    // error with resendState true hides it.
                    if (!isSendingState.value && !resendState.value) {
                        Spacer(modifier = Modifier.width(4.dp))
                        // The retry callback gets the same auth objects and states as the Done
                        // action, except isPhoneStep.
                        TextButton(
                            onClick = RetrySendCodeAction(activity, auth, verificationCallbacks, scope, phoneErrorState, resendState, codeInputState, verificationIdState),
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
                        ) {
                            Text(text = "Retry")
                        }
                    }
                }
            }
        }
    } else {
        // In the code step, the typed code is stored in codeErrorState, while phoneErrorState
        // remains the source of the error message and outline colour.
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            Text(
                text = "Verification Code",
                modifier = Modifier.padding(bottom = 8.dp),
                color = PhoneVerificationColors.textColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
            )

            // Each change writes the new text into codeErrorState and clears phoneErrorState.
            // Unlike the phone step, the outline sits on the field itself, with no wrapping Row.
            // Centered text with 6sp letter spacing spreads the digits apart. Done runs the
            // AuthFocusHandler callback, which receives isCodeStep, codeSentState, timerState,
            // onCodeChanged and codeInputState along with the error and code states.
            OutlinedTextField(
                value = codeErrorState.value,
                onValueChange = { codeInput ->
                    codeErrorState.value = codeInput
                    phoneErrorState.value = null
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .border(
                        2.dp,
                        if (phoneErrorState.value != null) PhoneVerificationColors.errorColor
                        else PhoneVerificationColors.borderColor,
                        RoundedCornerShape(12.dp)
                    ),
                textStyle = LocalTextStyle.current.copy(
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 6.sp,
                    textAlign = TextAlign.Center
                ),
                placeholder = { Text(text = "Enter code") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = AuthFocusHandler(isCodeStep, codeSentState, auth, timerState, phoneErrorState, codeErrorState, onCodeChanged, codeInputState)),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.Black,
                    unfocusedTextColor = Color.Black,
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent
                )
            )

            // This mirrors the phone-step error row but offers no Retry button. In this step,
            // recovery goes through the resend button below instead.
            if (phoneErrorState.value != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Error,
                        contentDescription = "Error",
                        modifier = Modifier.size(16.dp),
                        tint = PhoneVerificationColors.errorColor
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = phoneErrorState.value!!,
                        modifier = Modifier.weight(1f),
                        color = PhoneVerificationColors.errorColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The fixed 16dp gap keeps the resend button separated whether or not the error row is
            // present.
            Spacer(modifier = Modifier.height(16.dp))

            // Resend is only possible once the countdown has run out and nothing is in flight
            TextButton(
                onClick = ResendCodeAction(activity, auth, verificationCallbacks, scope, phoneErrorState, resendState, codeInputState, verificationIdState),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = verificationErrorState.value == 0 && !resendState.value
            ) {
                // verificationErrorState is read as the seconds remaining. A value of 30 shows
                // "Resend code in 30s" and leaves the button disabled. A value of 0 with
                // resendState false shows "Resend code" and enables it. A negative value also
                // shows "Resend code", but the button stays disabled because enabling requires
                // exactly 0.
                val secondsLeft = verificationErrorState.value
                Text(text = if (secondsLeft > 0) "Resend code in ${secondsLeft}s" else "Resend code")
            }
        }
    }
}
