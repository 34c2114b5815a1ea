/*
 * Shows the vector from getLeaderboardIcon() at a fixed 24dp with an accessibility description, in
 * the theme's default icon tint.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LeaderboardIcon() {
    Icon(
        imageVector = getLeaderboardIcon(),
        contentDescription = "Leaderboard",
        modifier = Modifier.size(24.dp)
    )
}
