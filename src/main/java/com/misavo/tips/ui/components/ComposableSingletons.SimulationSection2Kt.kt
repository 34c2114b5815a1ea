/*
 * Draws the explanation block for the match simulation card: a header row with an icon and a bold
 * title, then two short paragraphs. The lambda runs in a ColumnScope, so a column-based container
 * such as a card hosts it, and its inner Column adds 16dp of padding of its own. All text and the
 * icon are white or white at 0.9 alpha, so whether they can be read depends on the background the
 * caller provides.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import icons.headerIcon

/**
 * The object keeps the lambda as a mutable internal property, so code in the same module can read
 * or replace it.
 */
object `ComposableSingletons$SimulationSection2Kt` {

    // Card content explaining how the match simulation works
    internal var lambda_1: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Centres the 20dp icon and the title line vertically against each other, whichever of
            // the two is taller.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription makes accessibility services skip the icon, so only
                // the title beside it is announced.
                Icon(
                    imageVector = headerIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "HOW TO USE THIS SIMULATION",
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )
            }
            // 12dp here against 8dp between the paragraphs sets the header apart from the body.
            Spacer(modifier = Modifier.height(12.dp))
            // 0.9 alpha puts the body text one step below the full-white title.
            Text(
                text = "We've loaded Misavo odds data into this match simulation. This is not a real match - just a visualization based on the odds we've collected.",
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "The simulation uses real data to calculate goal probabilities and other match events. Watch how momentum shifts after goals!",
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
