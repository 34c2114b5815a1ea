package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import s0.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.graphics.ColorStopHelper
import app.ui.helpers.FreeTipsTab as FirstTipsPage
import app.theme.AppColors

// Page content of the tips pager: the first page and the second page, nothing for any other.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$TipsFragmentKt` {
    /**
     * The pager calls this with each page index. Only 0 and 1 have content.
     */
    // The compiler already made the block a composable lambda; s0's instance hands it on as the declared type (a cast's arity check refuses it)
    internal var lambda_1: @Composable PagerScope.(Int) -> Unit = composableLambdaInstance(
        key = -1235529966, tracked = false,
        block = @Composable fun PagerScope.(page: Int) {
            // Every branch picks navyLight, so every page has the same background.
            Box(
                modifier = Modifier.fillMaxSize().background(
                    color = when (page) {
                        0 -> AppColors.navyLight
                        1 -> AppColors.navyLight
                        else -> AppColors.navyLight
                    }, shape = ColorStopHelper.shape
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // Any index other than 0 or 1 falls through to an empty block. Such a page shows
                // only the background and does not fail.
                when (page) {
                    0 -> FirstTipsPage()
                    1 -> SecondTipsPage()
                    else -> {}
                }
            }
        }
    )
}
