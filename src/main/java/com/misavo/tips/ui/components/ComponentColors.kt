package com.misavo.tips.ui.components

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

// Colours and locals that the components read by name from their own package.

/** Icons and labels of the top bar actions, on its dark bar. */
val TopBarIconTint: Color = Color.White

/** Body text of the analysis cards (technical analysis). */
val PrimaryTextColor: Color = Color.White
val WhiteColor: Color = Color.White

/** The pager tabs: the selected one in the app's accent blue, the others in white at reduced alpha. */
val TabSelectedColor: Color = Color(0xFF38BDF8)
val TabUnselectedColor: Color = Color.White

/** The number of favourite matches for the top bar's badge; null (no provider) shows no badge. */
val LocalFavoriteCount = compositionLocalOf<Int?> { null }
