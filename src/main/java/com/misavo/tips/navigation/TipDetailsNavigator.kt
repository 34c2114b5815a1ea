/*
 * Navigates the held NavHostController to tipDetails/ followed by the tip id, unchanged.
 */
package com.misavo.tips.navigation

import androidx.navigation.NavHostController

class TipDetailsNavigator(
    @JvmField val navController: NavHostController,
) : (String) -> Unit {

    override fun invoke(tipId: String) {
        navController.navigate("tipDetails/" + tipId)
    }
}
