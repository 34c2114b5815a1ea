/*
 * The six places a watermark can be drawn: four corners, center, or diagonal.
 */
package com.misavo.tips.domain.model

/**
 * Watermark position options
 */
enum class WatermarkPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    CENTER,
    /**
     * WatermarkConfig uses this value by default.
     */
    DIAGONAL
}
