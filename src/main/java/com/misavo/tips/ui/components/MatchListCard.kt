/*
 * Draws one match entry in one of two forms. If the user is not premium and a lock message is
 * given, it shows a small locked card with a refresh button and stops there. Otherwise it hands
 * the match to the fuller MatchCard overload, passing the match's markets as the odds map and
 * onClick as the head-to-head action. Under that card it adds a strip with the user's tips and the
 * picks already in the slip. All state comes in through parameters, and nothing is remembered
 * here.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

/**
 * One row of the matches route's list. A free user sees the lock text of a locked tier instead of
 * the odds, with a refresh to reload after upgrading; otherwise the full match card, its tips and
 * the picks already in the bet slip.
 */
@Composable
fun MatchCard(
    match: Match,
    isPremiumUser: Boolean,
    selectedPicks: Set<String>,
    myTipsPredictions: List<String>,
    lockMessage: String?,
    namingViewModel: NamingViewModel,
    jalveDorViewModel: JalveDorViewModel,
    onClick: () -> Unit,
    onRefresh: () -> Unit,
    isFavorite: Boolean = false,
    onFavoriteToggle: () -> Unit = {},
) {
    // Both conditions must hold. With isPremiumUser=false and lockMessage="Upgrade", the lock card
    // shows. With isPremiumUser=true and the same message, or with a null message, the full card
    // shows.
    if (!isPremiumUser && lockMessage != null) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF0D2757)),
        ) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(match.match, color = Color.White, fontWeight = FontWeight.Bold)
                Text("${match.competition} · ${match.kickoffTime}", color = Color(0xFF80DEEA), style = MaterialTheme.typography.bodySmall)
                Text(lockMessage, color = Color(0xFFFFD54F), style = MaterialTheme.typography.bodyMedium)
                // Refresh is the only action on the lock card, and onClick is not attached here,
                // so a locked entry cannot open its details from this card.
                TextButton(onClick = onRefresh) { Text("Refresh", color = Color.White) }
            }
        }
        // The early return keeps the full card and the picks strip from being drawn under the lock
        // card.
        return
    }
    Column {
        // This call goes to another MatchCard overload, chosen by the named parameters
        // onMatchHeadToHead and marketOddsMap, which this function does not declare. It is not a
        // recursive call.
        MatchCard(
            match = match,
            onMatchHeadToHead = onClick,
            marketOddsMap = match.markets,
            namingViewModel = namingViewModel,
            jalveDorViewModel = jalveDorViewModel,
            isFavorite = isFavorite,
            onFavoriteToggle = onFavoriteToggle,
        )
        // The strip is left out when both lists are empty, so no blank row takes up space. When
        // only one list has entries, only its text is shown.
        if (myTipsPredictions.isNotEmpty() || selectedPicks.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (myTipsPredictions.isNotEmpty()) {
                    // joinToString separates entries with ", ", so ["1X", "Over 2.5"] becomes
                    // "Tip: 1X, Over 2.5". The slip text below follows the set's iteration order.
                    Text("Tip: " + myTipsPredictions.joinToString(), color = Color(0xFF1DE9B6), style = MaterialTheme.typography.bodySmall)
                }
                if (selectedPicks.isNotEmpty()) {
                    Text("In slip: " + selectedPicks.joinToString(), color = Color.White, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
