package com.misavo.tips.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.helpers.getArrowBackIcon
import app.theme.AppColors

/* Faded back arrow shown when there is no previous match. */
internal val MatchDetailsScreenLambda1: @Composable () -> Unit = {
    Icon(
        getArrowBackIcon(),
        "Previous Match",
        tint = AppColors.onPrimary.copy(alpha = 0.3f)
    )
}
