/*
 * Draws one placed slip as a card. Its header row shows status, total odds and potential winnings,
 * and its selection rows appear only while a per-slip expanded flag is set. A click on the header
 * both reports the selection and toggles that flag. A NavController extension opens the bet slip
 * route from the history list.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.layout.CardSize
import app.theme.AppColors
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel

/**
 * One placed slip of the history list: its header and collapsible selections. A tap on the header
 * hands on to [onSelected] and flips the selections open or shut; the expanded state lives per
 * slip id. Text grows with [cardSize].
 */
@Composable
fun PlacedBetHistoryDetails(
    placedBet: PlacedJalvedorEntity,
    viewModel: PlacedBetHistoryViewModel,
    cardSize: CardSize,
    onSelected: () -> Unit
) {
    // Keyed on the slip id, so a card reused for another slip starts collapsed instead of
    // inheriting the previous slip's open state; the flag is lost when the card leaves
    // composition.
    val expanded = remember(placedBet.jalvedorId) { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    ) {
        // One size for every text in the card: SMALL gives 13sp, MEDIUM 15sp and LARGE 17sp.
        val fontSize = when (cardSize) {
            CardSize.SMALL -> 13.sp
            CardSize.MEDIUM -> 15.sp
            CardSize.LARGE -> 17.sp
        }
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable {
                    onSelected()
                    expanded.value = !expanded.value
                },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(placedBet.status, color = AppColors.Highlight, fontSize = fontSize, fontWeight = FontWeight.Bold)
                // Two decimals, rounded half up in the default locale: 3.456 shows as "Odds 3.46",
                // and a locale with a comma separator gives "Odds 3,46".
                Text("Odds %.2f".format(placedBet.totalOdds), color = AppColors.TextPrimary, fontSize = fontSize)
                // No decimals, rounded half up: 1234.5 shows as "KES 1235".
                Text("KES %.0f".format(placedBet.potentialWinnings), color = AppColors.Positive, fontSize = fontSize)
            }
            if (expanded.value) {
                placedBet.selections.forEach { selection ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Weight 1 gives the match text all the leftover width, which pushes the
                        // odds and status to the right edge and wraps long names.
                        Text("${selection.match}: ${selection.selection}", color = AppColors.TextSecondary, fontSize = fontSize, modifier = Modifier.weight(1f))
                        // Odds of 1.9 with status WON read "1.90  WON", with two spaces between
                        // them.
                        Text("%.2f  ${selection.status}".format(selection.odds), color = AppColors.TextSecondary, fontSize = fontSize)
                    }
                }
            }
        }
    }
}

/** Opens the bet slip tab from the history list; "history" stays on the back stack. */
@Suppress("UNCHECKED_CAST")
fun NavController.navigateToPlacedBetHistoryDetails(jalvedorId: String) {
    // The options lambda comes from an unchecked cast to a NavOptionsBuilder receiver, which is
    // the warning the suppression covers.
    navigate("betsList/0", NavLambda.POP_UP_TO_HISTORY_EXCLUSIVE as NavOptionsBuilder.() -> Unit)
}
