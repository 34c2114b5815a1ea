/*
 * Keeps fixed composable lambdas as singletons so each one is allocated only once. They are two
 * RowScope button labels, two bold 14sp period labels, and one wrapper around ScreenStateContent.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object `ComposableSingletons$Subscription_screenKt` {
    /**
     * The RowScope receiver lets this lambda be passed straight into Row-based content slots, such
     * as a Button's.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            "Try Again",
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Unlike lambda_1, no color is set here, so the text takes the surrounding content color.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text("Go Back")
    }

    internal val lambda_3: @Composable () -> Unit = {
        Text(
            "MONTHLY",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Text(
            "YEARLY",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        ScreenStateContent()
    }
}
