package com.misavo.tips.ui.components

import androidx.compose.ui.graphics.Color

// Colours of the pitch that GaugeCanvasDrawer draws (the splash screen's pitch graphic).

/** The grass the pitch is filled with. */
val PitchFieldStyle = Color(0xFF0B3D1E)

/** The pitch markings: boundary, halfway line, centre circle, penalty boxes and spots. */
val PitchMarkingStyle = Color.White.copy(alpha = 0.5f)

/** Colours the pitch drawing lays over its field. */
object CanvasColors {
    /** The mown stripes across every other tenth of the pitch (drawn at 20% alpha). */
    val Stripe = Color.White
}
