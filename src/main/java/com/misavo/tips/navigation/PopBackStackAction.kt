package com.misavo.tips.navigation

import androidx.navigation.NavHostController

class PopBackStackAction(
    @JvmField val navController: NavHostController,
    @JvmField val mode: Int,
) : () -> Unit {

    // Every mode pops the back stack.
    override fun invoke() {
        // The Boolean from popBackStack is discarded, so callers are not told when nothing was
        // popped.
        navController.popBackStack()
    }
}
