/*
 * Renders a centered block that shows a booking code under a fixed label, with an icon button to
 * its right. The button's click handler is a CopyBookingCodeAction built from the clipboard
 * manager, the code and the context. The class is itself a composable function of a ColumnScope,
 * so an instance can be passed wherever column content is expected. Its three constructor values
 * are fixed for the life of the instance and are read again on each recomposition.
 */
package com.misavo.tips.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A different code needs a new instance, because bookingCode is a read-only property captured at
 * construction.
 */
class BookingCodeSection(
    private val bookingCode: String,
    private val clipboardManager: ClipboardManager,
    private val context: Context
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header with label
            Text(
                text = "LAST LOADED BOOKING CODE",
                color = AppColors.LabelText,
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // maxLines = 1 with Ellipsis keeps a long code on one line and cuts its end with
                // an ellipsis instead of wrapping. The monospace family gives every character the
                // same width.
                Text(
                    text = bookingCode,
                    color = AppColors.CodeText,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium.copy(fontFamily = FontFamily.Monospace)
                )
                // Arrangement.Center centers the code and the button together as one group, and
                // this 12 dp gap keeps them apart.
                Spacer(Modifier.width(12.dp))
                // A new action object is built on every recomposition from the same arguments, and
                // the trailing 0 is passed through unchanged.
                IconButton(
                    onClick = CopyBookingCodeAction(clipboardManager, bookingCode, context, 0),
                    content = `ComposableSingletons$BookingCodeDialogKt`.lambda_6
                )
            }
        }
    }
}
