package screen

import adaptive.WindowSize
import androidx.compose.runtime.Composable
import app.layout.CardSize

// The screens import their size classes from here: the window class and the card size.
typealias ScreenSize = WindowSize

@Composable
fun currentScreenSize(): WindowSize = adaptive.rememberScreenSize()

@Composable
fun rememberMatchCardSize(): CardSize = app.layout.rememberCardSize()
