/*
 * Draws one leaderboard row as a bordered card with three parts: a fixed-width rank column, a
 * middle column with the user's name, an optional online dot, an optional title, the win rate and
 * the prediction count, and a trailing button with an icon. Colors, the user and two flags are
 * fixed at construction. invoke(ColumnScope) lets the card be called like a composable lambda,
 * though the scope itself is never used. `highlighted` picks the button color and is passed into
 * the button's content. `highlighted` and `premium` together decide the icon and its tint, and
 * onClick is wired only to the button.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.LeaderboardUser
import app.ui.helpers.getNotificationsIcon
import proto.JalveDorHelpers

class LeaderboardCardContent(
    private val backgroundBorderColor: Color,
    private val backgroundColor: Color,
    private val user: LeaderboardUser,
    private val highlighted: Boolean,
    private val onClick: () -> Unit,
    private val premium: Boolean
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // IntrinsicSize.Min limits the row to its children's minimum intrinsic height, so the rank
        // box's fillMaxHeight stretches to the card's height. Without it, that box could grow to
        // the full height the parent allows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(1.5.dp, backgroundBorderColor, RoundedCornerShape(10.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rank badge on the left edge of the card
            Box(
                modifier = Modifier
                    .width(50.dp)
                    .fillMaxHeight(1f)
                    .background(backgroundColor, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The rank is printed with toString(), so it appears exactly as stored, for
                // example 3 becomes "3".
                Text(
                    text = user.rank.toString(),
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // weight(1f) gives this column whatever width is left after the 50dp rank box and the
            // trailing button row are measured, so long text cannot push the button off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill = false lets the name shrink and end in an ellipsis instead
                    // of pushing the online dot out, while short names keep their natural width.
                    Text(
                        text = user.user,
                        modifier = Modifier.weight(1f, fill = false),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (user.isOnline()) {
                        OnlineDot()
                    }
                }
                // The title line is skipped when the title is empty, so the card gets one line
                // shorter rather than leaving a blank gap.
                if (user.title.isNotEmpty()) {
                    Text(
                        text = user.title,
                        color = Color(4294956800L),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 12.sp
                    )
                }
                // wonPercent is placed into the text unchanged with a percent sign added, so a
                // value of 62 shows as "Winrate: 62%".
                Text(
                    text = "Winrate: ${user.wonPercent}%",
                    color = Color(4283096704L),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp
                )
                Text(
                    text = "Total Predictions: ${user.totalPredictions}",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 10.sp,
                    lineHeight = 12.sp
                )
            }
            Row(
                modifier = Modifier.padding(end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same color fills the button and draws its 1dp border, so the border blends
                // into the fill. The non-highlighted value is the same one used for the title text
                // and the premium icon tint.
                val primaryColor = if (highlighted) {
                    Color(4279286145L)
                } else {
                    Color(4294956800L)
                }
                val buttonColors = ButtonDefaults.buttonColors(
                    containerColor = primaryColor,
                    contentColor = Color.Black
                )
                Button(
                    onClick = onClick,
                    modifier = Modifier.height(32.dp),
                    shape = RoundedCornerShape(6.dp),
                    colors = buttonColors,
                    border = BorderStroke(1.dp, primaryColor),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    // LeaderboardButtonContent is built and then called at once with the Button's
                    // content scope as `this`, so its children are laid out inside the button's
                    // row.
                    LeaderboardButtonContent(highlighted, 0)(this)
                }
                // The active icon is only shown when both flags are set
                val iconToUse = if (highlighted && premium) getNotificationsIcon() else JalveDorHelpers.getInactiveIcon()
                // Only highlighted together with premium gets the strong tint. Highlighted without
                // premium, or not highlighted at all, gives white at 40% alpha, paired with the
                // inactive icon above.
                val iconTint = if (highlighted) {
                    if (premium) Color(4294956800L) else Color.White.copy(alpha = 0.4f)
                } else {
                    Color.White.copy(alpha = 0.4f)
                }
                // A null contentDescription makes accessibility services skip this icon.
                Icon(
                    imageVector = iconToUse,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = iconTint
                )
            }
        }
    }
}
