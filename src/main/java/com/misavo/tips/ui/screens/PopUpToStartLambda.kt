/*
 * Navigation options block that pops back to the start destination id given by UiUtils, saving the
 * popped state, and keeps a single copy on top.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

class PopUpToStartLambda(
	private val navHostController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
	override fun invoke(options: NavOptionsBuilder) {
		options.popUpTo(
			UiUtils.startDestinationId(
				navHostController,
				NavGraph.Companion
			)
		) {
			saveState = true
		}
		options.launchSingleTop = true
	}
}
