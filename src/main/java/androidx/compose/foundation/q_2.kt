/*
 * Holds two callbacks chosen by the Int a, each reading a packed Long b and an object c. Mode 1
 * moves a lazy-layout item by an animated offset less b. Mode 2 draws content with a rectangle cut
 * out across its top edge, sized from the Size packed in b and the padding in c.
 */
package androidx.compose.foundation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import canvasutil.CanvasRestorer
import kotlin.jvm.internal.Lambda
import node.NodeDrawScope

class q_2 : Lambda<Any?>, (Any?) -> Any? {
    @JvmField val a: Int
    @JvmField val b: Long
    @JvmField val c: Any

    constructor(values: PaddingValues, size: Long) : super(1) {
        a = 2
        b = size
        c = values
    }

    constructor(item: androidx.compose.foundation.lazy.layout.f0_2, offset: Long) : super(1) {
        a = 1
        c = item
        b = offset
    }

    override fun invoke(v: Any?): Any? {
        when (a) {
            1 -> {
                val conversion = v as androidx.compose.animation.core.e_2
                val selection = c as androidx.compose.foundation.lazy.layout.f0_2
                // g receives the animated IntOffset minus b, and c runs afterward.
                val neededOffset = (conversion.d() as IntOffset) - IntOffset(b)
                selection.g(neededOffset)
                selection.c.invoke()
            }
            else -> {
                val permissionLevel = Size(b).width
                // A zero or negative width draws the content with no clip.
                if (permissionLevel > 0.0f) {
                    val size = androidx.compose.material.n2_2.a
                    val permissionRange = v as NodeDrawScope
                    val appInstance = with(permissionRange.canvasScope) { size.toPx() }
                    val userMetrics = c
                    val profilePadding = (userMetrics as PaddingValues).calculateLeftPadding(permissionRange.layoutDirection)
                    val score = permissionRange.canvasScope
                    val penalty = with(score) { profilePadding.toPx() } - appInstance
                    // Left to right, with gap as n2_2.a in pixels, the cut spans max(left padding
                    // - gap, 0) to width + left padding + gap. Width 100, padding 16 and gap 4
                    // give 12 to 120. Right to left on a 300-wide canvas, this mirrors to 180 to
                    // 288.
                    var effectValue = 2f * appInstance + (permissionLevel + penalty)
                    val effectIndex = permissionRange.layoutDirection
                    val decorationRes = LayoutDirection.Rtl
                    // Left and right edges of the cut-out, mirrored for right-to-left layouts
                    val adjustedValue = if (effectIndex == decorationRes) score.size.width - effectValue else penalty.coerceAtLeast(0.0f)
                    if (permissionRange.layoutDirection == LayoutDirection.Rtl) effectValue = score.size.width - penalty.coerceAtLeast(0.0f)
                    val difference = Size(b).height
                    // Vertically the cut is centred on the top edge, so a height of 20 spans -10
                    // to 10.
                    val delta = -difference / 2f
                    val organizationSet = difference / 2f
                    // Difference keeps drawing only outside the rectangle, and the finally block
                    // restores the canvas even if drawing throws.
                    val canvas = ClipOp.Difference
                    val canvasWith = score.drawContext
                    val baseX = canvasWith.size
                    canvasWith.canvas.save()
                    try {
                        canvasWith.transform.clipRect(adjustedValue, delta, effectValue, organizationSet, canvas)
                        permissionRange.drawContent()
                    } finally {
                        CanvasRestorer.restore(canvasWith, baseX)
                    }
                } else {
                    (v as NodeDrawScope).drawContent()
                }
            }
        }
        return Unit
    }
}
