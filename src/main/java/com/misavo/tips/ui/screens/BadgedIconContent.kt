/*
 * Returns a BoxScope content lambda instead of drawing directly. The lambda renders a resource
 * icon whose opacity and rotation come from the two passed states and whose tint reflects
 * selection.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme.AppColors

/**
 * Both animation values are read inside the lambda, so each change to alphaAnim or rotationAnim
 * recomposes only this icon. rotationAnim is taken as MutableState but is only read here.
 */
fun BadgedIconContent(
    iconRes: Int,
    selected: Boolean,
    size: Dp,
    contentDesc: String,
    alphaAnim: State<Float>,
    rotationAnim: MutableState<Float>
): @Composable BoxScope.() -> Unit {
    return {
        // rotationZ is in degrees about the layer's center, so the icon spins in place without
        // changing its layout bounds. The tint is AppColors.error when selected and white
        // otherwise.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDesc,
            modifier = Modifier
                .size(size)
                .alpha(alphaAnim.value)
                .graphicsLayer(rotationZ = rotationAnim.value),
            tint = if (selected) AppColors.error else Color.White
        )
    }
}
