/*
 * Suspends until the given navigation drawer has finished closing.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

suspend fun DirectFetchLambda(drawerState: DrawerState) {
    val tag = drawerState.close()
    return tag
}
