/*
 * Keeps nine composable blocks as shared single instances, each built by composableLambdaInstance
 * with its own key and cast to a composable function type, so the same object is reused across
 * recompositions. They cover three button labels with a RowScope receiver ("OK", "Upgrade",
 * "Cancel"), an "Error" title, a premium-feature heading and message at 18 and 16 sp, two icons,
 * and one empty block.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.betting.util.BetResultUtils
import app.work.scheduling.ComposeStateUtils

// Shared composable lambdas used by the premium bet builder screen.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$PremiumPellaDexFragmentKt` {
    /**
     * A RowScope receiver fits Material3 button content, so this label, like "Upgrade" and
     * "Cancel" below, can fill a button directly.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -821317713, tracked = false,
        block = @Composable fun RowScope.() {
            Text(text = "OK")
        }
    ) as @Composable RowScope.() -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = -15427000, tracked = false,
        block = @Composable fun() {
            Text(text = "Error")
        }
    ) as @Composable () -> Unit

    internal var lambda_3: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 508890273, tracked = false,
        block = @Composable fun RowScope.() {
            Text(text = "Upgrade")
        }
    ) as @Composable RowScope.() -> Unit

    internal var lambda_4: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 926778975, tracked = false,
        block = @Composable fun RowScope.() {
            Text(text = "Cancel")
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * At 18 sp and bold, this heading sits above the 16 sp plain message in lambda_6.
     */
    internal var lambda_5: @Composable () -> Unit = composableLambdaInstance(
        key = -290907635, tracked = false,
        block = @Composable fun() {
            Text(text = "Premium Feature", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    ) as @Composable () -> Unit

    internal var lambda_6: @Composable () -> Unit = composableLambdaInstance(
        key = 2065520364, tracked = false,
        block = @Composable fun() {
            Text(
                text = "This is a premium feature. Upgrade your subscription to continue.",
                fontSize = 16.sp
            )
        }
    ) as @Composable () -> Unit

    /**
     * The size is fixed at 24 dp, and "Scroll to top" is the text accessibility services read for
     * this icon.
     */
    internal var lambda_7: @Composable () -> Unit = composableLambdaInstance(
        key = 600002644, tracked = false,
        block = @Composable fun() {
            Icon(
                imageVector = BetResultUtils.arrowUpwardIcon,
                contentDescription = "Scroll to top",
                modifier = Modifier.size(24.dp)
            )
        }
    ) as @Composable () -> Unit

    /**
     * There is no size modifier, so Icon's default size applies, and the tint forces white in
     * place of the surrounding content color.
     */
    internal var lambda_8: @Composable () -> Unit = composableLambdaInstance(
        key = -73848835, tracked = false,
        block = @Composable fun() {
            Icon(
                imageVector = ComposeStateUtils.closeIcon(), contentDescription = "Close",
                tint = Color.White
            )
        }
    ) as @Composable () -> Unit

    /**
     * The body is empty, so invoking it emits no UI, which lets it fill a required composable
     * parameter without drawing anything.
     */
    internal var lambda_9: @Composable () -> Unit = composableLambdaInstance(
        key = -1744628038, tracked = false,
        block = @Composable fun() {
        }
    ) as @Composable () -> Unit
}
