/*
 * Draws the odds cell of one bet selection: when the auth state's premium status is exactly true
 * it shows the odds as a number, and otherwise it shows a lock icon in their place. The auth state
 * is read during composition, so a change to it redraws the cell.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.BetSelection
import app.betting.util.BetResultUtils

/**
 * The selection supplies the odds and the auth state supplies the premium flag; both are read on
 * every invocation.
 */
class LockedOddsContent(
    val selection: BetSelection,
    val authState: State<AuthState>
) {
    @Composable
    operator fun invoke() {
        // 🔒 CHECK PREMIUM STATUS HERE
        if (authState.value.premiumStatus == true) {
            // ✅ USER PAID: Show real price
            Text(
                text = "%.2f".format(selection.odds),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )
        } else {
            // Uses the same padding as the odds text, so the cell keeps a similar inset in both
            // branches.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                // A fixed 20 dp size keeps the icon from scaling with the text style.
                Icon(
                    imageVector = BetResultUtils.lockIcon(),
                    contentDescription = "Locked Odds",
                    // 🔒 Lock Icon
                    modifier = Modifier.size(20.dp),
                    tint = Color.Black
                )
            }
        }
    }
}
