package com.misavo.tips.ui.screens

import com.misavo.tips.domain.model.Match

/**
 * The access tier of a match: "free" for a match that carries a tip (what the free tips query
 * reads), "premium" for one that only the full premium collection holds.
 */
val Match.tier: String
    get() = if (finaltip.isNullOrBlank()) TIER_PREMIUM_NAME else TIER_FREE_NAME

const val TIER_FREE_NAME = "free"
const val TIER_PREMIUM_NAME = "premium"
