/*
 * Holds six composable text blocks as shared single instances, each wrapped by
 * composableLambdaInstance under its own integer key and cast back to a plain composable function
 * type, so callers reuse one object instead of building a new lambda on every recomposition. The
 * blocks form two identical sets: a bold "OK" label with a RowScope receiver, a bold "Premium
 * Required" heading, and a one-line premium notice.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight

// Shared composable lambdas used by the free tips screen.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FreeTipsFragmentKt` {
    /**
     * The RowScope receiver fits the content slot of Material3 buttons, so this label can be
     * passed straight in as a button's content.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = 1045668965, tracked = false,
        block = @Composable fun RowScope.() {
            Text(text = "OK", fontWeight = FontWeight.Bold)
        }
    ) as @Composable RowScope.() -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 2104659321, tracked = false,
        block = @Composable fun() {
            Text(text = "Premium Required", fontWeight = FontWeight.Bold)
        }
    ) as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(
        key = -260077126, tracked = false,
        block = @Composable fun() {
            Text(text = "Premium subscription required to access additional features.")
        }
    ) as @Composable () -> Unit

    /**
     * Same content as lambda_1, but its distinct key makes it a separate instance, as lambda_5 and
     * lambda_6 are for lambda_2 and lambda_3.
     */
    internal var lambda_4: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -664043293, tracked = false,
        block = @Composable fun RowScope.() {
            Text(text = "OK", fontWeight = FontWeight.Bold)
        }
    ) as @Composable RowScope.() -> Unit

    internal var lambda_5: @Composable () -> Unit = composableLambdaInstance(
        key = 1587129079, tracked = false,
        block = @Composable fun() {
            Text(text = "Premium Required", fontWeight = FontWeight.Bold)
        }
    ) as @Composable () -> Unit

    internal var lambda_6: @Composable () -> Unit = composableLambdaInstance(
        key = -1422775688, tracked = false,
        block = @Composable fun() {
            Text(text = "Premium subscription required to access additional features.")
        }
    ) as @Composable () -> Unit
}
