/*
 * Draws a full-width card saying a feature is unavailable in the Archive section, with one OK
 * button that hands control back to the caller. A green-to-blue vertical gradient sits behind a
 * centred column holding an info glyph in a faint error-tinted circle, a bold error-coloured
 * title, a white message and the button, separated by fixed spacers. The card holds no state, so
 * onActionClick alone decides what dismissing it does.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/**
 * Declared on ColumnScope so it can only be called inside a Column, though the body uses none of
 * the receiver's members.
 */
@Composable
fun ColumnScope.ArchiveUnavailableCard(onActionClick: () -> Unit) {
    // Gradient background
    val gradient = Brush.verticalGradient(
        colors = listOf(AppColors.green, AppColors.blue)
    )
    
    // Card content with gradient background
    val contentModifier = Modifier
        .fillMaxWidth()
        .background(gradient)
        .padding(24.dp)
    
    // Padding comes after background in the modifier chain, so the gradient also fills the 24 dp
    // padding and only the content is inset.
    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Circle with info icon
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(
                    color = AppColors.error.copy(alpha = 0.2f),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The explicit 32.sp fontSize takes precedence over the size in displaySmall, keeping
            // the glyph at half the 64 dp circle.
            Text(
                text = "ℹ️",
                fontSize = 32.sp,
                style = MaterialTheme.typography.displaySmall
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        
        // Title
        Text(
            text = "Feature Not Available",
            color = AppColors.error,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(12.dp))
        
        // Message
        Text(
            text = "This feature isn't available in the Archive section.",
            color = Color.White,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = MaterialTheme.typography.bodyMedium
        )

        // The widest gap, 24 dp, separates the text from the button; the earlier gaps are 16 dp
        // and 12 dp.
        Spacer(modifier = Modifier.height(24.dp))
        
        // Button
        Button(
            onClick = onActionClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.error
            )
        ) {
            // The button spans the card width in the error colour, and clicking it calls
            // onActionClick directly without changing anything here.
            Text("OK")
        }
    }
}
