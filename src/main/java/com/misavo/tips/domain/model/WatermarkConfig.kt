package com.misavo.tips.domain.model

import android.graphics.Color

/**
 * Configuration for watermark generation
 */
data class WatermarkConfig(
    val isEnabled: Boolean = false,
    val text: String? = null,
    val userId: Boolean = true,
    val timestamp: Boolean = true,
    val opacity: Float = 0.5f,
    val position: WatermarkPosition = WatermarkPosition.DIAGONAL,
    val textSize: Float = 14f,
    val textColor: Int = Color.WHITE
)
