/*
 * Holds 22 composable slots for a screen, and every one has an empty body, so passing any of them
 * emits no UI. The RowScope values match row-based content slots such as a button's, and the plain
 * ones match slots with no receiver. The two kinds are not interchangeable, so a caller must pick
 * the type its slot expects.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Centralized composable lambdas for JalveDorScreen.
 */
object JalveDorScreenLambdas {
    /**
     * Because the body is empty, a button given this as content shows no label.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {}

    internal val lambda2: @Composable () -> Unit = {}

    internal val lambda3: @Composable () -> Unit = {}

    internal val lambda4: @Composable RowScope.() -> Unit = {}

    internal val lambda5: @Composable () -> Unit = {}

    internal val lambda6: @Composable () -> Unit = {}

    internal val lambda7: @Composable () -> Unit = {}

    internal val lambda8: @Composable RowScope.() -> Unit = {}

    internal val lambda9: @Composable RowScope.() -> Unit = {}

    internal val lambda10: @Composable RowScope.() -> Unit = {}

    internal val lambda11: @Composable () -> Unit = {}

    internal val lambda12: @Composable RowScope.() -> Unit = {}

    internal val lambda13: @Composable RowScope.() -> Unit = {}

    internal val lambda14: @Composable RowScope.() -> Unit = {}

    internal val lambda15: @Composable RowScope.() -> Unit = {}

    internal val lambda16: @Composable RowScope.() -> Unit = {}

    internal val lambda17: @Composable () -> Unit = {}

    internal val lambda18: @Composable () -> Unit = {}

    internal val lambda19: @Composable RowScope.() -> Unit = {}

    internal val lambda20: @Composable RowScope.() -> Unit = {}

    internal val lambda21: @Composable RowScope.() -> Unit = {}

    internal val lambda22: @Composable () -> Unit = {}
}
