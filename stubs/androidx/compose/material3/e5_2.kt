// Stands in for material3's ProgressIndicatorKt under its shrunk name e5_2: the circular and linear indicators in compiled form.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.dpOf
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object e5_2 {
    /**
     * The indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), its
     * arguments in the shrunk order (strokeWidth, strokeCap, changed, default, color, trackColor, composer,
     * modifier): a set bit of [default] takes that parameter's default.
     */
    @JvmStatic fun a(strokeWidth: Any?, strokeCap: Int, changed: Int, default: Int, color: Any?, trackColor: Any?, composer: Any?, modifier: Modifier?) {
        val d = default
        val m = if (d.wantsDefault(0)) Modifier else modifier ?: Modifier
        val c = if (d.wantsDefault(1)) null else colorOf(color)
        val width = if (d.wantsDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else dpOf(strokeWidth)
        val track = if (d.wantsDefault(3)) null else colorOf(trackColor)
        val cap = if (d.wantsDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap)
        runComposable(composer) {
            CircularProgressIndicator(
                m, c ?: ProgressIndicatorDefaults.circularColor, width,
                track ?: ProgressIndicatorDefaults.circularIndeterminateTrackColor, cap,
            )
        }
    }

    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator):
     * a set bit of [default] takes that parameter's default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        progress: Any?, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int, gapSize: Any?,
        drawStopIndicator: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        val d = default
        val p = progress as () -> Float
        val m = if (d.wantsDefault(1)) Modifier else modifier ?: Modifier
        val c = if (d.wantsDefault(2)) null else colorOf(color)
        val track = if (d.wantsDefault(3)) null else colorOf(trackColor)
        val cap = if (d.wantsDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap)
        val gap = if (d.wantsDefault(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else dpOf(gapSize)
        val stop = if (d.wantsDefault(6)) null else drawStopIndicator as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit
        runComposable(composer) {
            val cc = c ?: ProgressIndicatorDefaults.linearColor
            val tc = track ?: ProgressIndicatorDefaults.linearTrackColor
            if (stop == null) LinearProgressIndicator(p, m, cc, tc, cap, gap)
            else LinearProgressIndicator(p, m, cc, tc, cap, gap, stop)
        }
    }

    /** A StrokeCap from its Int (0 Butt, 1 Round, 2 Square). */
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
