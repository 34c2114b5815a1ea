package com.misavo.tips.domain.model

/**
 * Rendering Configuration
 */
data class RenderingConfig(
    val targetFrameRate: Int = 60,
    val enableHardwareAcceleration: Boolean = true,
    val recyclerViewPoolSize: Int = 20,
    val enableViewHolderPreloading: Boolean = true,
    val maxRecyclerViewItems: Int = 100,
    val enableListItemAnimations: Boolean = true
)
