package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Label of a leaderboard card's follow button, as the leaderboard list words it: "Following" on a
 * highlighted (followed) card, "+ Follow" otherwise. The second value is the unused changed mask.
 */
class LeaderboardButtonContent(private val highlighted: Boolean, private val changed: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = if (highlighted) "Following" else "+ Follow",
            fontSize = 12.sp,
            fontWeight = if (highlighted) FontWeight.Medium else FontWeight.Bold
        )
    }
}
