/*
 * Draws the bulk-follow section of a card inside a caller's Column: a header and a description,
 * then either a follow status with a progress bar or action buttons. Sizes shrink when the given
 * container width is narrow. The caller owns all state and passes in the counts, the following
 * flag and the click callbacks, so the card holds nothing itself and only reports clicks.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.BulkActionsCard(
    containerWidth: Dp,
    bulkThreshold: Int,
    verifiedCount: Int,
    isFollowing: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    maxUsers: Int,
    currentUsers: Int,
    username: String
) {
    // Widths under 360dp switch every size below to its compact value, so a 340dp container gets
    // 10dp by 8dp padding and 13sp headers.
    val isCompact     = containerWidth < 360.dp
    val cardPaddingHorizontal = if (isCompact) 10.dp else 12.dp
    val cardPaddingVertical   = if (isCompact) 8.dp  else 10.dp
    val headerTextSize        = if (isCompact) 13.sp  else 14.sp

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = cardPaddingHorizontal, vertical = cardPaddingVertical)
    ) {
        Text(
            "Bulk Actions For Verified Users",
            color      = Color.White,
            fontSize   = headerTextSize,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(4.dp))
        Text(
            "In Bet Slip section under public booking codes, receive notifications whenever verified users publish their selections.",
            color      = Color.White.copy(alpha = 0.7f),
            fontSize   = if (isCompact) 10.sp else 11.sp,
            lineHeight = if (isCompact) 13.sp else 14.sp
        )
        Spacer(Modifier.height(8.dp))
        // A threshold of zero or less can never be reached, so the Follow button then stays
        // visible; with a threshold of 10, ten or more verified users hide it.
        val isMilestoneReached = bulkThreshold > 0 && verifiedCount >= bulkThreshold

        // While following, the buttons give way to a read-only status, so neither callback can
        // fire from this card.
        if (isFollowing) {
            Column(
                modifier            = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fill is the share of the user cap taken, so 30 of 120 gives 0.25; a cap of
                // zero shows an empty bar rather than dividing by zero.
                LinearProgressIndicator(
                    progress   = { if (maxUsers > 0) currentUsers.toFloat() / maxUsers else 0f },
                    modifier   = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                    color      = Color(0xFF10B981),
                    trackColor = Color(0xFF10B981).copy(alpha = 0.3f)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "Following: $username",
                    color      = Color(0xFFFFD700),
                    fontSize   = headerTextSize,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text       = "$currentUsers / $maxUsers users",
                    color      = Color.White,
                    fontSize   = if (isCompact) 12.sp else 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        } else {
            // The spacer sits inside this branch so no gap is left above Bulk Follow once Follow
            // is hidden.
            if (!isMilestoneReached) {
                Button(
                    onClick  = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth().height(if (isCompact) 42.dp else 44.dp),
                    shape    = RoundedCornerShape(8.dp),
                    colors   = ButtonDefaults.buttonColors(containerColor = Color(0xFF10B981))
                ) { Text("Follow") }
                Spacer(Modifier.height(6.dp))
            }
            // Bulk Follow needs at least one verified user, and a reached milestone also needs a
            // positive count, so when not following at least one of the two buttons always shows.
            if (verifiedCount > 0) {
                Button(
                    onClick  = onSecondaryClick,
                    modifier = Modifier.fillMaxWidth().height(if (isCompact) 42.dp else 44.dp),
                    shape    = RoundedCornerShape(8.dp),
                    colors   = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF4444))
                ) { Text("Bulk Follow") }
            }
        }
    }
}
