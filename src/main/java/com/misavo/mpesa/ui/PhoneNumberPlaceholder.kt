/*
 * Builds the decoration box for the phone number field. It places a grey hint and the real inner
 * text field in the same Box, both aligned to the start and centred vertically. The hint appears
 * only while the phone number given to this instance is empty.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A class to display placeholder text for the phone number input
 */
internal class PhoneNumberPlaceholder(
    private val phoneNumber: String,
    private val inputFontSize: TextUnit
) {
    /**
     * Invoke the placeholder for the phone number input
     */
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // Box draws its children in order, so the hint is drawn first and the inner text field is
        // drawn over it at the same start position.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Placeholder text
            if (phoneNumber.isEmpty()) {
                // The hint is 1.15 times the input font size, so 16.sp gives 18.4.sp. phoneNumber
                // is a val, so hiding the hint needs a new instance built with the current number.
                Text(
                    text = "7XXXXXXXX",
                    color = Color(0xFF94A3B8),
                    fontSize = inputFontSize * 1.15f,
                )
            }

            // Inner text field
            innerTextField()
        }
    }
}
