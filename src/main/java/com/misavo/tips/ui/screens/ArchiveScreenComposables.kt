/*
 * Holds the two archive-screen composable lambdas, each created once, forwarding its
 * AnimatedVisibilityScope or RowScope receiver to the matching ArchiveScreenLambda object's invoke
 * method.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * ArchiveScreenComposables.kt
 * Composable lambda references for ArchiveScreen
 */
internal object ArchiveScreenComposables {
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = { ArchiveScreenLambda1(this) }

    internal val lambda_2: @Composable RowScope.() -> Unit = { ArchiveScreenLambda2(this) }
}
