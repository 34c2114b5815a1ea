package com.misavo.tips.presentation.splash.composables

import androidx.compose.ui.graphics.GraphicsLayerScope
import shape.ClipShape

object ClipGraphicsLayerBlock : Function1<GraphicsLayerScope, Unit> {
    @Override
    override fun invoke(`$this$graphicsLayer`: GraphicsLayerScope) {
        // Setting shape alone does not cut content; clip must also be true.
        `$this$graphicsLayer`.shape = ClipShape()
        `$this$graphicsLayer`.clip = true
    }
}
