/*
 * Draws one leaderboard card as a column: a header row with rank, name, online dot and follow
 * icon, then the optional title, the win rate, the prediction count and a right-aligned tap hint.
 * Every value comes from the constructor. isFollowing drives the hint text and colors, and
 * together with isSelected it decides the header icon and its tint.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.LeaderboardUser
import icons.FollowIcons
import vectors.IconVectors

/**
 * Card content for a leaderboard entry: rank, name, online state, stats and the follow hint.
 */
internal class LeaderboardUserCardContent(
    private val user: LeaderboardUser,
    private val fontSize: TextUnit,
    private val rankFontSize: TextUnit,
    private val isFollowing: Boolean,
    private val isSelected: Boolean,
    private val userFontSize: TextUnit
) {
    /**
     * This emits Compose UI, so it must be called from a composition; the header Row's RowScope
     * supplies the weight modifier used below.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Zero spacing packs the text lines directly under each other, so the 6dp padding is the
        // only inset inside the card.
        Column(
            modifier = Modifier.fillMaxSize().padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 24dp width turns the rank into a column; the lines below use the same
                // 24dp start padding so they line up under the name.
                Text(
                    text = user.rank.toString(),
                    modifier = Modifier.width(24.dp),
                    color = Color.White,
                    fontSize = rankFontSize,
                    fontWeight = FontWeight.Bold
                )
                // `weight(1f)` gives the name row all the width left after the 24dp rank and the
                // 20dp icon, so a long name is ellipsized instead of pushing the icon out.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = user.user,
                        color = Color.White,
                        fontSize = userFontSize,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The dot sits right after the name, inside the weighted row.
                    if (user.isOnline()) {
                        OnlineDot()
                    }
                }

                // Gold only when the user is both followed and selected
                Icon(
                    imageVector = if (isFollowing && isSelected) FollowIcons.followedIcon() else IconVectors.notFollowedIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (isFollowing) {
                        // A user who is followed but not selected gets the same dimmed white as
                        // one who is not followed.
                        if (isSelected) Color(0xFFFFD700) else Color.White.copy(alpha = 0.4f)
                    } else {
                        Color.White.copy(alpha = 0.4f)
                    }
                )
            }

            // When the title is empty it is skipped, so the win rate sits directly under the
            // header.
            if (user.title.length > 0) {
                // The title is drawn one sp smaller than fontSize, e.g. 12.sp becomes 11.sp; the
                // 1.sp line height packs the lines tightly.
                Text(
                    text = user.title,
                    modifier = Modifier.padding(start = 24.dp),
                    color = Color(0xFFFFD700),
                    fontSize = (fontSize.value - 1).sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 1.sp
                )
            }

            // wonPercent is printed as stored with a percent sign appended, e.g. a value of 62
            // shows as "Winrate: 62%".
            Text(
                text = "Winrate: ${user.wonPercent}%",
                modifier = Modifier.padding(start = 24.dp),
                color = Color(0xFF4ADE80),
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = 1.sp
            )

            // This line uses the same one-sp reduction as the title.
            Text(
                text = "Total Predictions: ${user.totalPredictions}",
                modifier = Modifier.padding(start = 24.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = (fontSize.value - 1).sp,
                lineHeight = 1.sp
            )

            // End arrangement pushes the icon, spacer and label to the right edge of the card.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the header icon, the hint's color depends on isFollowing alone and
                // ignores isSelected.
                Icon(
                    imageVector = IconVectors.tapIcon(),
                    contentDescription = "Tap",
                    modifier = Modifier.size(12.dp),
                    tint = if (isFollowing) Color(0xFF10B981) else Color(0xFFFFD700)
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The label offers the opposite of the current state, so a user who is already
                // followed sees the unfollow prompt.
                Text(
                    text = if (isFollowing) "Tap to Unfollow" else "Tap to Follow",
                    color = if (isFollowing) Color(0xFF10B981) else Color(0xFFFFD700),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
