package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

// Opens the navigation drawer from a coroutine.
suspend fun openDrawerEffect(drawerState: DrawerState) {
    // Suspends until the open animation finishes, so it must run inside a coroutine.
    drawerState.open()
}
