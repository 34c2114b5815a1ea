/*
 * Draws a rounded, elevated card 90% of the available width and only as tall as its content.
 * Inside, it calls headerContent, then a divider, then bodyContent, stacked in one padded column.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Card with header and body content
 */
@Composable
fun ContentCard(
    headerContent: () -> Unit,
    bodyContent: () -> Unit
) {
    // The 8dp padding comes after the 90% width, so it insets the card on each side within that
    // width instead of widening it.
    Card(
        modifier = Modifier.fillMaxWidth(0.9f).wrapContentHeight().padding(8.dp),  // Use almost full screen width
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1E293B)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // One 16dp inset is shared by the header, the divider and the body, so all three line up
        // on the same edges.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Header content
            headerContent()

            // The 12dp vertical padding keeps equal space above and below the line that separates
            // header from body.
            Divider(
                color = Color(0xFF34495E),
                modifier = Modifier.padding(vertical = 12.dp)
            )

            // Body content
            bodyContent()
        }
    }
}
