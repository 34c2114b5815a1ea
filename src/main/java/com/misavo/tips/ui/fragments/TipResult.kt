package com.misavo.tips.ui.fragments

/** How a free tip fared: won or lost on the full-time score, or waiting while there is none. */
enum class TipResult {
    WON,
    LOST,
    WAITING
}
