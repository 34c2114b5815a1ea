/*
 * Returns a callback that navigates to the matches route with useCacheOnly set to true.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavController

fun cachedMatchesNavigation(navController: NavController): () -> Unit = {
    navController.navigate("matches?useCacheOnly=true")
}
