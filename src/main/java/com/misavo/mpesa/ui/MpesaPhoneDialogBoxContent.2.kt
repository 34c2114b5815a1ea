package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Success dialog body. It needs a BoxWithConstraints receiver because its sizes follow maxWidth
 * and maxHeight. Reading isPremiumVerified.value here switches the body from the waiting state to
 * the activated state when that flag flips. Continuing first hides the dialog, then passes
 * savedTransactionReference, read at click time, to onSuccess.
 */
@Composable
fun BoxWithConstraintsScope.MpesaPhoneDialogBoxContent(
    setShowSuccessDialog: (Boolean) -> Unit,
    onSuccess: (String) -> Unit,
    isPremiumVerified: MutableState<Boolean>,
    savedTransactionReference: MutableState<String>
) {
    // maxWidth is the width offered by the enclosing box, not the physical screen. Under 400.dp
    // every size below takes its compact value.
    val screenWidth = maxWidth
    val isSmallScreen = screenWidth < 400.dp

    // Card styling
    val cardWidthFraction = if (isSmallScreen) 0.95f else 0.85f
    val cardHorizontalPadding = if (isSmallScreen) 8.dp else 16.dp
    val cardInnerPadding = if (isSmallScreen) 16.dp else 24.dp
    val titleFontSize = if (isSmallScreen) 18.sp else 20.sp
    val messageFontSize = if (isSmallScreen) 14.sp else 16.sp

    // Padding comes after fillMaxWidth, so it insets the card within the fractional width. With
    // 360.dp available, 0.95 gives 342.dp, and 8.dp on each side leaves a 326.dp card.
    Card(
        modifier = Modifier
            .fillMaxWidth(cardWidthFraction)
            .wrapContentHeight()
            .padding(cardHorizontalPadding),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(cardInnerPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title - Always show "Payment Successful"
            Text(
                text = "Payment Successful",
                modifier = Modifier.padding(bottom = 16.dp),
                color = Color(0xFF00AA4E),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = titleFontSize
                )
            )

            // Message/Status Text
            if (isPremiumVerified.value) {
                // Activated state
                Text(
                    text = "Your account has been activated successfully!",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Color(0xFF4A5568),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = messageFontSize
                    )
                )

                // Secondary text has its own size tier, 13.sp or 15.sp, one step below
                // messageFontSize.
                Text(
                    text = "Thank you for subscribing. You now have access to all premium features.",
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = Color(0xFF64748B),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = if (isSmallScreen) 13.sp else 15.sp
                    )
                )

                // Button
                Button(
                    onClick = {
                        setShowSuccessDialog(false)
                        onSuccess(savedTransactionReference.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (maxHeight < 600.dp) 45.dp else 50.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF00AA4E)
                    )
                ) {
                    // The label receives the box width, not the card's inner width.
                    MpesaPhoneDialogActivatedButtonLabel(screenWidth)
                }
            } else {
                // Shown while isPremiumVerified is false. The button below is disabled and its
                // onClick is empty, so this state offers no way to continue.
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = Color(0xFF00AA4E),
                    strokeWidth = 4.dp
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "Please wait as we set up your account...",
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = Color(0xFF4A5568),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = messageFontSize
                    )
                )

                // Disabled while the account is being set up
                Button(
                    onClick = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (maxHeight < 600.dp) 45.dp else 50.dp),
                    enabled = false,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF00AA4E),
                        disabledContainerColor = Color(0xFF00AA4E).copy(alpha = 0.5f)
                    )
                ) {
                    // This label differs from the activated state's label but receives the same
                    // box width.
                    MpesaPhoneDialogButtonLabel(screenWidth)
                }
            }
        }
    }
}
