// Stands in for the shrunk class r_2 into which foundation's BackgroundKt, BorderKt, ClickableKt, ScrollKt, CanvasKt and ImageKt were merged.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.toDp
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role

object r_2 {
    /** background(color, shape) */
    @JvmStatic fun e(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(toColor(color), shape)

    /** background(color) */
    @JvmStatic fun f(modifier: Modifier, color: Any): Modifier = modifier.background(toColor(color))

    /** background(brush, shape) with defaults: bit 1 shape (RectangleShape) */
    @JvmStatic fun d(modifier: Modifier, brush: Brush, shape: Shape?, default: Int): Modifier =
        modifier.background(brush, if (default and 2 != 0) RectangleShape else shape ?: RectangleShape)

    /** BorderStroke(width, color) */
    @JvmStatic fun a(color: Any, width: Any): BorderStroke = BorderStroke(toDp(width), toColor(color))

    /** border(width, color, shape) */
    @JvmStatic fun h(modifier: Modifier, width: Any, color: Any, shape: Shape): Modifier =
        modifier.border(toDp(width), toColor(color), shape)

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: bit 0 enabled, bit 1 label, bit 2 role */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(modifier: Modifier, enabled: Boolean, role: Role?, onClick: Function0<*>, default: Int): Modifier =
        modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            role = if (default and 4 != 0) null else role,
            onClick = onClick as () -> Unit,
        )

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults:
     * bit 2 enabled, bit 3 label, bit 4 role
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: Function0<*>, default: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (default and 4 != 0) true else enabled,
        role = if (default and 16 != 0) null else role,
        onClick = onClick as () -> Unit,
    )

    /** rememberScrollState() */
    @JvmStatic fun q(composer: Any?): ScrollState {
        var state: ScrollState? = null
        r_2.compose(composer) { state = rememberScrollState() }
        return state!!
    }

    /** verticalScroll(state) */
    @JvmStatic fun t(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Canvas(modifier, onDraw) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<*, *>, composer: Any?, changed: Int) =
        r_2.compose(composer) { Canvas(modifier, onDraw as DrawScope.() -> Unit) }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); a
     * set bit in default (2 modifier, 3 alignment, 4 contentScale, 5 alpha, 6 colorFilter) takes that default
     */
    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Any?, changed: Int, default: Int,
    ) {
        val m = if (default and 4 != 0) Modifier else modifier ?: Modifier
        val align = if (default and 8 != 0) Alignment.Center else alignment ?: Alignment.Center
        val scale = if (default and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit
        val a = if (default and 32 != 0) DefaultAlpha else alpha
        val filter = if (default and 64 != 0) null else colorFilter
        r_2.compose(composer) { Image(painter, contentDescription, m, align, scale, a, filter) }
    }

    private const val DefaultAlpha = 1f
}
