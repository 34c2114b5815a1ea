package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// Label of the warning's dismiss button, which also resets the payment for another try.
@Composable
internal fun RowScope.MpesaPhoneDialogWarningButtonLabel() {
    Text(
        text = "Try Again",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}
