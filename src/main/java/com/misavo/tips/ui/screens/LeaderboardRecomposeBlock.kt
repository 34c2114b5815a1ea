/*
 * Returns a composable lambda that draws one leaderboard entry for superCase. The caller chooses
 * the card layout or the ranked-row layout through variant, and both layouts are passed the same
 * argument list.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable
import com.misavo.tips.domain.model.LeaderboardUser

// Variant 0 draws the leaderboard user card, any other variant the ranked user row.
internal fun LeaderboardRecomposeBlock(
    superCase: LeaderboardUser,
    onSealClick: Boolean,
    onSealClick2: Boolean,
    onProfileClick: () -> Unit,
    onSealClick3: () -> Unit,
    variant: Int
): @Composable () -> Unit = {
    when (variant) {
        0 -> {
            LeaderboardUserCard(
                superCase,
                onSealClick,
                onSealClick2,
                onProfileClick,
                onSealClick3
            )
        }
        else -> {
            // Both targets receive the same five arguments in the same order, so their parameter
            // lists have to stay aligned.
            RankedUserRow(
                superCase,
                onSealClick,
                onSealClick2,
                onProfileClick,
                onSealClick3
            )
        }
    }
}
