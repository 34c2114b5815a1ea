package com.misavo.tips.ui.components

import androidx.compose.ui.graphics.Color

// Colours of the standings card (StandingsTableContent) and its locked form (LockedStandingsCardContent).

/** The header row's background. */
val colorSuccess = Color(0xFF2E7D32)
/** Text of the plain alternating rows and of the header and legend. */
val colorWhite = Color(0xFFFFFFFF)
/** Text of every special row (filtered, highlighted, top three, relegation). */
val colorOnPrimary = Color(0xFFFFFFFF)
/** The top three rows, at falling opacity. */
val colorNavy = Color(0xFF0A2647)
/** Rows of the team filter (the home team). */
val colorLightGray = Color(0xFF78909C)
/** Rows of the highlighted team (the away team). */
val colorDarkGreen = Color(0xFF1B5E20)
/** The relegation zone. */
val colorOrange = Color(0xFFE65100)
/** The plain rows, alternating at 0.5 and 0.7 opacity. */
val colorTeal = Color(0xFF00695C)
/** First place: points and badge. */
val colorAmber = Color(0xFFFFB300)
/** Second place, and the lock and upgrade button of the locked card. */
val ColorOlive = Color(0xFF9E9D24)
@get:JvmName("getColorOliveAlias")
val colorOlive = ColorOlive
/** Third place: points and badge. */
val colorPinkGray = Color(0xFFB0807A)
