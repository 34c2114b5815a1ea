/*
 * Builds the body of a prediction card as a reusable ColumnScope content lambda. It shows a fixed
 * label, then the prediction text or a placeholder glyph depending on isUnlocked, then a rounded
 * badge whose background color is picked from the confidence string. Nothing is remembered, so
 * every recomposition recomputes the text and the badge color from the three parameters.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ExtraColors

// Card content showing the prediction (a lock while not unlocked) and a confidence badge.
internal fun PredictionCardContent2(
    isUnlocked: Boolean,
    prediction: String,
    confidence: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "PREDICTION:",
            color = ExtraColors.divider,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The prediction string is not rendered at all while isUnlocked is false.
        Text(
            text = if (isUnlocked) prediction else "\uD83D\uDD12",
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        val cardShapeNarrow = RoundedCornerShape(20.dp)
        // Matching is exact and case-sensitive, so "high" or an empty string falls to the else
        // branch and gets the same amber as "Medium".
        val color = when (confidence) {
            "High" -> Color(0xFF689F38)
            "Medium" -> Color(0xFFFFA000)
            "Low" -> Color(0xFFFF7043)
            "Very High" -> Color(0xFF388E3C)
            "Very Low" -> Color(0xFFD32F2F)
            else -> Color(0xFFFFA000)
        }
        Surface(
            modifier = Modifier.padding(4.dp),
            shape = cardShapeNarrow,
            color = color
        ) {
            // The badge text uses default styling and the Surface adds no inner padding, so the
            // colored shape sits tight around the text.
            Text(text = confidence)
        }
    }
}
