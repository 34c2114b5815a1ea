/*
 * Draws a full-width row that centres one rounded, error-coloured surface holding ItemContent for
 * the given visible state, then emits a spacer of spacing dp. The surface's side padding comes
 * from JalveDorHelpers.currentSize(), so the same content gets tighter margins at smaller sizes.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import proto.JalveDorHelpers

@Composable
private fun AnimatedVisibilityScope.AnimatedRowContent(spacing: Float, visibleState: MutableState<Boolean>) {
    // The when covers all three JalveDorSize values and has no else branch, so a new enum value
    // will not compile here until it is given a padding.
    val padding = when (JalveDorHelpers.currentSize()) {
        JalveDorHelpers.JalveDorSize.MICRO -> 4.dp
        JalveDorHelpers.JalveDorSize.COMPACT -> 6.dp
        JalveDorHelpers.JalveDorSize.REGULAR -> 8.dp
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.padding(horizontal = padding),
            shape = RoundedCornerShape(8.dp),
            color = AppColors.error
        ) {
            ItemContent(visibleState)
        }
    }
    Spacer(modifier = Modifier.height(spacing.dp))
}
