package com.misavo.tips.ui.chat

import androidx.compose.ui.textUnitOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.layout.ResponsiveDimensions

// The sizes SupportHeaderScreen reads from the screen's ResponsiveDimensions, named as it reads them.

/** The header row's side padding: the screen padding. */
internal val ResponsiveDimensions.horizontalPadding: Dp get() = Dp(paddingScreen)

/** Gaps between the header's parts and its vertical padding. */
internal val ResponsiveDimensions.smallSpacing: Dp get() = Dp(space8)

/** The back and search buttons and the logo. */
internal val ResponsiveDimensions.iconButtonSize: Dp get() = Dp(space48)

/** The support title: the top bar title size. */
internal val ResponsiveDimensions.titleTextSize: TextUnit get() = textUnitOf(textTopBarTitle)

/** The online and blocked status line. */
internal val ResponsiveDimensions.smallTextSize: TextUnit get() = textUnitOf(textXs)
