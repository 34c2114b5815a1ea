/*
 * Renders the body of a two-step phone verification dialog. First it collects a number and asks
 * for an SMS code, then it takes that code and submits it. All mutable UI state comes from the
 * caller as MutableState holders, and this class only reads and writes it. codeSent selects the
 * step, the instruction text, the action label and the verification call the primary button makes.
 * Network work is passed to phoneVerificationStarted, verificationControl and phoneCodeSent, which
 * share one FirebaseAuth, PhoneAuthCallbacks controller and coroutine scope, and report progress
 * back through isLoading.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * phoneValid and codeEntryEnabled are plain Booleans fixed at construction, unlike the
 * MutableState fields, so a new instance must be built before changes to them reach the UI. The
 * MutableState fields are read during composition, so writing to them recomposes the caller of
 * invoke.
 */
class PhoneVerificationCard(
    private val codeSent: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>,
    private val codeInput: MutableState<String>,
    private val phoneValid: Boolean,
    private val phoneError: MutableState<Boolean>,
    private val activity: Activity?,
    private val auth: FirebaseAuth,
    private val verificationController: PhoneAuthCallbacks,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val codeError: MutableState<String?>,
    private val codeEntryEnabled: Boolean,
    private val codeValid: MutableState<Boolean>,
    private val resendState: MutableState<Boolean>,
    private val verificationInput: (String) -> Unit,
    private val timerState: MutableState<Int>,
    private val onDismiss: () -> Unit,
) {

    /** This card as the Card's content slot. */
    val content: @Composable ColumnScope.() -> Unit get() = { invoke(this) }

    // Content of the surrounding Card
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // verticalScroll keeps the content reachable when the keyboard takes space, and imePadding
        // lifts it above the keyboard so the input field and footer buttons can still be seen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header with icon
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                MatchColors.primary,
                                MatchColors.secondary,
                                MatchColors.primary
                            )
                        ),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(vertical = 20.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Filled.PhoneAndroid,
                        contentDescription = "Phone",
                        modifier = Modifier.size(32.dp),
                        tint = Color.White
                    )

                    Spacer(Modifier.height(6.dp))

                    Text(
                        "Phone Verification",
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.ExtraBold)
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

            // phoneNumber holds the number without the prefix, and "+254" is added only for
            // display, so a stored "712345678" is shown as "+254712345678".
            Text(
                text = if (!codeSent.value)
                    "Enter your Safaricom phone number to receive a verification code via SMS"
                else
                    "Enter the 6-digit code sent to +254${phoneNumber.value}",
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MatchColors.mutedText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(Modifier.height(20.dp))

            // Content switcher
            AnimatedContent(
                targetState = codeSent.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "verification_step"
            ) { step ->
                Column {
                    // step is the state AnimatedContent hands to each copy of this lambda, not a
                    // fresh read of codeSent, so the outgoing step keeps its own value while it
                    // fades out.
                    if (!step) {
                        // phoneNumber, phoneError and codeError go in as MutableState so this step
                        // can write them back, while isLoading goes in only as its current value.
                        PhoneInputStep(
                            phoneNumber = phoneNumber,
                            isValidPhone = phoneValid,
                            phoneError = phoneError,
                            codeError = codeError,
                            isLoading = isLoading.value
                        )
                    } else {
                        // codeInput goes in as a plain value, so the field changes only through
                        // onCodeChanged, which is verificationInput. onChangeNumberClick only sets
                        // codeSent back to false, which returns to the phone step and keeps the
                        // typed number.
                        VerificationCodeStep(
                            codeInput = codeInput.value,
                            phoneNumber = phoneNumber.value,
                            phoneError = phoneError,
                            codeError = codeError,
                            enabled = codeEntryEnabled,
                            codeValid = codeValid.value,
                            isLoading = isLoading.value,
                            onCodeChanged = verificationInput,
                            onChangeNumberClick = { codeSent.value = false },
                            onResendClick = {
                                if (phoneValid) {
                                    // A resend runs only while phoneValid holds, and otherwise the
                                    // click does nothing. It uses the same auth, controller and
                                    // scope as the first send, and its loading reports drive the
                                    // same isLoading state.
                                    verificationControl(
                                        activity = activity,
                                        auth = auth,
                                        controller = verificationController,
                                        value = phoneNumber.value,
                                        coroutineScope = scope,
                                        onLoadingChanged = { isLoading.value = it }
                                    )

                                    // These writes run as soon as verificationControl returns,
                                    // whatever it later reports through onLoadingChanged, so the
                                    // resend control turns off at once and the card stays on the
                                    // code step.
                                    resendState.value = false
                                    codeSent.value = true
                                }
                            },
                            timerState = timerState.value,
                            resendState = resendState.value,
                        )
                    }
                }
            }

            // Footer: cancel and primary action buttons
            Spacer(Modifier.height(20.dp))

            // Both buttons use weight(1f), so they split the row width equally with 12.dp between
            // them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Cancel is never disabled and only calls onDismiss, and it leaves every shared
                // state value as it is.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .weight(1f)
                        .height(46.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MatchColors.outlinedContent),
                    border = ButtonDefaults.outlinedButtonBorder.copy(width = 2.dp)
                ) {
                    Text("Cancel")
                }

                // In the phone step the action needs a valid number and no phone error. In the
                // code step it needs code entry enabled and a code not yet marked valid, so once
                // codeValid turns true the Verify button disables itself and a second submit is
                // blocked.
                val actionEnabled = if (!codeSent.value)
                    phoneValid && !phoneError.value
                else
                    codeEntryEnabled && !codeValid.value

                // The click branches on codeSent as it stands at click time, not on the step the
                // animation is showing.
                Button(
                    onClick = {
                        if (!codeSent.value) {
                            // onCodeSentChanged only ever sets codeSent to true, so a false report
                            // leaves the card on the phone step.
                            phoneVerificationStarted(
                                activity = activity,
                                auth = auth,
                                controller = verificationController,
                                value = phoneNumber.value,
                                coroutineScope = scope,
                                onLoadingChanged = { isLoading.value = it },
                                onCodeSentChanged = { sent ->
                                    if (sent) {
                                        codeSent.value = true
                                    }
                                },
                            )
                        } else {
                            // Verification submits whatever verificationId the controller holds at
                            // click time, together with the code read from codeInput at that
                            // moment.
                            phoneCodeSent(
                                auth = auth,
                                coroutineScope = scope,
                                verificationId = verificationController.verificationId,
                                code = codeInput.value,
                                onLoadingChanged = { isLoading.value = it },
                                controller = verificationController,
                            )
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(46.dp),
                    enabled = actionEnabled,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MatchColors.primary,
                        disabledContainerColor = MatchColors.primary.copy(alpha = 0.6f)
                    )
                ) {
                    if (phoneError.value || codeValid.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    } else {
                        // The label follows the step: "Send Code" before the SMS is requested and
                        // "Verify" after it.
                        Text(if (!codeSent.value) "Send Code" else "Verify")
                    }
                }
            }

            Spacer(Modifier.height(12.dp))

            // This notice sits under the buttons in both steps, because it is outside the
            // AnimatedContent switch.
            Text(
                text = "Standard SMS rates may apply",
                color = MatchColors.mutedText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
