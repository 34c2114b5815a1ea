/*
 * Draws the body of a free tip card as one padded vertical stack: a header row with country,
 * competition and kickoff time, the centered match title, a faint divider, then the prediction
 * section and a footer with a details hint and the result. The badge color and text come only from
 * the caller's predictionKind. The prediction line comes from tip.prediction through
 * predictionLabel, so the two can differ. A null or blank rst shows a placeholder score instead of
 * a result.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.TipPrediction
import icons.detailsIcon
import icons.timeIcon
import theme.AccentColor

// Content of a free tip card
@Composable
fun ColumnScope.TipCardContent2(tip: FreeTip, predictionKind: PredictionKind) {
    // The inner Column fills the width of the caller's column and pads 16dp on every side, so all
    // rows below share the same inset.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this label all width left after the kickoff row is measured, so a
            // long country or competition name shrinks this text rather than pushing the time off
            // the right edge.
            Text(
                text = tip.country + ": " + tip.competition,
                modifier = Modifier.weight(1.0f),
                color = AccentColor,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Medium
            )

            // Kickoff time
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = timeIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.White.copy(alpha = 0.7f) // Light grey for low emphasis
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = tip.kickoffTime,
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // 8dp separates the header row from the title, and the 12dp gaps around the divider below
        // set the prediction section apart from the title.
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = tip.match,
            modifier = Modifier.fillMaxWidth(1.0f),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Alpha 0.1 keeps the separator barely visible on the card background while still
        // splitting the match title from the prediction section.
        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))

        Spacer(modifier = Modifier.height(12.dp))

        // Prediction header and outcome badge
        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Full Time Match Prediction 1X2",
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
            // Used as an expression without else, this when must name every PredictionKind value,
            // so adding a value to that enum means giving it a color here.
            val predictionColor = when (predictionKind) {
                PredictionKind.WIN -> Color(0xFF00FF00)
                PredictionKind.LOSS -> Color(0xFFFF4444)
                PredictionKind.DRAW -> Color(0xFFFFA500)
            }
            // The shadow, the border and the Surface shape all use the same 8dp corner radius, so
            // the three outlines line up around the badge.
            Surface(
                modifier = Modifier
                    .shadow(4.dp, RoundedCornerShape(8.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp)),
                shape = RoundedCornerShape(8.dp),
                color = predictionColor
            ) {
                // The badge shows the raw enum name, for example WIN or DRAW, with no padding
                // inside the Surface.
                Text(text = predictionKind.name)
            }
        }

        // The readable label comes from tip.prediction, for example HOME_OR_DRAW prints "Home or
        // Draw", independent of the badge above.
        Text(
            text = predictionLabel(tip.prediction),
            modifier = Modifier.padding(top = 4.dp),
            color = AccentColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Details hint and result
        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's contentDescription repeats the visible hint text, so screen readers
            // announce the same words.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = detailsIcon(),
                    contentDescription = "Tap for details",
                    modifier = Modifier.size(14.dp),
                    tint = Color.White.copy(alpha = 0.5f) // Lighter grey for hint text/icon
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "Tap for details",
                    color = Color.White.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // isNullOrBlank treats null, "" and whitespace alike, so rst = " " prints "Results:
            // (-:- - (-:- -:-))", while rst = "2:1" prints "Results: 2:1".
            val score = if (tip.rst.isNullOrBlank()) "(-:- - (-:- -:-))" else tip.rst
            Text(
                text = "Results: $score",
                color = Color.Yellow,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

// Helper to map the TipPrediction enum to user-friendly text
private fun predictionLabel(prediction: TipPrediction): String = when (prediction) {
    // The when has no else, so it must list every TipPrediction value; each of the six maps to a
    // fixed English label, and a new value needs a label here.
    TipPrediction.HOME -> "Home"
    TipPrediction.AWAY -> "Away"
    TipPrediction.DRAW -> "Draw"
    TipPrediction.HOME_OR_DRAW -> "Home or Draw"
    TipPrediction.DRAW_OR_AWAY -> "Draw or Away"
    TipPrediction.HOME_OR_AWAY -> "Home or Away"
}
