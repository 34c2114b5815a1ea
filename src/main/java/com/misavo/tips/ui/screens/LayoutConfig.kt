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
) {
    /** The plan card's size step (OfferCardContent): one a window tier. */
    val screenSize: ScreenSize get() = ScreenSize.entries[windowType.ordinal]

    /** The pay button's size (ContactButtonContent): the window's tier. */
    class ButtonSize(val windowType: WindowType)

    enum class WindowType { COMPACT, MEDIUM, EXPANDED }
}

/** The plan card's size steps, small to large as the window tiers: the cards' own sizes. */
typealias ScreenSize = app.layout.CardSize
