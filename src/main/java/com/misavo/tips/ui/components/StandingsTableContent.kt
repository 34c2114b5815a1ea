/*
 * Renders a league standings table with a header row, then either a fixed-height "no data" message
 * or a height-capped, scrollable list of team rows, followed by a legend when the list is long
 * enough. All inputs arrive through the constructor as read-only values, and `invoke` turns them
 * into UI in one pass; the only state it keeps is the remembered scroll position. For each row,
 * the list index and two case-insensitive name matches (`teamFilter`, `highlightedTeam`) pick the
 * background, text color, font weight and points color in a fixed priority order. Header cells and
 * data cells use the same weights so their columns line up.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout.CardSize

/** Content of the standings card, drawn inside the card's column. */
class StandingsTableContent(
    private val horizontalPadding: Dp,
    private val cellPadding: Dp,
    private val rowPadding: Dp,
    private val standings: List<StandingsTeam>,
    private val tableHeight: Dp,
    private val teamFilter: String,
    private val highlightedTeam: String,
    private val zoneType: CardSize
) {
    /**
     * The `operator` modifier lets a caller write `content(scope)` instead of naming a method.
     * Every value is derived from the private constructor values on each recomposition, so showing
     * different standings or different match strings needs a new instance. The header is drawn in
     * both the empty and the non-empty case.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Main container
        Column(
            modifier = Modifier
                .padding(horizontalPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // Table header
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
                    .background(color = colorSuccess, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = cellPadding, vertical = rowPadding)
            ) {
                // Column weights are shared by header and rows: rank 0.4, team 2.8, played 0.5,
                // six stat columns 0.4 each, points 0.7, totalling 6.8. The team column therefore
                // gets 2.8 / 6.8 ≈ 41% of the width left after padding, and a weight changed here
                // must also change in the matching data cell.
                Text(
                    "#", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                // This is the only header cell without centered alignment, matching the team-name
                // cell below, which is start-aligned and ellipsized.
                Text(
                    "Team", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(2.8f)
                )
                // Played is the only stat column at 0.5 instead of 0.4, slightly wider than
                // W/D/L/GF/GA/GD.
                Text(
                    "P", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.5f), 
                    textAlign = TextAlign.Center
                )
                Text(
                    "W", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                Text(
                    "D", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                Text(
                    "L", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                Text(
                    "GF", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                Text(
                    "GA", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                Text(
                    "GD", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.4f), 
                    textAlign = TextAlign.Center
                )
                // Points gets the widest stat weight, 0.7, because its data cell also holds a
                // colored, bold value.
                Text(
                    "PTS", 
                    style = MaterialTheme.typography.bodySmall, 
                    fontWeight = FontWeight.Bold, 
                    color = colorWhite, 
                    modifier = Modifier.weight(0.7f), 
                    textAlign = TextAlign.Center
                )
            }
            
            // Separates the header from whichever body follows, the empty message or the
            // scrollable rows.
            Spacer(modifier = Modifier.height(cellPadding))
            
            // Empty state when standings are empty
            if (standings.isEmpty()) {
                // The empty state uses a fixed 200.dp height, independent of `tableHeight`, and no
                // legend is drawn in this branch because the legend sits inside the `else`.
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "No standings data available",
                        color = colorWhite,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            } else {
                // Scrollable table content
                val scrollState = rememberScrollState()
                // `heightIn(max = tableHeight)` lets a short table shrink to its rows, while a
                // longer one is capped at `tableHeight` and scrolls. The scroll state is
                // remembered inside this branch, so its position is lost if the list becomes empty
                // and later refills.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = tableHeight),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // All rows are composed eagerly in a scrolling Column rather than a lazy list,
                    // so every team's row exists even when scrolled out of view.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Table rows
                        standings.forEachIndexed { index, team ->
                            // Check if this team matches our filters
                            val isTeamFilterMatch = teamFilter.isNotEmpty() && 
                                team.name.contains(teamFilter, ignoreCase = true)
                            
                            // Both matches are substring tests, so "united" matches any name
                            // containing it, and several rows can match at once. The
                            // `isNotEmpty()` guards matter: `contains("")` is true for every
                            // string, so without them an empty filter would mark every row.
                            val isHighlighted = highlightedTeam.isNotEmpty() && 
                                team.name.contains(highlightedTeam, ignoreCase = true)
                            
                            // Team position information determines row properties
                            val isTopTeam = index < 3  // Top 3 teams
                            // Worked example: with 20 teams, `size - 3` is 17, so indices 17, 18
                            // and 19 (positions 18–20) are bottom teams. With 10 or fewer teams no
                            // row qualifies. Because of the `> 10` condition the bottom range
                            // starts at index 8 or later, so it never overlaps the top three.
                            val isBottomTeam = index >= (standings.size - 3) && standings.size > 10  // Relegation zone (only if >10 teams)
                            
                            // Determine row background color - Priority: Filtered > Highlighted > Position > Normal
                            val rowBackgroundColor = when {
                                // The first true branch wins, so a team that matches both
                                // `teamFilter` and `highlightedTeam` gets the filter color, and a
                                // filtered team in the top three loses its position shading.
                                isTeamFilterMatch -> colorLightGray // Light Gray for filtered teams
                                isHighlighted -> colorDarkGreen // Dark Green for highlighted teams
                                // Alpha falls by position: index 0 → 1.0, index 1 → 0.9, index 2 →
                                // 0.8.
                                isTopTeam -> colorNavy.copy(alpha = if (index == 0) 1f else if (index == 1) 0.9f else 0.8f) // Navy with decreasing opacity
                                // The bottom-zone tint is checked only after filter, highlight and
                                // top-three, so a highlighted team in that zone shows the
                                // highlight color instead.
                                isBottomTeam -> colorOrange.copy(alpha = 0.7f) // Orange for relegation zone
                                else -> if (index % 2 == 0) colorTeal.copy(alpha = 0.5f) else colorTeal.copy(alpha = 0.7f) // Alternating teal for other teams
                            }
                            
                            // Determine text color based on background
                            val textColor = when {
                                // Text color follows the same priority chain as the background.
                                // Every special case shares one color, and only plain striped rows
                                // use the other.
                                isTeamFilterMatch -> colorOnPrimary // OnPrimary color for light background
                                isHighlighted -> colorOnPrimary // OnPrimary color for dark green background
                                isTopTeam -> colorOnPrimary // OnPrimary color for navy background
                                isBottomTeam -> colorOnPrimary // OnPrimary color for orange background
                                else -> colorWhite // White for teal background
                            }
                            
                            // Bottom-zone rows are not listed here, so they fall through to Normal
                            // weight even though their background is special.
                            val fontWeight = when {
                                isTeamFilterMatch -> FontWeight.Bold // Bold for filtered
                                isHighlighted -> FontWeight.Bold // Bold for highlighted
                                isTopTeam -> FontWeight.Bold // Bold for top 3
                                else -> FontWeight.Normal // Normal for others
                            }
                            
                            // Determine points colors based on position
                            val pointsColor = when {
                                // The top three always get their badge color on the points value,
                                // whatever their background; for example, a filtered first-place
                                // team still shows amber points. Every other row reuses
                                // `textColor`.
                                index == 0 -> colorAmber // 1st place
                                index == 1 -> colorOlive // 2nd place
                                index == 2 -> colorPinkGray // 3rd place
                                else -> textColor
                            }
                            
                            // Row with all columns
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier.fillMaxWidth()
                                    .background(color = rowBackgroundColor, shape = RoundedCornerShape(4.dp))
                                    .padding(horizontal = cellPadding * 0.75f, vertical = rowPadding)
                            ) {
                                // Position with badge for top 3
                                Box(
                                    modifier = Modifier.weight(0.4f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Index, not team data, decides the badge, so the list is
                                    // assumed to be already sorted by rank. Indices 0–2 get a
                                    // circular badge with a fixed number, and later rows print
                                    // `index + 1` as plain text.
                                    when (index) {
                                        // The badge circle uses the same color as the first-place
                                        // points value, so rank and points read as one pair.
                                        0 -> {
                                            // Badge for 1st place
                                            Box(
                                                modifier = Modifier
                                                    .size(
                                                        when (zoneType) {
                                                            // Badge diameter grows with the card size: 20.dp for
                                                            // SMALL, 22.dp for MEDIUM and 24.dp for LARGE. The
                                                            // same mapping is repeated for the second and third
                                                            // badges.
                                                            CardSize.SMALL -> 20.dp
                                                            CardSize.MEDIUM -> 22.dp
                                                            CardSize.LARGE -> 24.dp
                                                        }
                                                    )
                                                    .background(color = colorAmber, shape = CircleShape),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // Badge numbers are drawn in fixed `Color.White`
                                                // rather than the row's `textColor`, because they
                                                // sit on the badge fill, not on the row background.
                                                Text(
                                                    "1",
                                                    style = MaterialTheme.typography.bodySmall,
                                                    fontWeight = FontWeight.Bold,
                                                    color = Color.White
                                                )
                                            }
                                        }
                                        // Second place uses the same badge sizing, with the fill
                                        // matching its points color.
                                        1 -> {
                                            // Badge for 2nd place
                                            Box(
                                                modifier = Modifier
                                                    .size(
                                                        when (zoneType) {
                                                            CardSize.SMALL -> 20.dp
                                                            CardSize.MEDIUM -> 22.dp
                                                            CardSize.LARGE -> 24.dp
                                                        }
                                                    )
                                                    .background(color = colorOlive, shape = CircleShape),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                Text(
                                                    "2",
                                                    style = MaterialTheme.typography.bodySmall,
                                                    fontWeight = FontWeight.Bold,
                                                    color = Color.White
                                                )
                                            }
                                        }
                                        // Third place follows the same pattern, with its own fill
                                        // matching its points color.
                                        2 -> {
                                            // Badge for 3rd place
                                            Box(
                                                modifier = Modifier
                                                    .size(
                                                        when (zoneType) {
                                                            CardSize.SMALL -> 20.dp
                                                            CardSize.MEDIUM -> 22.dp
                                                            CardSize.LARGE -> 24.dp
                                                        }
                                                    )
                                                    .background(color = colorPinkGray, shape = CircleShape),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                Text(
                                                    "3",
                                                    style = MaterialTheme.typography.bodySmall,
                                                    fontWeight = FontWeight.Bold,
                                                    color = Color.White
                                                )
                                            }
                                        }
                                        else -> {
                                            // Regular position number
                                            Text(
                                                "${index + 1}",
                                                style = MaterialTheme.typography.bodySmall,
                                                color = textColor,
                                                fontWeight = FontWeight.Medium,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                    }
                                }
                                
                                // Team name
                                Text(
                                    team.name,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    fontWeight = fontWeight,
                                    maxLines = 1,
                                    softWrap = false,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.weight(2.8f)
                                )
                                
                                // Games played
                                Text(
                                    "${team.gamesPlayed}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.5f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Wins
                                Text(
                                    "${team.wins}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.4f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Draws
                                Text(
                                    "${team.draws}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.4f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Losses
                                Text(
                                    "${team.losses}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.4f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Goals For
                                Text(
                                    "${team.goalsFor}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.4f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Goals Against
                                Text(
                                    "${team.goalsAgainst}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.4f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Goal Difference
                                Text(
                                    "${team.goalDifference}",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = textColor,
                                    modifier = Modifier.weight(0.4f),
                                    textAlign = TextAlign.Center
                                )
                                
                                // Points
                                Box(
                                    modifier = Modifier.weight(0.7f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The weighted Box takes the column width and centers the bold
                                    // points value inside it, keeping it aligned with the "PTS"
                                    // header.
                                    Text(
                                        "${team.points}",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = pointsColor,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            
                            // Divider between rows
                            if (index < standings.size - 1) {
                                // Drawn only between rows (`index < size - 1`), so with 3 teams
                                // there are 2 dividers and nothing below the last row. Each
                                // divider adds 1.dp plus 2.dp above and below, which counts toward
                                // the `tableHeight` cap.
                                HorizontalDivider(
                                    modifier = Modifier.padding(vertical = 2.dp),
                                    thickness = 1.dp,
                                    color = colorSuccess.copy(alpha = 0.5f)
                                )
                            }
                        }
                    }
                }
                
                // Legend
                if (standings.size > 5) {
                    // Shown only when there are more than 5 teams. It sits outside the
                    // height-capped Box, so it stays visible while the rows scroll.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = cellPadding * 2),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Legend title
                        Text(
                            "Legend:",
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Medium,
                            color = colorWhite,
                            modifier = Modifier.padding(bottom = cellPadding / 2)
                        )
                        
                        // Legend items in a row
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Top teams legend
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The swatch uses the full-opacity top-three color; the rows
                                // themselves show it at 1.0, 0.9 or 0.8 alpha.
                                Box(
                                    modifier = Modifier.size(12.dp)
                                        .background(color = colorNavy, shape = RoundedCornerShape(2.dp))
                                )
                                // The same 12.dp swatch, 4.dp gap and label pattern repeats for
                                // every legend entry.
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    "Top 3",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = colorWhite.copy(alpha = 0.8f)
                                )
                            }
                            
                            // Home team legend
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This swatch shares its color with rows matching `teamFilter`,
                                // the highest-priority background.
                                Box(
                                    modifier = Modifier.size(12.dp)
                                        .background(color = colorLightGray, shape = RoundedCornerShape(2.dp))
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    "Home",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = colorWhite.copy(alpha = 0.8f)
                                )
                            }
                            
                            // Away team legend
                            Row(
                                modifier = Modifier.weight(1f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This swatch shares its color with rows matching
                                // `highlightedTeam`.
                                Box(
                                    modifier = Modifier.size(12.dp)
                                        .background(color = colorDarkGreen, shape = RoundedCornerShape(2.dp))
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    "Away",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = colorWhite.copy(alpha = 0.8f)
                                )
                            }
                        }
                        
                        // Relegation zone legend
                        if (standings.size > 10) {
                            // The `> 10` condition is the same one `isBottomTeam` uses, so this
                            // entry appears exactly when bottom-zone rows can be tinted.
                            Spacer(modifier = Modifier.height(cellPadding / 2))
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The swatch is drawn at full opacity, while bottom-zone rows use
                                // the same color at alpha 0.7.
                                Box(
                                    modifier = Modifier.size(12.dp)
                                        .background(color = colorOrange, shape = RoundedCornerShape(2.dp))
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    "Relegation Zone",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = colorWhite.copy(alpha = 0.8f)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
