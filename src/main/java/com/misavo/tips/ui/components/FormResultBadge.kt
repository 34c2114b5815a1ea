/*
 * Draws one recent-form result as a small square. The status text picks the background colour and
 * the badge shows its first letter. The placeholder flag overrides both, with a neutral colour and
 * "?". Size and text size come from the card dimensions.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One result of a team's recent form (W, D or L) as a small coloured square; a placeholder
 * square with "?" when the form is hidden or unknown.
 */
@Composable
fun ResultBadge(status: String, showFlagPlaceholder: Boolean, dims: MatchCardDimensions) {
    // Trimming and uppercasing make " w", "w" and "Win" all read as W. An empty status gives an
    // empty letter.
    val letter = status.trim().uppercase()
    // The placeholder is checked first, so it wins over any status. A status that starts with none
    // of W, D or L, or an empty one, gets the placeholder's colour.
    val background = when {
        showFlagPlaceholder -> Color(0xFF546E7A)
        letter.startsWith("W") -> Color(0xFF2E7D32)
        letter.startsWith("D") -> Color(0xFFF9A825)
        letter.startsWith("L") -> Color(0xFFC62828)
        else -> Color(0xFF546E7A)
    }
    Box(
        modifier = Modifier
            .size(dims.formBadgeSize.dp)
            .background(background, RoundedCornerShape(3.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) of an empty letter is "", so an empty status draws a coloured square with no
        // text.
        Text(
            text = if (showFlagPlaceholder) "?" else letter.take(1),
            color = Color.White,
            fontSize = dims.formBadgeTextSize.packedTextUnit,
            fontWeight = FontWeight.Bold,
        )
    }
}
