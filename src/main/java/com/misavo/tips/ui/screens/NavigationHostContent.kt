package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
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

/** EmptyJalveDor's compiled form (its Dp passed as the Float inside; set default bits take showDialog's and scrollProgress's defaults). */
private fun EmptyJalveDor(navController: NavController, onRestore: () -> Unit, betCount: () -> Unit, showDialog: Boolean, scrollProgress: Float, composer: Composer, changed: Int, default: Int) {
    val block: @Composable () -> Unit = {
        val dialog = default and 0x8 == 0 && showDialog
        if (default and 0x10 != 0) EmptyJalveDor(navController, onRestore, betCount, dialog)
        else EmptyJalveDor(navController, onRestore, betCount, dialog, Dp(scrollProgress))
    }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
