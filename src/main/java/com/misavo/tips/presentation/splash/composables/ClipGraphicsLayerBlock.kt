/*
 * Graphics-layer block that clips the layer's content to a circle.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.foundation.shape.CircleShape

object ClipGraphicsLayerBlock : Function1<GraphicsLayerScope, Unit> {
    @Override
    override fun invoke(`$this$graphicsLayer`: GraphicsLayerScope) {
        `$this$graphicsLayer`.shape = CircleShape
        // Setting the shape alone does not mask drawing; clip must also be true.
        `$this$graphicsLayer`.clip = true
    }
}
