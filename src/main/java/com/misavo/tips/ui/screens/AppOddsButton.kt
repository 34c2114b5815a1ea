/*
 * Draws one tappable odds cell whose height comes from the card size and whose colour comes from
 * its state. Taps go to the bet slip's view model, and the card's highlight follows them.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.layout.CardSize
import app.obnetro.RemoveSelection
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/**
 * One odds button of a market card: tapping it puts the pick in the bet slip (or takes it out when
 * it is the slip's pick) and tells the card which key to highlight. A disabled button ignores taps.
 */
@Composable
fun AppOddsButton(
    modifier: Modifier = Modifier,
    text: String,
    odd: Double,
    selected: Boolean,
    isDisabled: Boolean,
    matchId: String,
    marketType: String,
    selectionType: String,
    selection: String,
    match: Match,
    cardSize: CardSize,
    onVisualSelectionChange: (Pair<String, String>?) -> Unit,
) {
    // The slip's view model is the activity's, which the navigation graph shares.
    val owner = LocalContext.current as? ViewModelStoreOwner
    // With no store owner in the context, this falls back to the nearest local owner, which may
    // give a slip other than the one other screens share.
    val jalveDorViewModel: JalveDorViewModel = if (owner != null) hiltViewModel(owner) else hiltViewModel()
    // For example, CardSize.MEDIUM gives a 46 dp tall cell.
    val height = when (cardSize) { CardSize.SMALL -> 40.dp; CardSize.MEDIUM -> 46.dp; CardSize.LARGE -> 52.dp }
    // Selected is checked before disabled, so a selected button stays amber even when it is
    // disabled.
    val container = when {
        selected -> Color(0xFFFFC107)
        isDisabled -> Color(0xFF3A3F4B)
        else -> Color(0xFF1E4273)
    }
    Column(
        modifier
            .height(height)
            .clip(RoundedCornerShape(6.dp))
            .background(container)
            .clickable(enabled = !isDisabled) {
                if (selected) {
                    // Reads the slip as it is at tap time. Every entry of this match whose
                    // selectionType equals marketType, ignoring case, is removed, so "ft" and "FT"
                    // both go. Selections of other matches stay.
                    jalveDorViewModel.state.value.selections
                        .filter { it.matchId == matchId && it.selectionType.equals(marketType, ignoreCase = true) }
                        .forEach { jalveDorViewModel.handleEvent(RemoveSelection(it.id)) }
                    // Clears the highlight even when no slip entry matched.
                    onVisualSelectionChange(null)
                } else {
                    jalveDorViewModel.addToJalveDor(match, marketType, selection, odd)
                    // The highlight key pairs the market with the picked selection.
                    onVisualSelectionChange(marketType to selection)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Black on amber when selected, white otherwise. When disabled, only the label dims to
        // half alpha; the odd stays at full alpha.
        val content = if (selected) Color.Black else Color.White
        Text(text, color = content.copy(alpha = if (isDisabled) 0.5f else 1f), maxLines = 1)
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so 1.5 shows
        // as 1.50.
        Text(String.format(java.util.Locale.US, "%.2f", odd), color = content, fontWeight = FontWeight.Bold)
    }
}
