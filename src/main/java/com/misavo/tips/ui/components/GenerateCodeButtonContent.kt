/*
 * Renders the inner layout of the code-generation button as a centered row with a fixed bold
 * label. While loading, a small black spinner sits in front of the label. The composable holds no
 * state of its own, so the caller's isLoading value alone decides which form is shown on each
 * recomposition.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Body of the "GENERATE CODE" button: shows a small [CircularProgressIndicator] before the bold
 * label while [isLoading] is `true`, otherwise only the label.
 */
@Composable
fun RowScope.GenerateCodeButtonContent(isLoading: Boolean) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner and its spacer are added or left out together. While loading, the label sits
        // 8 dp after an 18 dp indicator; otherwise it is centered on its own.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.Black,
                strokeWidth = 2.dp
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        Text(
            text = "GENERATE CODE",
            fontWeight = FontWeight.Bold
        )
    }
}
