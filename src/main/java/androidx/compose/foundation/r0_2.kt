package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import draw.DrawContentScope
import kotlinx.coroutines.launch
import node.DrawNode
import node.NodeDrawScope

class r0_2(@JvmField val p: InteractionSource) : androidx.compose.ui.i_2(), DrawNode {
    @JvmField var q: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var w: Boolean = false

    override fun draw(e: DrawContentScope) {
        val drawScope = e as NodeDrawScope
        val size = drawScope.canvasScope.size
        drawScope.drawContent()
        if (q) {
            val alpha = Color.Black.copy(0.3f)
            drawScope.drawRect(color = alpha, size = size)
        } else if (t || w) {
            val b = Color.Black.copy(0.1f)
            drawScope.drawRect(color = b, size = size)
        }
    }

    override fun s0() {
        o0().launch(block = q0_2(this))
    }
}
