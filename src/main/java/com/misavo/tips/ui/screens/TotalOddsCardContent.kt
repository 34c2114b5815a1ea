/*
 * Shows a card section with a bold label and the combined odds of the current selections. It reads
 * two State holders during composition, the selections and the auth state, so a change to either
 * one recomposes the section. Premium users see the odds as a number with two decimals, and
 * everyone else sees a lock icon in its place.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.obnetro.JalveDorState
import app.obnetro.copy
import app.betting.util.BetResultUtils
import app.theme.AppColors
import com.misavo.tips.domain.model.AuthState

class TotalOddsCardContent(
    private val padding: androidx.compose.ui.unit.Dp,
    private val selectionsState: androidx.compose.runtime.State<JalveDorState>,
    private val textColor: androidx.compose.ui.graphics.Color,
    private val authState: androidx.compose.runtime.State<AuthState>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The outer padding comes from the constructor, and the total is recomputed on every
        // recomposition. An empty selection list folds to 1.0, which is shown as 1.00.
        Column(
            modifier = Modifier.padding(padding)
        ) {
            // Combined odds: product of the odds of every selection
            val totalOdds = selectionsState.value.selections.fold(1.0) { acc, selection -> acc * selection.odds }
            // SpaceBetween pushes the label to the start and the odds or lock icon to the far end
            // of the full-width row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The explicit color argument wins over the colour inside the copied style, so the
                // label is drawn in AppColors.surfaceDim.
                Text(
                    text = "TOTAL MISAVO TIPS ODDS:",
                    style = MaterialTheme.typography.bodyLarge.copy(color = textColor),
                    color = AppColors.surfaceDim,
                    fontWeight = FontWeight.Bold
                )
                // The check compares against true, so a false or null premium status both fall
                // through to the locked branch.
                if (authState.value.premiumStatus == true) {
                    // The %.2f format rounds the total to two decimals using the default locale,
                    // so the decimal separator can be a comma. For example, 1.5 × 2.0 × 1.8 = 5.4
                    // is shown as 5.40.
                    Text(
                        text = String.format("%.2f", totalOdds),
                        style = MaterialTheme.typography.bodyLarge.copy(color = textColor),
                        color = AppColors.error,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    // This row holds only the 20dp lock icon, tinted with the error colour, and
                    // the outer arrangement places it at the trailing edge.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = BetResultUtils.lockIcon(),
                            contentDescription = "Locked Odds",
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.error
                        )
                    }
                }
            }
        }
    }
}
