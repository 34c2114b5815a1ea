/*
 * Draws the content of an unlock button inside a row. While loading is true it shows a small white
 * spinner; otherwise it shows the subscription icon beside bold "Unlock Now" text. The text's font
 * size depends on the tier.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import icons.SubscriptionIcon
import app.layout.CardSize

@Composable
fun RowScope.UnlockButtonContent(
    loading: MutableState<Boolean>,
    tier: CardSize
) {
    // Reading loading.value during composition subscribes to it, so setting the state swaps
    // between spinner and label.
    if (loading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = SubscriptionIcon,
                contentDescription = "Subscription Icon",
                modifier = Modifier.size(24.dp),
                tint = Color(0xFFFFD700)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Text size grows with the size tier
            val fontSize = when (tier.ordinal) {
                0 -> 14.sp
                1 -> 16.sp
                2 -> 18.sp
                else -> throw NoWhenBranchMatchedException()
            }
            Text(
                text = "Unlock Now",
                color = Color.White,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
        }
    }
}
