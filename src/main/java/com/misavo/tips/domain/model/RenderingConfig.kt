package com.misavo.tips.domain.model

/**
 * Rendering Configuration
 */
data class RenderingConfig(
    var targetFrameRate: Int = 60,
    var enableHardwareAcceleration: Boolean = true,
    var recyclerViewPoolSize: Int = 20,
    var enableViewHolderPreloading: Boolean = true,
    var maxRecyclerViewItems: Int = 100,
    var enableListItemAnimations: Boolean = true
)
