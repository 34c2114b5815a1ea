/*
 * Draws the foldable implied-probability section of a match card. The caller owns the expanded
 * flag and the rotation State. Tapping the header flips the flag, and the arrow only reads
 * rotation.value. The body looks up the analysis map by the four keys in PROBABILITY_GROUPS,
 * always in that fixed order, and keeps only the entries that are non-empty maps. It then prints
 * each outcome as a percentage, adding fair odds when asked.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import java.util.Locale

// The distributions of the implied-probability analysis the section lists, with their titles.
private val PROBABILITY_GROUPS = listOf(
    "match1X2Distribution" to "Match Result",
    "bothTeamsToScoreDistribution" to "Both Teams To Score",
    "overUnderDistribution" to "Over/Under",
    "exactGoalDistribution" to "Exact Goals",
)

/**
 * Body of the probability card: a header that folds the section open and shut (its arrow turns
 * with rotation), and when open each distribution's outcomes as percentages, with the fair odds
 * (1 / probability) beside them when withVig is set.
 */
@Composable
fun ProbabilitySectionContent(
    contentPadding: Dp,
    expanded: MutableState<Boolean>,
    iconSize: Dp,
    titleFontSize: TextUnit,
    bodyFontSize: TextUnit,
    rotation: State<Float>,
    analysis: Map<String, Any>,
    withVig: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(contentPadding)) {
        // The whole header row is the tap target, not just the arrow, and each tap toggles the
        // caller's expanded state.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Implied Probabilities",
                color = Color.White,
                fontSize = titleFontSize,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            // The description names the action a tap will take: "Collapse" while the section is
            // open.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = if (expanded.value) "Collapse" else "Expand",
                tint = Color.White,
                modifier = Modifier.size(iconSize).rotate(rotation.value),
            )
        }
        // AnimatedVisibility animates the body in and out and removes it once it is hidden, so the
        // distributions are only built while the section is open.
        AnimatedVisibility(visible = expanded.value) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                // Keys that are missing, not a Map, or map to an empty Map are dropped. For
                // example, if the analysis holds only overUnderDistribution, one group titled
                // "Over/Under" remains.
                val groups = PROBABILITY_GROUPS.mapNotNull { (key, title) ->
                    (analysis[key] as? Map<*, *>)?.takeIf { it.isNotEmpty() }?.let { title to it }
                }
                // When no group remains, this message is the only body content, and the loop below
                // draws nothing.
                if (groups.isEmpty()) {
                    Text("No market odds to analyse for this match", color = Color.Gray, fontSize = bodyFontSize)
                }
                groups.forEach { (title, distribution) ->
                    Text(title, color = Color(0xFF80DEEA), fontSize = bodyFontSize, fontWeight = FontWeight.SemiBold)
                    // Outcomes appear in the distribution map's own iteration order. A value that
                    // is not a Number is skipped by the return@forEach in the next line, which
                    // leaves out that row only.
                    distribution.forEach { (outcome, value) ->
                        val probability = (value as? Number)?.toDouble() ?: return@forEach
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(outcome.toString(), color = Color.White, fontSize = bodyFontSize)
                            // Locale.US fixes the decimal point whatever the device locale, so
                            // 0.4537 becomes "45.4%".
                            val percent = String.format(Locale.US, "%.1f%%", probability * 100)
                            // Fair odds are added only when withVig is set and the probability is
                            // above 0, which avoids dividing by zero. For example, 0.25 shows
                            // "25.0%  (4.00)", while 0 shows just "0.0%".
                            val text = if (withVig && probability > 0) "$percent  (${String.format(Locale.US, "%.2f", 1 / probability)})" else percent
                            Text(text, color = Color(0xFFFFD54F), fontSize = bodyFontSize, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}
