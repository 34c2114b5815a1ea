package com.misavo.tips.ui.fragments

import androidx.compose.runtime.Composable

/** The tips pager's second page: the premium bet builder, with its own defaults for the actions. */
@Composable
fun SecondTipsPage() {
    PremiumPellaDexScreen()
}
