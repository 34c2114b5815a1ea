package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.ColorPalette

/** Re-runs [LabeledRangeSlider] with the arguments it was first called with. */
class RecomposeWrapper(
    val value: Int,
    val palette: ColorPalette,
    val label: String,
    val onValueChange: nb.c_2,
    val modifier: Modifier,
    val weight: Float
) {
    @Composable
    operator fun invoke() {
        // All six arguments are fixed at construction, so every call passes the same values.
        LabeledRangeSlider(value, palette, label, onValueChange, modifier, weight)
    }
}
