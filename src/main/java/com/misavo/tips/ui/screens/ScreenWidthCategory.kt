package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable

/** The main shell's width class is the app's one window width class (adaptive.WindowSize). */
typealias ScreenWidthCategory = adaptive.WindowSize

@Composable
fun rememberScreenWidthCategory(): ScreenWidthCategory = adaptive.rememberScreenSize()
