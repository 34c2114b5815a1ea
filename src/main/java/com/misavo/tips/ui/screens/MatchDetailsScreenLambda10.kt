package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Small black label for a selection already in the jalvedor, padded 4dp on each side and 2dp above
 * and below.
 */
internal val MatchDetailsScreenLambda10: @Composable () -> Unit = {
    Text(
        "Selection in jalvedor",
        Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.Black,
        style = MaterialTheme.typography.labelSmall
    )
}
