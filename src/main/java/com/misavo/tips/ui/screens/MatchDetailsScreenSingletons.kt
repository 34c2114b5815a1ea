package com.misavo.tips.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.ui.helpers.getArrowBackIcon

/**
 * The match details screen's composable singletons as its compiled form reads them: the loading
 * header's dimmed arrows (2 is ComposableSingletonsMatchDetailsScreen's lambda2; the dimmed Previous
 * arrow beside it, 1, is made here the same way), the header's Previous and Next arrows (lambda3,
 * lambda4) and the tab row's empty divider (lambda5).
 */
class `ComposableSingletons$Match_details_screenKt` private constructor() {
    private val dimmedPrevious: @Composable () -> Unit = {
        Icon(imageVector = getArrowBackIcon(), contentDescription = "Previous Match", tint = AppColors.onPrimary.copy(alpha = 0.3f))
    }

    fun `getLambda_1$app_release`(): Any = dimmedPrevious
    fun `getLambda_2$app_release`(): Any = lambda2
    fun `getLambda_3$app_release`(): Any = lambda3
    fun `getLambda_4$app_release`(): Any = lambda4
    fun `getLambda_5$app_release`(): Any = lambda5

    companion object {
        @JvmField val INSTANCE = `ComposableSingletons$Match_details_screenKt`()
    }
}
