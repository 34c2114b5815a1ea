// Stands in for material3's SliderKt under its shrunk name f7_2: Slider, by value and by state, in compiled form.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.content1
import androidx.compose.ui.runComposable
import androidx.compose.ui.wantsDefault

object f7_2 {
    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
     * interactionSource): a set bit of [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        value: Float, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int, onValueChangeFinished: Any?, colors: SliderColors?, interactionSource: MutableInteractionSource?,
        composer: Any?, changed: Int, default: Int,
    ) {
        // changed is not read here, unlike the library's compiled Slider, which uses these bits to
        // skip recomposing when its arguments are unchanged.
        val d = default
        val change = onValueChange as (Float) -> Unit
        val m = if (d.wantsDefault(2)) Modifier else modifier ?: Modifier
        val on = if (d.wantsDefault(3)) true else enabled
        val range = if (d.wantsDefault(4)) 0f..1f else valueRange ?: 0f..1f
        val n = if (d.wantsDefault(5)) 0 else steps
        val finished = if (d.wantsDefault(6)) null else onValueChangeFinished as (() -> Unit)?
        val c = if (d.wantsDefault(7)) null else colors
        val source = if (d.wantsDefault(8)) null else interactionSource
        runComposable(composer) {
            Slider(value, change, m, on, range, n, finished, c ?: SliderDefaults.colors(), source ?: remember { MutableInteractionSource() })
        }
    }

    /**
     * Slider(state, modifier, enabled, colors, interactionSource, thumb, track): a set bit of [default] takes that
     * parameter's default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun c(
        state: SliderState?, modifier: Modifier?, enabled: Boolean, colors: SliderColors?, interactionSource: MutableInteractionSource?,
        thumb: Any?, track: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        // changed is ignored here as well, while the library's compiled state-based Slider reads
        // it to skip unchanged calls.
        val d = default
        val m = if (d.wantsDefault(1)) Modifier else modifier ?: Modifier
        val on = if (d.wantsDefault(2)) true else enabled
        val c = if (d.wantsDefault(3)) null else colors
        val source = if (d.wantsDefault(4)) null else interactionSource
        val thumbContent = if (d.wantsDefault(5) || thumb == null) null else content1<SliderState>(thumb)
        val trackContent = if (d.wantsDefault(6) || track == null) null else content1<SliderState>(track)
        runComposable(composer) {
            val cs = c ?: SliderDefaults.colors()
            val src = source ?: remember { MutableInteractionSource() }
            Slider(
                requireNotNull(state), m, on, cs, src,
                thumbContent ?: { SliderDefaults.Thumb(interactionSource = src, colors = cs, enabled = on) },
                trackContent ?: { s -> SliderDefaults.Track(colors = cs, enabled = on, sliderState = s) },
            )
        }
    }
}
