package com.misavo.mpesa.ui

import androidx.compose.ui.Modifier

/** Modifier shorthands the chat thumbnails use. */
object ModifierHelpers {
    /** [modifier] clipped to corners of [radius] dp (UiUtils.materialShape). */
    @JvmStatic
    fun rounded(radius: Int, modifier: Modifier): Modifier = UiUtils.materialShape(radius, modifier)
}
