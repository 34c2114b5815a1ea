/*
 * Draws one numbered instruction row: a small circular badge holding the step number, a fixed gap,
 * then the instruction text. The isHighlighted flag switches the row tint, badge colour, text
 * colour and text weight together, so a highlighted step stands out as a whole. Both text sizes
 * are scaled from the single bodySize passed in.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun InstructionItem(
  number: String,
  text: String,
  bodySize: TextUnit,
  isHighlighted: Boolean = false
) {
  // Background comes before padding, so the rounded tint also covers the 8 dp inner padding; when
  // not highlighted it is transparent.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(
        if (isHighlighted) Color(0xFFE6F4EA) else Color.Transparent,
        RoundedCornerShape(8.dp)
      )
      .padding(8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Step number
    Box(
      modifier = Modifier
        .size(24.dp)
        .background(
          if (isHighlighted) Color(0xFF1A9D5D) else Color(0xFF94A3B8),
          CircleShape
        ),
      contentAlignment = Alignment.Center
    ) {
      // The number is drawn at 0.8 × bodySize, so 15 sp becomes 12 sp, centred inside the fixed 24
      // dp circle.
      Text(
        text = number,
        style = MaterialTheme.typography.bodyMedium.copy(
          fontSize = bodySize * 0.8f
        ),
        color = Color.White,
        fontWeight = FontWeight.Bold
      )
    }
    
    // The instruction text after this gap uses 0.9 × bodySize, so 20 sp becomes 18 sp.
    Spacer(modifier = Modifier.width(12.dp))
    
    // Instruction text
    Text(
      text = text,
      style = MaterialTheme.typography.bodyMedium.copy(
        fontSize = bodySize * 0.9f
      ),
      color = if (isHighlighted) Color(0xFF1A9D5D) else Color(0xFF475569),
      fontWeight = if (isHighlighted) FontWeight.Medium else FontWeight.Normal
    )
  }
}
