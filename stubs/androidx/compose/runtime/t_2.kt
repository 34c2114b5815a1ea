// Stands in for the shrunk class t_2 into which the shrinker merged runtime and ui helpers (Updater.set, updateChangedFlags, error, ...).
package androidx.compose.runtime

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object t_2 {
    /**
     * Updater.set: runs block (a node setter, node.(value) -> Unit, typed loosely for the callers'
     * setter types) on the node when inserting or when value differs from the remembered one.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(composer: Any?, value: Any?, block: Any) {
        val real = r_2.real(composer)
        val v = u1_2.unwrap(value)
        if (real.inserting || real.rememberedValue() != v) {
            real.updateRememberedValue(v)
            real.apply<Any?, Any?>(v, block as Any?.(Any?) -> Unit)
        }
    }

    /**
     * updateChangedFlags (internal to the runtime): the changed bits a restarted group is given;
     * each 3-bit parameter slot's "same"/"different" bits become "static" where both are set.
     */
    @JvmStatic fun I(flags: Int): Int {
        val low = flags and CHANGED_LOW_BITS
        val high = flags and CHANGED_HIGH_BITS
        return (flags and (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()) or
            (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** The low bit of each parameter's 3-bit changed slot (slot 0 starts at bit 1). */
    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1

    /** Size(width, height). */
    @JvmStatic fun a(width: Float, height: Float): Size = Size(width, height)

    /** invalidateDraw of a draw node (compiled-form callers hold it under their own node types). */
    @JvmStatic fun u(node: Any) = (node as DrawModifierNode).invalidateDraw()

    /** currentValueOf: a composition local read from a modifier node. */
    @JvmStatic fun <T> m(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** TextStyle.resolveDefaults. */
    @JvmStatic fun x(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** requirePrecondition's failure. */
    @JvmStatic fun G(message: String): Nothing = throw IllegalArgumentException(message)

    /** error(message). */
    @JvmStatic fun k(message: String): Nothing = throw IllegalStateException(message)
}
