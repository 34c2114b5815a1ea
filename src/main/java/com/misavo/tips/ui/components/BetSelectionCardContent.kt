/*
 * Renders the body of one placed bet selection card from a PlacedBetSelectionEntity. It stacks the
 * kickoff time beside a status badge, the league line, the centred match name, the pick with its
 * odds, and a nested result card. Every padding, gap, icon size, font size and corner radius is
 * chosen from the CardSize passed in, so one entity renders at three densities. The league line
 * shows only the competition when country is blank, and otherwise shows "country : competition".
 * As an extension on ColumnScope it can only be called from inside a Column, yet it lays out its
 * own inner Column.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import common.StatusBadge
import common.toDisplayMarketName
import common.toMarketDisplayName
import app.layout.CardSize
import styles.resultCardColors
import app.theme.AppColors
import widgets.kickoffTimeIcon

/**
 * Content of a placed bet selection card.
 */
@Composable
fun ColumnScope.BetSelectionCardContent(
    size: CardSize,
    entity: PlacedBetSelectionEntity
) {
    // Padding grows by 4dp per size step (8, 12, 16). None of the size when expressions has an
    // else branch, so adding a CardSize entry stops them compiling until each one gets a branch.
    Column(modifier = Modifier.fillMaxWidth().padding(
        when (size) 
                                    {
                                        CardSize.SMALL -> 8
                                        CardSize.MEDIUM -> 12
                                        CardSize.LARGE -> 16
                                    }
    .dp
    )) {
        // 1. Kickoff date and time, and status
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and date text are grouped so that SpaceBetween in the outer row pushes only
            // the StatusBadge to the far end.
            Row(
                horizontalArrangement = Arrangement.spacedBy(when (size) {
                                        CardSize.SMALL -> 4
                                        CardSize.MEDIUM -> 6
                                        CardSize.LARGE -> 8
                                    }
    .dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // [TIME ICON]
                Icon(
                    imageVector = kickoffTimeIcon,
                    contentDescription = null,
                    modifier = Modifier.size(when (size) 
                                    {
                                        CardSize.SMALL -> 12
                                        CardSize.MEDIUM -> 14
                                        CardSize.LARGE -> 16
                                    }
    .dp),
                    tint = Color(0xFF00FF00)
                )
                
                // kickoffTime is read as a date and a time split by a space. With no space,
                // substringBefore and substringAfter both return the whole string, so it would
                // appear on both sides of the separator.
                var rawDate = entity.kickoffTime.substringBefore(" ")
                val rawTime = entity.kickoffTime.substringAfter(" ")
                // Reverse the order of a three-part dash-separated date
                try {
                    val dateParts = rawDate.split("-")
                    // Only a date of exactly three dash parts is reordered, so "YYYY-MM-DD"
                    // becomes "DD-MM-YYYY"; any other shape is shown unchanged.
                    if (dateParts.size == 3) {
                        rawDate = "${dateParts[2]}-${dateParts[1]}-${dateParts[0]}"
                    }
                } catch (e: Exception) {
                }
                // For example, "YYYY-MM-DD HH:MM" ends up as "DD-MM-YYYY : HH:MM".
                val formattedDate = "$rawDate : $rawTime"
                
                // The explicit fontSize and fontWeight override those in the labelSmall style, so
                // the theme supplies only the remaining text attributes.
                Text(
                    text = formattedDate,
                    style = MaterialTheme.typography.labelSmall,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF00FF00),
                    fontSize = when (size) 
                                    {
                                        CardSize.SMALL -> 11
                                        CardSize.MEDIUM -> 12
                                        CardSize.LARGE -> 13
                                    }
.sp
                )
            }
            
            // StatusBadge receives the same size, so the badge scales with the rest of the card.
            StatusBadge(entity.status, size)
        }
        
        Spacer(Modifier.height(when (size) {
                                    CardSize.SMALL -> 4
                                    CardSize.MEDIUM -> 6
                                    CardSize.LARGE -> 8
                                }
.dp))
        
        // 2. LEAGUE / COUNTRY
        Text(
            text = if (entity.country.isBlank()) entity.competition else "${entity.country} : ${entity.competition}", 
            style = MaterialTheme.typography.labelSmall, 
            fontWeight = FontWeight.Medium,
            color = AppColors.success
        )
        
        Spacer(Modifier.height(when (size) {
                                    CardSize.SMALL -> 6
                                    CardSize.MEDIUM -> 8
                                    CardSize.LARGE -> 10
                                }
.dp))

        // 3. MATCH NAME
        Text(
            text = entity.match, 
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center
        )
        
        Spacer(Modifier.height(when (size) {
                                    CardSize.SMALL -> 8
                                    CardSize.MEDIUM -> 10
                                    CardSize.LARGE -> 12
                                }
.dp))
        // Equal spacers above and below (8, 10 or 12dp) frame the divider, so the pick section
        // sits evenly spaced below the match name.
        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
        Spacer(Modifier.height(when (size) {
                                    CardSize.SMALL -> 8
                                    CardSize.MEDIUM -> 10
                                    CardSize.LARGE -> 12
                                }
.dp))
        
        // 4. SELECTION TYPE and YOUR PICK, with the odds
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the labels all the width left after the odds text, which keeps its
            // natural width at the row's end. The odds use "%.2f", so 1.5 shows as "1.50", with
            // the decimal separator of the default locale.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // 4a. Selection type
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Your Selection:  ", 
                        style = MaterialTheme.typography.bodySmall,
                        color = Color.White
                    )
                    Text(
                        text = entity.selectionType.toMarketDisplayName(), 
                        style = MaterialTheme.typography.bodySmall, 
                        fontWeight = FontWeight.Medium,
                        color = Color.White.copy(alpha = 0.5f)
                    )
                }

                // 4b. Your pick
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Your Pick:  ", 
                        style = MaterialTheme.typography.bodySmall,
                        color = Color.White
                    )
                    // The raw selection is turned into display text with selectionType passed to
                    // toDisplayMarketName as context, while the line above converts selectionType
                    // on its own.
                    Text(
                        text = entity.selection.toDisplayMarketName(entity.selectionType), 
                        style = MaterialTheme.typography.bodySmall,
                        color = AppColors.success,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            
            // 5. Odds
            Text(
                text = "%.2f".format(entity.odds), 
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
        }
        
        Spacer(Modifier.height(when (size) {
                                    CardSize.SMALL -> 8
                                    CardSize.MEDIUM -> 10
                                    CardSize.LARGE -> 12
                                }
.dp))
        
        // RESULT CONTENT
        Card(
            shape = RoundedCornerShape(when (size) {
                                    CardSize.SMALL -> 6
                                    CardSize.MEDIUM -> 8
                                    CardSize.LARGE -> 10
                                }
.dp),
            colors = resultCardColors(AppColors.lightBlue)
        ) {
            // Only matchId and size are handed on. The result content is drawn inside a Card whose
            // corners (6, 8 or 10dp) and colours come from resultCardColors with
            // AppColors.lightBlue.
            MatchResultCardContent(
                matchId = entity.matchId,
                size = size
            )
        }
    }
}
