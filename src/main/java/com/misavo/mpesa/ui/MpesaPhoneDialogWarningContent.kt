/*
 * Renders the warning step of the phone dialog as a centered, padded column with a red warning
 * icon, a bold red title, a grey message and a full-width red dismiss button. The caller supplies
 * the title and message text, a setter for the transaction-cancelled dialog flag and the view
 * model. Tapping the button first sets that flag to false and then calls reset on the view model.
 * Closing the dialog and resetting the view model therefore always happen together on one click.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misavo.mpesa.viewmodel.MpesaViewModel

// Warning Step Composable
@Composable
fun ColumnScope.MpesaPhoneDialogWarningContent(
    dialogTitle: String,
    dialogMessage: String,
    setShowTransactionCancelledDialog: (Boolean) -> Unit,
    mpesaViewModel: MpesaViewModel
) {
    // The inner Column fills the width and pads all sides by 20 dp, so the button's fillMaxWidth
    // spans the available width minus 40 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Warning Icon
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = "Warning",
            modifier = Modifier
                .size(32.dp)
                .padding(bottom = 8.dp),
            tint = Color(0xFFDC2626)
        )

        // Title
        Text(
            text = dialogTitle,
            modifier = Modifier.padding(bottom = 12.dp),
            color = Color(0xFFDC2626),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )

        // CenterHorizontally on the column places each Text box in the middle, while
        // TextAlign.Center also centers the lines inside this message when it wraps.
        Text(
            text = dialogMessage,
            modifier = Modifier.padding(bottom = 20.dp),
            color = Color(0xFF4A5568),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        // Dismiss button
        Button(
            onClick = {
                setShowTransactionCancelledDialog(false)
                mpesaViewModel.reset()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFDC2626)
            )
        ) {
            // Material3 Button content runs in a RowScope, so the label is laid out in a row
            // inside the 45 dp red button.
            MpesaPhoneDialogWarningButtonLabel()
        }
    }
}
