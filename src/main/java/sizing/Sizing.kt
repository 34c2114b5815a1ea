package sizing

import androidx.compose.runtime.Composable
import app.layout.CardSize

// The screens import their size classes from here: the window class and the card size.
typealias ScreenSize = adaptive.WindowSize

typealias MatchCardSize = CardSize

@Composable
fun currentCardSize(): CardSize = app.layout.rememberCardSize()

@Composable
fun rememberMatchesCardSize(): CardSize = app.layout.rememberCardSize()

@Composable
fun getWindowSize(): CardSize = app.layout.rememberCardSize()
