package com.misavo.tips.ui.screens

/**
 * The window's size tier that the subscription screens lay themselves out by; the whens key on
 * these three in this order (compact, medium, expanded).
 */
enum class PlanTier {
    COMPACT,
    MEDIUM,
    EXPANDED
}
