/*
 * Provides two SectionHeader overloads. The plain one draws a title with a teal accent bar whose
 * length the caller sets. The tappable one takes its padding and text sizes from
 * MatchCardDimensions and calls onToggle on tap. Neither keeps state: the highlight comes only
 * from the caller's isHighlighted flag.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A section title with an accent bar under it, width dp long. */
@Composable
fun SectionHeader(text: String, width: Float) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(text, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(2.dp))
        // width is a plain Float turned into dp here, so 48f draws a bar 48dp long and 2dp high.
        Box(Modifier.width(width.dp).height(2.dp).background(Color(0xFF1DE9B6)))
    }
}

/** A tappable section header: the title (teal while highlighted) over its subtitle. */
@Composable
fun SectionHeader(title: String, subtitle: String, isHighlighted: Boolean, onToggle: () -> Unit, layoutConfig: MatchCardDimensions) {
    // clickable comes before padding, so the padded margin also responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle() }
            .padding(horizontal = layoutConfig.contentPadding.dp, vertical = layoutConfig.smallPadding.dp),
    ) {
        // The text sizes come from layoutConfig's packedTextUnit values rather than fixed sp
        // values.
        Text(
            text = title,
            color = if (isHighlighted) Color(0xFF1DE9B6) else Color.White,
            fontSize = layoutConfig.teamNameTextSize.packedTextUnit,
            fontWeight = FontWeight.Bold,
        )
        // An empty or whitespace-only subtitle draws nothing, leaving only the title.
        if (subtitle.isNotBlank()) {
            Text(text = subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = layoutConfig.dateTimeTextSize.packedTextUnit)
        }
    }
}
