/*
 * Provides the content for the tutorial overlay's Skip and Back buttons as lambdas with a RowScope
 * receiver, each stored once in an object. Both blocks share one layout: a white 16.dp icon, a
 * 4.dp gap and a white 14.sp single-line label, centred vertically in a row.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsTutorialOverlay {

    // Content of the outlined "Skip" button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The contentDescription matches the visible label, so accessibility services announce
            // the icon with the same word the user sees.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Skip",
                modifier = Modifier.size(16.dp),
                tint = Color.White,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // With maxLines = 1, a narrow button clips the label instead of wrapping it onto a
            // second line.
            Text(
                text = "Skip",
                color = Color.White,
                fontSize = 14.sp,
                maxLines = 1,
            )
        }
    }

    // Content of the outlined "Back" button
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The AutoMirrored arrow flips in right-to-left layouts, so it keeps pointing toward
            // the start edge.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.size(16.dp),
                tint = Color.White,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "Back",
                color = Color.White,
                fontSize = 14.sp,
                maxLines = 1,
            )
        }
    }
}
