// Stands in for the members the shrinker merged into a9.e4_2: the key-hash update of a node, rememberCoroutineScope's holder, a Row spacer, a toString helper, and members of the app's own UiHelpers (a rounded background, remembered state setters).
package a9

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.runComposable
import androidx.compose.ui.unit.dp

object e4_2 {
    /**
     * The inserting-or-changed branch of a node's SetCompositeKeyHash update: remembers [hash], then applies
     * [value] to the node with [block].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun w(hash: Int, composer: Any?, value: Int, block: Any?) {
        val real = androidx.compose.runtime.r_2.real(composer)
        real.updateRememberedValue(hash)
        real.apply(value, block as Function2<Any?, Int, Unit>)
    }

    /**
     * The remembered holder of rememberCoroutineScope's [scope]: the caller found the slot empty, so the
     * new holder (which cancels the scope when it leaves the composition) is stored there.
     */
    @JvmStatic fun g(scope: kotlinx.coroutines.CoroutineScope, composer: Any?): androidx.compose.runtime.d0_2 {
        val holder = androidx.compose.runtime.d0_2(scope)
        androidx.compose.runtime.r_2.real(composer).updateRememberedValue(holder)
        return holder
    }

    /** Spacer(modifier.width(width.dp)): the gap between a Row's icon and its label. */
    @JvmStatic fun v(width: Int, modifier: Modifier, composer: Any?) {
        val block: @Composable () -> Unit = { Spacer(modifier.width(width.dp)) }
        runComposable(composer, block)
    }

    /** The end of a data class's toString: builder + value + suffix. */
    @JvmStatic fun s(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The app's UiHelpers.borderModifier under this name: modifier.background(color) with corners of radius dp. */
    @JvmStatic fun j(radius: Float, modifier: Modifier, color: Color): Modifier =
        app.match.sync.UiHelpers.borderModifier(radius, modifier, color.value.toLong())

    /**
     * The app's UiHelpers.rememberCardState under this name: the zero-argument setter of [state] for
     * [kind] (a FlagSetterAction), made when the caller's slot was empty and stored there.
     */
    @JvmStatic fun k(state: MutableState<*>, kind: Int, composer: Any?): () -> Unit =
        app.match.sync.UiHelpers.rememberCardState(state, kind, wrapped(composer))

    /**
     * The app's UiHelpers.rememberFragmentState under this name: the one-argument setter of [state]
     * for [kind] (a MultiStateSetter), made when the caller's slot was empty and stored there.
     */
    @JvmStatic fun l(state: MutableState<*>, kind: Int, composer: Any?): (Any?) -> Unit =
        app.match.sync.UiHelpers.rememberFragmentState(state, kind, wrapped(composer))

    private fun wrapped(composer: Any?): androidx.compose.runtime.r_2 =
        composer as? androidx.compose.runtime.r_2 ?: androidx.compose.runtime.r_2.of(composer as androidx.compose.runtime.Composer)
}
