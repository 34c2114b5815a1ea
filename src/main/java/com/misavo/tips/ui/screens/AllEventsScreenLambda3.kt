/*
 * Animated-visibility content that wraps the AllEventsScreenLambda2 banner in a full-width Surface
 * with 8dp rounded corners, colored AppColors.error, followed by an 8dp spacer.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

internal object AllEventsScreenLambda3 {
    /**
     * Both the Surface and the spacer are part of the animated content, so they appear and
     * disappear together. Padding comes after fillMaxWidth, so the margins fall inside the full
     * width.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            color = AppColors.error,
            content = AllEventsScreenLambda2.content
        )
        Spacer(Modifier.height(8.dp))
    }
}
