package com.misavo.mpesa.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [modifier] clipped to corners of [radius] dp (UiUtils.materialShape). */
fun decorated(radius: Int, modifier: Modifier): Modifier = UiUtils.materialShape(radius, modifier)

/** A gap [height] dp tall under [modifier]. */
@Composable
fun VerticalSpacer(height: Int, modifier: Modifier) {
    Spacer(modifier.height(height.dp))
}
