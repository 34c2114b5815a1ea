package com.misavo.tips.ui.screens

/**
 * Indices 11 and 19 throw. The rest of 0–21 gives Unit, and anything else gives 3.
 */
fun placeholderProvider(index: Int): Any = when (index) {
    in 0..10 -> Unit
    11 -> error("No NavController provided")
    in 12..18 -> Unit
    19 -> error("No SubscriptionData provided")
    in 20..21 -> Unit
    else -> 3
}
