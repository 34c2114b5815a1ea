package com.misavo.tips.ui.screens

import androidx.navigation.NavController

/** Lambda that navigates to the "betsList/1" route. */
class NavigateToBetsListAction(
    val controller: NavController
) : () -> Unit {
    override fun invoke() {
        // The trailing 1 is part of the route string. navigate() throws if no destination matches
        // this exact route.
        controller.navigate("betsList/1")
    }
}
