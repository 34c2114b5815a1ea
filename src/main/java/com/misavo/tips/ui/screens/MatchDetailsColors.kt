package com.misavo.tips.ui.screens

// The match details' dark colour scheme: light text and icons on the app's dark surfaces.
internal val app.theme.AppColors.DarkThemeColor get() = textPrimary
internal val app.theme.AppColors.DarkThemePrimaryColor get() = primaryColor
internal val app.theme.AppColors.DarkThemeOnSurfaceColor get() = textPrimary
internal val app.theme.AppColors.DarkThemeOnSecondaryColor get() = textPrimary
internal val app.theme.AppColors.DarkThemeOnBackgroundColor get() = textPrimary
