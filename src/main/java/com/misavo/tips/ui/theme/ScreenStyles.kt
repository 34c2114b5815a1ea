package com.misavo.tips.ui.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.theme.AppColors

/** The app's dark screen background behind a match-list tab. */
fun Modifier.screenStyle(): Modifier = background(AppColors.Background)

/** The band behind a tab's header line, one step lighter than the screen. */
fun Modifier.headerStyle(): Modifier = background(AppColors.Surface)
