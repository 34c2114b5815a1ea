package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The card of PhoneVerificationDialog: the phone number step until a code is sent, then the code
 * step with change-number and resend. It holds no state; every value and action is the dialog's.
 */
@Composable
fun AuthCardContent(
    isCodeSent: Boolean,
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    errorMessage: String?,
    isValidPhone: Boolean,
    isSendingCode: Boolean,
    onSendCode: () -> Unit,
    verificationCode: String,
    onVerificationCodeChange: (String) -> Unit,
    onBackToPhone: () -> Unit,
    isValidCode: Boolean,
    isVerifyingCode: Boolean,
    onLinkPhoneCredential: () -> Unit,
    onResendCode: () -> Unit,
    resendCountdown: Int,
    onDismiss: () -> Unit,
) {
    val accent = Color(PhoneVerificationColors.color1.toULong())
    val container = Color(PhoneVerificationColors.color3.toULong())
    val textColor = Color(PhoneVerificationColors.color4.toULong())
    val hintColor = Color(PhoneVerificationColors.color5.toULong())
    val errorColor = Color(PhoneVerificationColors.color6.toULong())
    Card(
        modifier = Modifier.fillMaxWidth(0.95f).padding(16.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = container)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).imePadding().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Phone Verification",
                color = textColor,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.ExtraBold)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = if (!isCodeSent) "Enter your Safaricom phone number to receive a verification code via SMS"
                else "Enter the 6-digit code sent to +254$phoneNumber",
                color = hintColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            if (!isCodeSent) {
                // The dialog adds the +254 prefix when it sends, so only the local number is typed.
                OutlinedTextField(
                    value = phoneNumber,
                    onValueChange = onPhoneNumberChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isSendingCode,
                    prefix = { Text("+254 ", color = textColor) },
                    placeholder = { Text("7XXXXXXXX/1XXXXXXXX", color = hintColor) },
                    isError = errorMessage != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true
                )
            } else {
                OutlinedTextField(
                    value = verificationCode,
                    onValueChange = onVerificationCodeChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isVerifyingCode,
                    placeholder = { Text("Enter 6-digit code", color = hintColor) },
                    isError = errorMessage != null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = onBackToPhone, enabled = !isVerifyingCode) { Text("Change number") }
                    // Resending waits for the countdown the dialog starts when a code is sent.
                    if (resendCountdown > 0) {
                        Text("Resend in ${resendCountdown}s", color = hintColor, style = MaterialTheme.typography.bodySmall)
                    } else {
                        TextButton(onClick = onResendCode, enabled = !isSendingCode) {
                            Text("Retry", style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold))
                        }
                    }
                }
            }
            if (errorMessage != null) {
                Spacer(Modifier.height(8.dp))
                Text(errorMessage, color = errorColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f).height(46.dp),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text("Cancel", color = textColor)
                }
                val busy = if (!isCodeSent) isSendingCode else isVerifyingCode
                val ready = if (!isCodeSent) isValidPhone else isValidCode
                Button(
                    onClick = if (!isCodeSent) onSendCode else onLinkPhoneCredential,
                    modifier = Modifier.weight(1f).height(46.dp),
                    enabled = ready && !busy,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = accent,
                        disabledContainerColor = accent.copy(alpha = 0.6f)
                    )
                ) {
                    if (busy) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        Text(if (!isCodeSent) "Send Code" else "Verify", color = Color.White)
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            Text(
                "Standard SMS rates may apply",
                color = hintColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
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
    analyticsManager: com.misavo.tips.common.utils.AnalyticsManager?,
    composer: Any?,
    changed: Int,
    default: Int,
) {
    androidx.compose.runtime.r_2.compose(composer) {
        PhoneVerificationDialog(onDismiss, onVerificationSuccess, if (default and 4 != 0) null else analyticsManager)
    }
}
