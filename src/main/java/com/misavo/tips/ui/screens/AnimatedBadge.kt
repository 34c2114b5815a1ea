/*
 * Draws a horizontally centred, rounded badge with the current text of a shared mutable string,
 * followed by an 8dp gap. The text is read from the state during composition, so assigning a new
 * message recomposes the badge. The invoke takes an AnimatedVisibilityScope so it can serve as
 * animated-visibility content, but the scope is never read.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.NoWhenBranchMatchedException
import responsive.currentScreenSize
import theme.BadgeBackground

class AnimatedBadge(
    val message: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Horizontal padding grows with the screen size class.
        val contentPadding = when (currentScreenSize().ordinal) {
            // Ordinal 0 is the first screen size entry; a size enum with more than three entries
            // would reach the throw.
            0 -> 4.dp
            1 -> 6.dp
            2 -> 8.dp
            else -> throw NoWhenBranchMatchedException()
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Surface(
                modifier = Modifier.padding(horizontal = contentPadding),
                shape = RoundedCornerShape(8.dp),
                color = BadgeBackground,
            ) {
                Text(text = message.value)
            }
        }
        // The spacer follows the Row, so it separates the badge from the next sibling in the
        // parent layout, not from its own text.
        Spacer(modifier = Modifier.height(8.dp))
    }

}
