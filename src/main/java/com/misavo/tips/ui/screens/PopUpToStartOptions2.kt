package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

/**
 * Navigation options that pop up to the graph's start destination and
 * launch the target single top.
 */
internal class PopUpToStartOptions2(private val navController: NavHostController) :
  Function1<NavOptionsBuilder, Unit> {
  override operator fun invoke(builder: NavOptionsBuilder): Unit {
    val startDestinationId = run {
      return@run UiUtils.startDestinationId(navController, NavGraph.Companion)
    }
    // Because inclusive is true, the start destination itself is popped too. Only the target
    // remains above the graph.
    builder.popUpTo(Integer.valueOf(startDestinationId)) { inclusive = true }
    // Keeps a second copy of the target off the stack when it is already on top.
    builder.launchSingleTop = true
  }
}
