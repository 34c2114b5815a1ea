/*
 * Builds the inner row of a playback button: an icon, a 4 dp gap and a label, chosen from a
 * premium flag and a shared match status. Because the lambda reads playBackState.value while
 * composing, a change to that state recomposes the button with the new icon and text.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable content of a Button
internal typealias ComposableButtonContent = @Composable RowScope.() -> Unit

// Defines the content for the Button; ordinal 1 is the running state, 4 and 5 are the ended states
internal fun PlaybackButtonContent(
    isPremiumOrTestMode: Boolean,
    playBackState: MutableState<MatchStatus>,
): ComposableButtonContent = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without premium or test mode the status is ignored. The icon is always a play arrow, and
        // the accessibility description says "Premium Required" while the visible label below
        // stays "Play".
        Icon(
            imageVector = if (!isPremiumOrTestMode) {
                Icons.Filled.PlayArrow
            } else {
                // The when blocks for icon, description and label must use the same ordinals to
                // stay consistent. For example, ordinal 4 gives Refresh, "Restart" and "Restart",
                // and any ordinal other than 1, 4 or 5 falls back to play.
                when (playBackState.value.ordinal) {
                    1 -> Icons.Filled.Pause
                    4, 5 -> Icons.Filled.Refresh
                    else -> Icons.Filled.PlayArrow
                }
            },
            contentDescription = if (!isPremiumOrTestMode) {
                "Premium Required"
            } else {
                when (playBackState.value.ordinal) {
                    1 -> "Pause"
                    4, 5 -> "Restart"
                    else -> "Play"
                }
            },
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = if (!isPremiumOrTestMode) {
                "Play"
            } else {
                when (playBackState.value.ordinal) {
                    1 -> "Pause"
                    4, 5 -> "Restart"
                    else -> "Play"
                }
            },
        )
    }
}
