/*
 * Renders one full-width row with a labelled booking code on the left and a copy icon button on
 * the right. Calling invoke lays out a Row. Its left Column stacks a small "BOOKING CODE:" label
 * above the code, which is set in bold monospace at the given fontSize. The button's click handler
 * is built by s_2 from hostView, bookingCode, context and 23. The card stores nothing between
 * calls except its constructor values.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.s_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.h2_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.BookingCode
import app.theme.AppColors

/**
 * The constructor holds everything the row reads on each composition. hostView and context are
 * used only to build the click handler.
 */
class BookingCodeCard(
    val padding: Dp,
    val bookingCode: BookingCode,
    val fontSize: TextUnit,
    val hostView: h2_2,
    val context: Context,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The row fills the full width and gets the same padding on every side. That full width is
        // what lets SpaceBetween below push the code to the left edge and the button to the right
        // edge, whatever the code's length.
        val rowContent = Modifier.Companion.fillMaxWidth(1.0f).padding(padding)
        // SpaceBetween puts all spare width between the two children, so the button stays at the
        // right edge.
        val rowArrangement = Arrangement.SpaceBetween
        // This centres the two-line label and code column against the single icon button, so the
        // icon lines up with the middle of the text block.
        val rowAlignment = Alignment.Companion.CenterVertically
        Row(
            modifier = rowContent,
            horizontalArrangement = rowArrangement,
            verticalAlignment = rowAlignment,
            content = {
                Column(
                    horizontalAlignment = Alignment.Companion.Start,
                    verticalArrangement = Arrangement.Top,
                    content = {
                        Text(
                            text = "BOOKING CODE:",
                            color = AppColors.LabelText,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        Spacer(modifier = Modifier.Companion.height(4.dp))
                        Text(
                            text = bookingCode.code,
                            color = AppColors.CodeText,
                            style =
                                MaterialTheme.typography.titleLarge.copy(
                                    fontSize = fontSize,
                                    fontFamily = FontFamily.Companion.Monospace,
                                ),
                            fontWeight = FontWeight.Companion.Bold,
                        )
                    },
                )
                IconButton(
                    onClick = s_2(hostView, bookingCode, context, 23) as () -> Unit,
                    content = {
                        Icon(
                            imageVector = Icons.Default.ContentCopy,
                            contentDescription = null,
                        )
                    },
                )
            },
        )
    }
}
