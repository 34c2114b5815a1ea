package com.misavo.tips.ui.screens

import androidx.compose.ui.unit.Dp

/**
 * The window's size tier and its size in dp, as the subscription and payment parts size their
 * paddings, fonts and cards by it.
 */
data class LayoutConfig(
    val windowType: PlanTier,
    val screenWidthDp: Dp,
    val screenHeightDp: Dp
)
