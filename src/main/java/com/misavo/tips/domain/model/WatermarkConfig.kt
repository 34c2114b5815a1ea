package com.misavo.tips.domain.model

import android.graphics.Color

/**
 * Configuration for watermark generation
 */
data class WatermarkConfig(
    var isEnabled: Boolean = false,
    var text: String? = null,
    var userId: Boolean = true,
    var timestamp: Boolean = true,
    var opacity: Float = 0.5f,
    var position: WatermarkPosition = WatermarkPosition.DIAGONAL,
    var textSize: Float = 14f,
    var textColor: Int = Color.WHITE
)
