package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.Match

// Match result card: the result line, the form labels and the home/away form rows
// with the fire and book markers between them.
@Composable
fun MatchResultCard(
    show: Boolean,
    match: Match?,
    style: CardStyle,
    result: String? = null,
    odds: m9.n_2? = null
) {
    // An explicit non-blank result overrides the match's own rst; blank strings count as absent
    // and fall through to the placeholder.
    val displayResult = when {
        !result.isNullOrBlank() -> result
        // The non-null assertion holds because the branch condition has just checked rst for null
        // and blank.
        !match?.rst.isNullOrBlank() -> match?.rst!!
        else -> "(-:- - (-:- -:-))"
    }
    // A locked card never renders the real result; displayResult is only used when show is true.
    val resultText = if (show) "Results: $displayResult" else "Results: (-:- - (-:- -:-)) 🔒"

    // A locked card always shows both markers.
    val book = remember(match?.id, match?.book, show) {
        // Only a case-insensitive "yes" turns the marker on; null, blank or any other value hides
        // it on an unlocked card.
        if (show) match?.book?.equals("yes", ignoreCase = true) == true else true
    }
    val fire = remember(match?.id, match?.fire, show) {
        if (show) match?.fire?.equals("yes", ignoreCase = true) == true else true
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(bottom = 2.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Icon(v8.d0_2.l0(), "Match Result", Modifier.size(16.dp), tint = androidx.compose.ui.graphics.Color.Yellow.copy(alpha=0.7f))
            Spacer(Modifier.width(6.dp))
            Text(resultText, style = MaterialTheme.typography.labelMedium.copy(color = androidx.compose.ui.graphics.Color.Yellow, fontSize = style.labelFontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold), textAlign = TextAlign.Center)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Home Form", style = MaterialTheme.typography.labelSmall.copy(color = androidx.compose.ui.graphics.Color.White.copy(alpha=0.7f), fontSize = style.labelFontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal), modifier = Modifier.weight(1f), textAlign = TextAlign.Start)
            // The 0.1f spacer keeps a small gap between the two label columns.
            Spacer(Modifier.weight(0.1f))
            Text("Away Form", style = MaterialTheme.typography.labelSmall.copy(color = androidx.compose.ui.graphics.Color.White.copy(alpha=0.7f), fontSize = style.labelFontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Normal), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
        }
        Spacer(Modifier.height(4.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Each form row takes weight 1f, so the two rows split the leftover width equally
            // around the marker column.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                TipsRow(show, match?.homeoverallfulltimeform, style)
            }
            Row(Modifier.wrapContentWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // Both marker boxes keep their fixed size even when empty, so the form rows do not
                // shift as markers come and go.
                Box(Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    if (fire) Text("\uD83D\uDD25", fontSize = 16.sp, textAlign = TextAlign.Center)
                }
                Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                    if (book) Text("\uD83D\uDCD6", fontSize = 14.sp, textAlign = TextAlign.Center)
                }
            }
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                TipsRow(show, match?.awayoverallfulltimeform, style)
            }
        }
    }
}
