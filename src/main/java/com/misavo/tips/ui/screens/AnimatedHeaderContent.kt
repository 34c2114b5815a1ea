/*
 * Renders a centered header strip: a full-width row holding a rounded, outline-colored surface
 * that wraps TeamSelectionHeader, followed by an 8 dp gap. The header is given the caller's own
 * MutableState object, so the header and the constructor's caller share one state.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LayoutColors

internal class AnimatedHeaderContent(
    private val onVisibilityChange: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The 4 dp horizontal padding sits outside the rounded surface, so on a narrow screen
            // the surface never touches the row's edges, while the row itself only centers it.
            Surface(
                modifier = Modifier.padding(horizontal = 4.dp),
                shape = RoundedCornerShape(8.dp),
                color = LayoutColors.outline,
                content = {
                    TeamSelectionHeader(onVisibilityChange = onVisibilityChange)
                },
            )
        }
        // The spacer sits outside the Row, so it is emitted as a sibling of the row in the
        // caller's layout and adds 8 dp after the header rather than inside it.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
