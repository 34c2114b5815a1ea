package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Re-runs [LabeledRangeSlider] with the arguments it was first called with. */
class RecomposeWrapper(
    val value: Int,
    val palette: IntRange,
    val label: String,
    val onValueChange: (Int) -> Unit,
    val modifier: Modifier,
    val weight: Dp
) {
    @Composable
    operator fun invoke() {
        // All six arguments are fixed at construction, so every call passes the same values.
        LabeledRangeSlider(value, palette, label, onValueChange, modifier, weight)
    }
}
