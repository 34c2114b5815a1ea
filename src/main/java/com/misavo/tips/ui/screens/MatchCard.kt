/*
 * Draws one match entry as a Compose column. The top is a dark header band with the title and,
 * when the entry counts as newly recommended, a yellow badge. Below it is a row with the odds text
 * and a fixed-size bordered button. Content comes from the constructor's fields, except
 * containerColor, which is a State read during composition. Clicking the button runs a
 * JalveDorToggleAction on the given view model, and the click works only while the entry is
 * available with a positive stake.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.components.JalveDorToggleAction
import app.theme.AppColors
import app.theme.ExtraColors

class MatchCard(
    private val title: String,
    private val isHighlighted: Boolean,
    private val homeTeam: String,
    private val awayTeam: String,
    private val selectedTeamName: String?,
    private val teamName: String,
    private val isAvailable: Boolean,
    private val price: String,
    private val stake: Double,
    private val jalveDorViewModel: JalveDorViewModel,
    private val match: Match,
    private val containerColor: State<Color>
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a Column's
     * content.
     */
    @Composable
    fun ColumnScope.Content() {
        val roundedCorners = RoundedCornerShape(4.dp)
        val titleStyle = MaterialTheme.typography.titleMedium.copy(
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        )
        // True when highlighted, or when homeTeam contains awayTeam ignoring case and teamName
        // equals a non-null selectedTeamName. For example, homeTeam "Rivers United", awayTeam
        // "rivers", and teamName and selectedTeamName both "Rivers" give true even when the entry
        // is not highlighted.
        val isNewlyRecommended = this@MatchCard.isHighlighted ||
                (this@MatchCard.homeTeam.contains(this@MatchCard.awayTeam, ignoreCase = true) &&
                        selectedTeamName != null && this@MatchCard.teamName == selectedTeamName)

        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            androidx.compose.foundation.layout.Arrangement.Top
        ) {
            // Header band: a shadow-coloured background with 8 dp padding keeps the title apart
            // from the odds row below.
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .background(ExtraColors.shadow, RectangleShape)
                    .padding(8.dp),
                contentAlignment = androidx.compose.ui.Alignment.TopStart
            ) {
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Text(
                        text = this@MatchCard.title,
                        color = ExtraColors.onDark,
                        style = titleStyle
                    )
                    if (isNewlyRecommended) {
                        androidx.compose.material3.Surface(
                            modifier = androidx.compose.ui.Modifier.padding(start = 8.dp),
                            shape = roundedCorners,
                            color = androidx.compose.ui.graphics.Color.Yellow,
                            content = lambda6
                        )
                    }
                }
            }
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // An unavailable entry shows a lock glyph in place of its price.
                val displayOdds: String = if (!isAvailable) "🔒" else price
                androidx.compose.material3.Text(
                    text = displayOdds,
                    modifier = androidx.compose.ui.Modifier.weight(1f),
                    color = ExtraColors.onDark,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                )
                // An unavailable entry or a stake of 0.0 or less disables the click; an available
                // entry with stake 1.5 enables it.
                val isActionable = isAvailable && stake > 0.0
                val buttonModifier = androidx.compose.ui.Modifier
                    .height(40.dp)
                    .width(80.dp)
                    .clickable(
                        enabled = isActionable,
                        onClick = JalveDorToggleAction(
                            remove = isAvailable,
                            viewModel = jalveDorViewModel,
                            match = match,
                            marketType = homeTeam,
                            selectionName = teamName,
                            odds = stake,
                            kind = 1
                        )
                    )
                androidx.compose.material3.Surface(
                    modifier = buttonModifier,
                    shape = roundedCorners,
                    color = containerColor.value,
                    border = BorderStroke(width = 1.dp, color = AppColors.purple),
                    content = { MatchStatsContent(isAvailable, stake, 4).invoke() }
                )
            }
        }
    }
}
