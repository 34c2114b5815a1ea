package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Section headings and notices of the match-details tabs (analysis, form, performance metrics).

/** A section heading. */
@Composable
fun TitleText(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * A tab's heading and description; without premium a note says the section is a premium one. An
 * empty title shows the description alone.
 */
@Composable
fun TitleWithPremiumNote(title: String, description: String, isPremium: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (title.isNotEmpty()) TitleText(title)
        Text(text = description, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
        if (!isPremium) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "Premium feature", color = Color(0xFFFFC107), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A notice card: a bold title over its message. */
@Composable
fun MessageCard(title: String, message: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF2A2A2A))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = message, color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
