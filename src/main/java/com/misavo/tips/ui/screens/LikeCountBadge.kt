/*
 * Draws a small white row with a like icon and a bold like count. The count comes from a shared
 * MutableState that the caller owns and updates.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import appicons.AppIcons

/** Like icon followed by the current like count. */
@Composable
internal fun LikeCountBadge(likeCount: MutableState<Int>) {
    // Horizontal padding of 12 dp and vertical padding of 6 dp surround the pair, and the icon and
    // text are centred on the same line.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 16 dp and tinted white, so it matches the count text beside it.
        Icon(
            imageVector = AppIcons.likeIcon(),
            contentDescription = "Like",
            modifier = Modifier.size(16.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The count is read from likeCount.value during composition, so Compose redraws this text
        // whenever the caller changes the state, for example from 3 to 4.
        Text(
            text = likeCount.value.toString(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
