package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

// Re-runs the composable with its original arguments when its scope recomposes
class NavigationHostContent(
    val navController: NavController,
    val onClickPrimary: () -> Unit,
    val onClickSecondary: () -> Unit,
    val enabled: Boolean,
    val width: Float,
    val changedFlags: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; the arguments and flags captured at construction are
     * replayed instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        EmptyJalveDor(
            navController,
            onClickPrimary,
            onClickSecondary,
            enabled,
            width,
            composer,
            androidx.compose.runtime.t_2.I(changedFlags or 1),
            flags
        )
    }
}
