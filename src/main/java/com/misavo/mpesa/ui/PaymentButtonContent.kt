/*
 * Renders the pay button's label and picks between two looks from the view model's isProcessing
 * flag. While processing, it shows a small spinner next to "Processing..."; otherwise it shows
 * "Pay with M-Pesa". Both states use white bold text at the font size passed to the constructor.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.misavo.mpesa.viewmodel.MpesaViewModel

/**
 * A class to display the button content with loading state
 */
internal class PaymentButtonContent(
    private val mpesaViewModel: MpesaViewModel,
    private val buttonFontSize: TextUnit
) {
    /**
     * Invoke the button content with loading state
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // The flag is read at each composition, so the label switches only when this content
        // recomposes after isProcessing changes.
        if (mpesaViewModel.isProcessing) {
            // A nested Row keeps the spinner and the text side by side, 8.dp apart and centred
            // vertically on each other.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The spinner is fixed at 20.dp with a 2.dp stroke and is white to match the label
                // text.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
                Text(
                    text = "Processing...",
                    fontSize = buttonFontSize,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            // In the idle state only the text is shown, with no spinner.
            Text(
                text = "Pay with M-Pesa",
                fontSize = buttonFontSize,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
