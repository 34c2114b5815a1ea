package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Navigation destination content; the back stack entry is not used
val MainScreenLambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ArchiveScreen()
}
