/*
 * Sends every event from the view model's sharedEvents to an ActivityEventHandler built with the
 * NavController. collectEvents suspends while collection runs, so it needs a coroutine.
 */
package com.misavo.tips.ui.fragments

import androidx.navigation.NavController
import events.ActivityEventHandler
import com.misavo.tips.presentation.tips.FreeTipsViewModel

class FreeTipsEventCollector(private val viewModel: FreeTipsViewModel, private val navController: NavController) {
    suspend fun collectEvents() {
        viewModel.sharedEvents.collect(
            /* collector = */
            ActivityEventHandler(
                navController,
                11
            )
        )
    }
}
