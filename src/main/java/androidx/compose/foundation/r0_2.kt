/*
 * Draws a black overlay over its content from three flags that the interaction collector updates.
 * The overlay is 30% alpha while q is set, or 10% while t or w is set.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

class r0_2(@JvmField val p: InteractionSource) : Modifier.Node(), DrawModifierNode {
    @JvmField var q: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var w: Boolean = false

    override fun ContentDrawScope.draw() {
        val drawScope = this
        val size = drawScope.size
        drawScope.drawContent()
        if (q) {
            val alpha = Color.Black.copy(0.3f)
            drawScope.drawRect(color = alpha, size = size)
        } else if (t || w) {
            val b = Color.Black.copy(0.1f)
            drawScope.drawRect(color = b, size = size)
        }
    }

    override fun onAttach() {
        // The collector runs in the node's coroutineScope, which the library cancels when the node
        // detaches, so it lives only while the node is attached.
        coroutineScope.launch(block = q0_2(this))
    }
}
