/*
 * Packs four untyped captures and a mode into one two-argument function object, used as composable
 * content, a selection toggle or a zip extra-field reader. The two-argument invoke sends modes 0
 * to 2 to the Composer overload and handles higher modes inline. The Composer overload emits a
 * fading Box, a weighted padded Box or a Card. The type and role of b, c, d and e change with the
 * mode and are cast on use, so the constructor must receive them in the order and types the chosen
 * mode expects.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.u3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.misavo.tips.ui.components.GradientCardContent
import com.misavo.tips.ui.screens.SortState
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import theme.CardSurfaceColor

class y0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a_2: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a_2) {
            // For modes 0 to 2, the two arguments are a Composer and the changed bitmask.
            0, 1, 2 -> invoke(p1 as Composer, (p2 as Number).toInt())

            3 -> {
                // Toggles a single selection for a match
                val matchId = p1 as String
                val selection = p2 as String

                val selections = b as MutableState<Map<String, Set<String>>>
                // Works on a copy, so the state only changes through the assignment below.
                val updated = selections.value.toMutableMap()
                // A match holds at most one selection. Toggling the selected one clears the match
                // entry, and toggling another replaces it. From {m1=[A]}, toggling (m1, B) gives
                // {m1=[B]}, while toggling (m1, A) gives {}.
                if ((updated[matchId] ?: emptySet()).contains(selection)) {
                    updated.remove(matchId)
                } else {
                    updated[matchId] = setOf(selection)
                }
                if ((c as MutableState<SortState>).value.isActive) selections.value = updated

                // The toggle above is published only while the sort state is active; this branch
                // sets the message text and raises the flag.
                if (!(c as MutableState<SortState>).value.isActive) {
                    (d as MutableState<String>).value = "Cannot send match to Bet Slip while in Archive"
                    (e as MutableState<Boolean>).value = true
                }
            }

            else -> {
                // Reads the zip extended timestamp extra field (header id 0x5455)
                val headerId = (p1 as Number).toInt()
                // Any other header id passes through without reading from the source.
                val dataSize = (p2 as Number).toLong()
                if (headerId == 21589) {
                    // The single flags byte must be present before it can be read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = b as BufferedSource
                    val flags = source.readByte().toInt()
                    val hasLastModified = (flags and 1) == 1
                    val hasLastAccessed = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4

                    // The size needed is one flags byte plus four bytes per flagged timestamp.
                    // Flags 5 (modified and created) need 9 bytes, so a dataSize of 5 with those
                    // flags throws.
                    var requiredSize = if (hasLastModified) 5L else 1L
                    if (hasLastAccessed) requiredSize += 4L
                    if (hasCreated) requiredSize += 4L
                    if (dataSize < requiredSize) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }

                    // Each stored value is a little-endian 32-bit count of seconds. It is
                    // multiplied by 1000 as a Long into milliseconds and written through the
                    // LongRef captures c, d and e in flag-bit order.
                    if (hasLastModified) {
                        (c as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasLastAccessed) {
                        (d as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (e as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
        // Every mode of this overload returns Unit.
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        when (a_2) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // whole group is skipped.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Fades the content for one state in or out
                val transition = b as Transition<Any?>
                // The target is 1 for the state equal to d and 0 for every other state. As the
                // transition moves to or away from d, the content fades in or out using the spec
                // in c.
                val alpha = transition.animateFloat(
                    transitionSpec = { c as FiniteAnimationSpec<Float> },
                    label = "FloatAnimation",
                ) { if (it == d) 1f else 0f }

                // The block is remembered per alpha State, so it is not rebuilt on each
                // recomposition. Mode 0 of x0_2 reads alpha.value inside the layer, so the fade
                // updates the layer without recomposing this Box.
                val layerBlock = remember(alpha) { x0_2(alpha, 0) }
                Box(Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)) {
                    (e as @Composable (Any?) -> Unit)(d)
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Takes a weight of 1 in the row. c and d are only tested for null, and each adds
                // the same start or end padding when present.
                Box(
                    with(b as RowScope) { Modifier.weight(1f) }.padding(
                        start = if (c != null) Dp(u3_2.c) else 0.dp,
                        end = if (d != null) Dp(u3_2.c) else 0.dp,
                    ),
                ) {
                    (e as @Composable () -> Unit)()
                }
            }

            else -> {
                // This mode tests a wider mask than modes 0 and 1 before skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colors: CardColors = CardDefaults.cardColors(containerColor = CardSurfaceColor)
                // The Card spans 92% of the available width with 16dp horizontal padding. Its
                // column content is GradientCardContent built from the brush, the text and the two
                // callbacks in b to e, remembered under a fixed key.
                Card(
                    modifier = Modifier.fillMaxWidth(0.92f).padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = colors,
                    elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
                    content = rememberComposableLambda(
                        -1249647158,
                        true,
                        GradientCardContent(b as Brush, c as String, d as () -> Unit, e as () -> Unit),
                    ) as @Composable ColumnScope.() -> Unit,
                )
            }
        }
    }
}
